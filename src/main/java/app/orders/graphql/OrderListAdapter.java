/*
 * Turns a page of orders into an OrderList and back: an OrderType enum, a total count read through
 * the Int scalar adapter, and a list whose entries are each parsed by OrderAdapter. fromJson
 * collects fields until the object ends. It then requires __typename, orderType, totalCount and
 * the list itself before building the result. toJson writes the four names in list order, with the
 * enum written as its raw string.
 */
package app.orders.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.orders.OrderList;
import type.IntScalar;
import app.orders.input.OrderType;

public final class OrderListAdapter implements Adapter {
    public static final OrderListAdapter INSTANCE = new OrderListAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "orderType", "totalCount", "orders"});

    @Override // B2.a_2
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String typename = null;
        OrderType orderType = null;
        Integer totalCount = null;
        ArrayList list = null;
        while (true) {
            // Indices 0..3 map to __typename, orderType, totalCount and orders. The orders branch
            // is the final else, because the "index != 3" test sends every other value to the
            // return first.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                // The lookup works like OrderAdapter's deliveryMethod: the constants are scanned
                // in declaration order for a rawValue equal to this string. A full scan with no
                // match leaves null for the fallback below.
                String rawValue = reader.nextString();
                ComposeUtils.checkNotNull(rawValue);
                // Values the client does not know map to UNKNOWN__
                OrderType[] values = OrderType.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    // Running off the end resets orderType to null, because the loop body last
                    // held values[length - 1].
                    if (i >= length) {
                        orderType = null;
                        break;
                    }
                    orderType = values[i];
                    if (ComposeUtils.areEqual(orderType.rawValue, rawValue)) {
                        break;
                    }
                    i++;
                }
                if (orderType == null) {
                    orderType = OrderType.UNKNOWN__;
                }
            } else if (index == 2) {
                // totalCount is read as a non-null Int scalar and later unboxed to an int when the
                // result is built.
                totalCount = (Integer) customScalarAdapters.responseAdapterFor(IntScalar.type).fromJson(reader, customScalarAdapters);
            } else if (index != 3) {
                ComposeUtils.checkNotNull(typename);
                ComposeUtils.checkNotNull(orderType);
                ComposeUtils.checkNotNull(totalCount);
                int totalCountValue = totalCount.intValue();
                // The list itself is required even though its entries may be null. An absent
                // "orders" field leaves list null and stops at this check.
                ComposeUtils.checkNotNull(list);
                return new OrderList(typename, orderType, totalCountValue, list);
            } else {
                // Each element goes through NullableAdapter and then ObjectAdapter over
                // OrderAdapter. So "orders": [null, {...}] yields a list whose first entry is
                // null.
                list = (ArrayList) new ListAdapter(new NullableAdapter(new ObjectAdapter(OrderAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // B2.a_2
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        OrderList orderList = (OrderList) value;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", orderList);
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, orderList.typename);
        writer.name("orderType");
        OrderType orderType = orderList.orderType;
        ComposeUtils.checkNotNullParameter("value", orderType);
        // The enum's raw string is written, so a value parsed as UNKNOWN__ is not written back as
        // the original string.
        writer.value(orderType.rawValue);
        writer.name("totalCount");
        customScalarAdapters.responseAdapterFor(IntScalar.type).toJson(writer, customScalarAdapters, orderList.totalCount);
        writer.name("orders");
        // Uses the same adapter chain as fromJson, so null entries are written as JSON null.
        new ListAdapter(new NullableAdapter(new ObjectAdapter(OrderAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, orderList.orders);
    }
}
