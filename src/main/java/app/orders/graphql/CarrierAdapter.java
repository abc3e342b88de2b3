/*
 * Reads and writes a Carrier object with three fields, __typename, id and name, which OrderAdapter
 * uses for an order's carrier. fromJson collects fields by their index in RESPONSE_NAMES until the
 * object ends, and toJson writes the same three names in that order. Only __typename is required.
 */
package app.orders.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.List;

import orders.Carrier;

public final class CarrierAdapter implements Adapter {
    public static final CarrierAdapter INSTANCE = new CarrierAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id", "name"});

    @Override // B2.a_2
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String typename = null;
        String id = null;
        String name = null;
        while (true) {
            // The if-chain acts as a switch: 0 is __typename, 1 is id, 2 is name, and any other
            // value, such as -1 at the end of the object, builds the Carrier.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                id = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 2) {
                ComposeUtils.checkNotNull(typename);
                // id and name stay null when they are absent or sent as JSON null.
                return new Carrier(typename, id, name);
            } else {
                name = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // B2.a_2
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Carrier carrier = (Carrier) value;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", carrier);
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, carrier.typename);
        writer.name("id");
        // id is a nullable string here, not a number, so it is written as a quoted string or as
        // null.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, carrier.id);
        writer.name("name");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, carrier.name);
    }
}
