/*
 * Converts an order status between JSON and Status2. fromJson reads keys in whatever order they
 * arrive until selectName reports no further match, then builds the object; toJson writes
 * __typename, id and name in that fixed order. The id goes through the custom scalar adapter
 * registered for IntScalar.type.
 */
package app.orders.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import app.compose.text.ComposeUtils;
import app.orders.Status2;
import kotlin.collections.CollectionsKt;
import type.IntScalar;

/**
 * Reads and writes the status of an order: __typename, an optional Int32 id and an optional name.
 */
public final class Status2Adapter implements Adapter {
    public static final Status2Adapter INSTANCE = new Status2Adapter();
    /**
     * The list order fixes the index selectName returns: 0 for __typename, 1 for id and 2 for
     * name.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id", "name"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        Integer id = null;
        String name = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                // Uses whichever adapter customScalarAdapters holds for IntScalar.type, wrapped so
                // that a JSON null becomes a null id.
                id = (Integer) new NullableAdapter(customScalarAdapters.responseAdapterFor(IntScalar.type)).fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                name = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // Only __typename is checked before building; id and name may be null.
                ComposeUtils.checkNotNull(typename);
                return new Status2(typename, id, name);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Status2 status = (Status2) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, status.typename);
        writer.name("id");
        // Writes the id through the same registered scalar adapter as reading, null included.
        new NullableAdapter(customScalarAdapters.responseAdapterFor(IntScalar.type)).toJson(writer, customScalarAdapters, status.id);
        writer.name("name");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, status.name);
    }
}
