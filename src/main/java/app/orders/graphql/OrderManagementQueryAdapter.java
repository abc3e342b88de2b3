/*
 * Top-level adapter for the query result: it reads the single orderManagement field into an
 * OrderManagementData and writes it back. The nested object goes to OrderManagementAdapter2, which
 * in turn reaches OrderListAdapter and, for each order, OrderAdapter.
 */
package app.orders.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.orders.OrderManagement2;
import app.orders.OrderManagementData;

public final class OrderManagementQueryAdapter implements Adapter {
    public static final OrderManagementQueryAdapter INSTANCE = new OrderManagementQueryAdapter();
    /**
     * Only one name is listed, and there is no __typename at this level.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("orderManagement");

    @Override // B2.a_2
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        OrderManagement2 orderManagement = null;
        // The loop runs while the next listed name is orderManagement, and any other result from
        // selectName, such as -1 at the end of the object, ends it. If the field is absent,
        // orderManagement stays null; if it is repeated, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            orderManagement = (OrderManagement2) new NullableAdapter(new ObjectAdapter(OrderManagementAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new OrderManagementData(orderManagement);
    }

    @Override // B2.a_2
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        OrderManagementData orderManagementData = (OrderManagementData) value;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", orderManagementData);
        // Only the name and its value are written here; opening and closing the enclosing object
        // is left to the caller.
        writer.name("orderManagement");
        new NullableAdapter(new ObjectAdapter(OrderManagementAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, orderManagementData.orderManagement);
    }
}
