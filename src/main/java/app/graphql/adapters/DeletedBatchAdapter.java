/*
 * Converts one element of a removed batch's items array into a DeletedItem holding __typename, id
 * and an optional deletedDate, and writes it back. BatchAdapter2 reaches it through ListAdapter
 * and ObjectAdapter, so this class sees only the fields of a single element and leaves the array
 * and object delimiters to those wrappers. The date uses the same null-wrapped DateTimeScalars
 * lookup as the other removal records.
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
import app.sca.DeletedItem;
import app.util.ActionTypeUtils;
import app.warehouse.input.DateTimeScalars;

import java.util.List;

public final class DeletedBatchAdapter implements Adapter {
    public static final DeletedBatchAdapter INSTANCE = new DeletedBatchAdapter();

    /**
     * Index 0 is __typename, 1 is id and 2 is deletedDate; the switch depends on this order.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "id", "deletedDate"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        String typename = null; String id_ = null; Instant deletedDate = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 1: id_ = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                // A null or absent deletedDate leaves the field null; only typename and id are
                // checked below.
                case 2: deletedDate = (Instant) new NullableAdapter(customScalarAdapters.responseAdapterFor(DateTimeScalars.dateTimeAdapter.type())).fromJson(reader, customScalarAdapters); break;
                // Any selectName result other than 0, 1 or 2 finishes the element; for example
                // {"__typename":"Item","id":"7"} becomes a DeletedItem with a null date.
                default:
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id_);
                    return new DeletedItem(typename, id_, deletedDate);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast comes before the checks, so a value of another type fails here with
        // ClassCastException rather than at the value check.
        DeletedItem deletedItem = (DeletedItem) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", deletedItem);

        writer.name("__typename"); Adapters.StringAdapter.toJson(writer, customScalarAdapters, deletedItem.typename);
        writer.name("id"); Adapters.StringAdapter.toJson(writer, customScalarAdapters, deletedItem.id);
        // The wrapper writes JSON null for a missing date and otherwise lets the registered date
        // adapter format it.
        writer.name("deletedDate"); new NullableAdapter(customScalarAdapters.responseAdapterFor(DateTimeScalars.dateTimeAdapter.type())).toJson(writer, customScalarAdapters, deletedItem.deletedDate);
    }
}
