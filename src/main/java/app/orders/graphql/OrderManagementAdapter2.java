/*
 * Wraps the order list in an OrderManagement2 object with a __typename, and hands the nested list
 * to OrderListAdapter in both directions. fromJson reads until the object ends and requires only
 * __typename. toJson writes __typename, then orderList.
 */
package app.orders.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.orders.OrderList;
import app.orders.OrderManagement2;

public final class OrderManagementAdapter2 implements Adapter {
    public static final OrderManagementAdapter2 INSTANCE = new OrderManagementAdapter2();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "orderList"});

    @Override // B2.a_2
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String typename = null;
        OrderList orderList = null;
        while (true) {
            // Index 0 is __typename and 1 is orderList; any other value, such as -1 at the end of
            // the object, builds the object.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                ComposeUtils.checkNotNull(typename);
                // orderList is left null when the field is absent or sent as JSON null.
                return new OrderManagement2(typename, orderList);
            } else {
                // NullableAdapter handles a JSON null, and ObjectAdapter enters the object so that
                // OrderListAdapter can read its fields.
                orderList = (OrderList) new NullableAdapter(new ObjectAdapter(OrderListAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // B2.a_2
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        OrderManagement2 orderManagement = (OrderManagement2) value;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", orderManagement);
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, orderManagement.typename);
        writer.name("orderList");
        // A null orderList is written as JSON null, through the same wrapper chain used for
        // reading.
        new NullableAdapter(new ObjectAdapter(OrderListAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, orderManagement.orderList);
    }
}
