/*
 * Reads a payload with __typename and a required removedBoxes array into a RemoveBoxes, delegating
 * each array element to BoxAdapter, and writes it back. ListAdapter walks the array and
 * ObjectAdapter supplies each element's braces, so BoxAdapter only handles the fields of one box.
 * RemoveBoxesAdapter uses this class for its removeBoxes payload.
 */
package app.graphql.adapters;

import java.util.ArrayList;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import app.sca.RemoveBoxes;
import app.util.ActionTypeUtils;

import java.util.List;

public final class RemovedBoxesAdapter implements Adapter {
    public static final RemovedBoxesAdapter INSTANCE = new RemovedBoxesAdapter();

    /**
     * Index 0 is __typename and 1 is removedBoxes; the switch depends on this order.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "removedBoxes"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        // A null removedBoxes after the loop means the array never appeared.
        String typename = null; List removedBoxes = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                // Elements are not wrapped in NullableAdapter, so each is read as an object; an
                // empty array gives an empty list, which still passes the check below.
                case 1: removedBoxes = new ListAdapter(new ObjectAdapter(BoxAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                default:
                    ComposeUtils.checkNotNull(typename);
                    // The list must be present even when it is empty, whereas typename is checked
                    // the same way as in the other adapters.
                    ComposeUtils.checkNotNull(removedBoxes);
                    return new RemoveBoxes(typename, (ArrayList) removedBoxes);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        RemoveBoxes removeBoxes = (RemoveBoxes) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", removeBoxes);

        writer.name("__typename"); Adapters.StringAdapter.toJson(writer, customScalarAdapters, removeBoxes.typename);
        // Each RemovedBox in the list is written as a nested object through BoxAdapter, in list
        // order.
        writer.name("removedBoxes"); new ListAdapter(new ObjectAdapter(BoxAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, removeBoxes.removedBoxes);
    }
}
