/*
 * Top of the box-removal chain: reads a single scaBox field into RemoveBoxesData by delegating to
 * RemoveBoxesAdapter, then RemovedBoxesAdapter and BoxAdapter, and writes the same structure back.
 * It neither opens nor closes the outermost object, so the caller must already have entered it.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import app.sca.RemoveBoxesData;
import app.sca.ScaBoxRemoveBoxes;
import app.util.ActionTypeUtils;

import java.util.List;

public final class ScaBoxAdapter implements Adapter {
    public static final ScaBoxAdapter INSTANCE = new ScaBoxAdapter();

    /**
     * With a single name, only scaBox maps to 0, and any other selectName result ends the object.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf("scaBox");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        ScaBoxRemoveBoxes scaBox = null;
        while (true) {
            // The loop continues only while scaBox is the next listed name; otherwise the result
            // is built from what was read.
            if (reader.selectName(RESPONSE_NAMES) != 0) {
                // scaBox is required before the RemoveBoxesData is built.
                ComposeUtils.checkNotNull(scaBox);
                return new RemoveBoxesData(scaBox);
            } else {
                // ObjectAdapter supplies the nested object's braces around RemoveBoxesAdapter's
                // field reads.
                scaBox = (ScaBoxRemoveBoxes) new ObjectAdapter(RemoveBoxesAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        RemoveBoxesData removeBoxesData = (RemoveBoxesData) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", removeBoxesData);

        // The field is written as a nested object, with the outer braces left to the caller.
        writer.name("scaBox"); new ObjectAdapter(RemoveBoxesAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, removeBoxesData.scaBox);
    }
}
