/*
 * Turns a response object describing a removed batch into a RemovedBatch, including its list of
 * deleted items, and serialises it back. Each element of items goes to DeletedBatchAdapter through
 * an ObjectAdapter, which opens and closes that element's JSON object around the nested read or
 * write. The optional deletedDate goes through the DateTimeScalars custom-scalar adapter found in
 * customScalarAdapters, wrapped so that a JSON null becomes a Java null. RemovedBatchAdapter uses
 * this class for its removedBatch field.
 */
package app.graphql.adapters;

import java.util.ArrayList;
import kotlinx.datetime.Instant;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import app.sca.RemovedBatch;
import app.util.ActionTypeUtils;
import app.warehouse.input.DateTimeScalars;

import java.util.List;

public final class BatchAdapter2 implements Adapter {
    public static final BatchAdapter2 INSTANCE = new BatchAdapter2();

    /**
     * Positions here drive the switch: name is 2 even though it is declared last among the locals,
     * deletedDate is 3 and items is 4.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "id", "name", "deletedDate", "items"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        // Declaration order of the locals does not matter; only the case numbers must match
        // RESPONSE_NAMES.
        String typename = null; String id_ = null; Instant deletedDate = null; List items = null; String name = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 1: id_ = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 2: name = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
                // NullableAdapter returns null for a JSON null and delegates only otherwise, so
                // {"deletedDate":null} leaves deletedDate null without invoking the date adapter.
                case 3: deletedDate = (Instant) new NullableAdapter(customScalarAdapters.responseAdapterFor(DateTimeScalars.dateTimeAdapter.type())).fromJson(reader, customScalarAdapters); break;
                // The array is read element by element, and each element is read as an object by
                // DeletedBatchAdapter; an empty array gives an empty list, which passes the
                // required check below.
                case 4: items = new ListAdapter(new ObjectAdapter(DeletedBatchAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                default:
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id_);
                    // items is required alongside typename and id, whereas name and deletedDate
                    // may be absent or null.
                    ComposeUtils.checkNotNull(items);
                    return new RemovedBatch(typename, id_, name, deletedDate, (ArrayList) items);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        RemovedBatch removedBatch = (RemovedBatch) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", removedBatch);

        writer.name("__typename"); Adapters.StringAdapter.toJson(writer, customScalarAdapters, removedBatch.typename);
        writer.name("id"); Adapters.StringAdapter.toJson(writer, customScalarAdapters, removedBatch.id);
        writer.name("name"); Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, removedBatch.name);
        // A null deletedDate is written as JSON null by the wrapper rather than being handed to
        // the date adapter.
        writer.name("deletedDate"); new NullableAdapter(customScalarAdapters.responseAdapterFor(DateTimeScalars.dateTimeAdapter.type())).toJson(writer, customScalarAdapters, removedBatch.deletedDate);
        // Writing uses the same element adapter chain, so each DeletedItem comes out as its own
        // nested object inside the array.
        writer.name("items"); new ListAdapter(new ObjectAdapter(DeletedBatchAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, removedBatch.items);
    }
}
