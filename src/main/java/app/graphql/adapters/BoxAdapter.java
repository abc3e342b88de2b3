/*
 * Reads a removed-box record (__typename, id, deletionReason, deletedDate) into a RemovedBox and
 * writes it back in the same field order. RemovedBoxesAdapter applies it to each element of its
 * removedBoxes array inside an ObjectAdapter, which supplies the object braces this class never
 * writes. Only typename and id are required; the reason is a plain nullable string and the date is
 * a DateTimeScalars custom scalar looked up in customScalarAdapters on each call.
 */
package app.graphql.adapters;

import kotlinx.datetime.Instant;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;

import app.compose.text.ComposeUtils;
import app.sca.RemovedBox;
import app.util.ActionTypeUtils;
import app.warehouse.input.DateTimeScalars;

import java.util.List;

public final class BoxAdapter implements Adapter {
    public static final BoxAdapter INSTANCE = new BoxAdapter();

    /**
     * Switch cases 0 to 3 index into this list, so the list order and the cases must change
     * together.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "id", "deletionReason", "deletedDate"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        // Optional fields that never appear in the response stay null in the result.
        String typename = null; String id_ = null; String deletionReason = null; Instant deletedDate = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 1: id_ = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 2: deletionReason = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
                // For example, {"deletedDate":null} yields null without consulting the date
                // adapter, while a string value is converted by whichever adapter is registered
                // for the DateTimeScalars type.
                case 3: deletedDate = (Instant) new NullableAdapter(customScalarAdapters.responseAdapterFor(DateTimeScalars.dateTimeAdapter.type())).fromJson(reader, customScalarAdapters); break;
                // Once the reader reports no further listed field, only typename and id are
                // checked, so a record without deletionReason or deletedDate still builds a
                // RemovedBox.
                default:
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id_);
                    return new RemovedBox(typename, id_, deletionReason, deletedDate);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        RemovedBox removedBox = (RemovedBox) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", removedBox);

        writer.name("__typename"); Adapters.StringAdapter.toJson(writer, customScalarAdapters, removedBox.typename);
        writer.name("id"); Adapters.StringAdapter.toJson(writer, customScalarAdapters, removedBox.id);
        writer.name("deletionReason"); Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, removedBox.deletionReason);
        // A null deletedDate is emitted as JSON null by the NullableAdapter wrapper.
        writer.name("deletedDate"); new NullableAdapter(customScalarAdapters.responseAdapterFor(DateTimeScalars.dateTimeAdapter.type())).toJson(writer, customScalarAdapters, removedBox.deletedDate);
    }
}
