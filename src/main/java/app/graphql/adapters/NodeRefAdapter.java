/*
 * Reads a two-field reference object, made of a type name and an id, into InBatch2 and writes it
 * back; ShipmentItemAdapter uses it for an item's "inBatch" field. Both fields are required
 * strings.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;
import app.sca.InBatch2;

import java.util.List;

public final class NodeRefAdapter implements Adapter {
    public static final NodeRefAdapter INSTANCE = new NodeRefAdapter();

    /**
     * selectName index 0 is "__typename" and index 1 is "id", matching the cases.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "__typename",
            "id"
    });

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String typename = null;
        String id = null;

        // Loops until selectName reports no matching name, and each field read overwrites its
        // local.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            switch (index) {
                case 0:
                    typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                // Both locals must be set by the end of the object; an object without "id" leaves
                // id null here.
                default:
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id);
                    return new InBatch2(typename, id);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        InBatch2 inBatch2 = (InBatch2) value;

        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", inBatch2);

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, inBatch2.typename);

        writer.name("id");
        // Fields are written in list order without object brackets, which the caller's
        // ObjectAdapter supplies.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, inBatch2.id);
    }
}
