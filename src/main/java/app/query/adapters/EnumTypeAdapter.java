/*
 * Converts OrderType values to and from their rawValue strings for Apollo. Writing emits rawValue.
 * Reading scans OrderType.values() in declaration order for the first constant whose rawValue
 * equals the string, and falls back to UNKNOWN__ when none matches.
 */
package app.query.adapters;

import java.io.IOException;

import app.compose.text.ComposeUtils;
import app.orders.input.OrderType;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class EnumTypeAdapter implements Adapter {
    public static final EnumTypeAdapter instance = new EnumTypeAdapter();

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        OrderType orderType = (OrderType) obj;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", orderType);
        // Writes rawValue rather than name(), so the wire form follows rawValue.
        jsonWriter.value(orderType.rawValue);
    }

    // Unmatched raw values map to UNKNOWN__.
    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        OrderType orderType;
        ComposeUtils.checkParameterNotNull("reader", jsonReader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String value = jsonReader.nextString();
        // A null from nextString stops here, so the lookup below only ever compares a real string.
        ComposeUtils.checkNotNull(value);
        OrderType[] values = OrderType.values();
        int length = values.length;
        int i = 0;
        // The first match wins; for an input such as "X", each constant is checked in order and
        // the loop breaks at the first whose rawValue equals "X".
        while (true) {
            if (i >= length) {
                orderType = null;
                break;
            }
            orderType = values[i];
            if (ComposeUtils.areNullableEqual(orderType.rawValue, value)) {
                break;
            }
            i++;
        }
        // orderType is null only when the loop ran past the last constant, so an unrecognised
        // server value becomes UNKNOWN__ instead of an exception.
        if (orderType == null) {
            return OrderType.UNKNOWN__;
        }
        return orderType;
    }
}
