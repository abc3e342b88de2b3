/*
 * Converts between a CreateBatch-carrying object and a ScaBatch3; the object holds a type name and
 * a nested "createBatch" object. The nested object goes to BatchAdapter3 through an ObjectAdapter,
 * which supplies its braces in both directions, so this adapter handles only the flat field list.
 * ScaBatchAdapter3 wraps INSTANCE the same way for its "scaBatch" field.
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
import app.sca.CreateBatch;
import app.sca.ScaBatch3;
import app.util.ActionTypeUtils;

import java.util.List;

public final class CreateBatchAdapter implements Adapter {
    public static final CreateBatchAdapter INSTANCE = new CreateBatchAdapter();
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOfAll(new String[]{"__typename", "createBatch"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typeName = null;
        CreateBatch createBatch = null;
        while (true) {
            // Index 0 reads the type name, and index 1 hands over the reader positioned at the
            // start of the createBatch value. Any other index ends the loop.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                createBatch = (CreateBatch) new ObjectAdapter(BatchAdapter3.instance, false).fromJson(reader, customScalarAdapters);
            } else {
                typeName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // Both fields are required. Unlike the nested reports in the report adapters, createBatch
        // is read without NullableAdapter, so there is no null path for it.
        ComposeUtils.checkNotNull(typeName);
        ComposeUtils.checkNotNull(createBatch);
        return new ScaBatch3(typeName, createBatch);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ScaBatch3 scaBatch3 = (ScaBatch3) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaBatch3);
        writer.name("__typename");
        Adapter scalarAdapter = Adapters.StringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, scaBatch3.typename);
        writer.name("createBatch");
        // This field is written after __typename, so the output order matches RESPONSE_NAMES.
        new ObjectAdapter(BatchAdapter3.instance, false).toJson(writer, customScalarAdapters, scaBatch3.createBatch);
    }
}
