/*
 * Converts between an object holding a type name and a nested "renameBatch" object and a
 * ScaBatch4; the nested object goes to BatchResultAdapter through an ObjectAdapter. The read loop
 * assigns each field as its name comes up and exits on any name outside the two listed. The write
 * side emits the fields in list order, taking the RenameBatch from ScaBatch4.renameBatch.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.ObjectAdapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.sca.RenameBatch;
import app.sca.ScaBatch4;
import app.util.ActionTypeUtils;

import java.util.List;

public final class RenameBatchAdapter implements Adapter {
    public static final RenameBatchAdapter INSTANCE = new RenameBatchAdapter();
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOfAll(new String[]{"__typename", "renameBatch"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typeName = null;
        RenameBatch renameBatch = null;
        while (true) {
            // Position 1 in RESPONSE_NAMES is renameBatch. A repeated renameBatch key is read
            // again and replaces the earlier value.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                renameBatch = (RenameBatch) new ObjectAdapter(BatchResultAdapter.instance, false).fromJson(reader, customScalarAdapters);
            } else {
                typeName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // The type name and the batch are both required and are checked before ScaBatch4 is built.
        ComposeUtils.checkNotNull(typeName);
        ComposeUtils.checkNotNull(renameBatch);
        return new ScaBatch4(typeName, renameBatch);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Because the cast comes first, a value that is not a ScaBatch4 fails with
        // ClassCastException before any output is written.
        ScaBatch4 scaBatch4 = (ScaBatch4) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaBatch4);
        writer.name("__typename");
        Adapter scalarAdapter = Adapters.StringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, scaBatch4.typeName);
        writer.name("renameBatch");
        new ObjectAdapter(BatchResultAdapter.instance, false).toJson(writer, customScalarAdapters, scaBatch4.renameBatch);
    }
}
