/*
 * Maps a response object with __typename, id, barcode and lastModifiedDate to a Pallet3 and back.
 * The date is a custom scalar whose adapter is looked up in the CustomScalarAdapters passed to
 * each call, so both directions depend on that registry holding an adapter for the InstantScalars
 * type. Like the other adapters here, it reads and writes only the fields and leaves the enclosing
 * object's braces to the caller.
 */
package app.graphql.adapters;

import kotlinx.datetime.Instant;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.compose.text.ComposeUtils;
import app.sca.Pallet3;
import app.util.ActionTypeUtils;
import app.warehouse.input.InstantScalars;

import java.util.List;

public final class BarcodeLastModifiedAdapter implements Adapter {
    public static final BarcodeLastModifiedAdapter INSTANCE = new BarcodeLastModifiedAdapter();

    /**
     * Index 3 is lastModifiedDate; the switch cases in fromJson depend on this exact order.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "id", "barcode", "lastModifiedDate"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        // Null marks a field not yet seen, which lets the required-field checks below detect a
        // missing one.
        String typename = null; String id_ = null; String barcode = null; Instant lastModifiedDate = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 1: id_ = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 2: barcode = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
                // Unlike the deletedDate fields in the removal adapters, this lookup is not
                // wrapped in NullableAdapter, so a JSON null goes straight to the registered
                // scalar adapter.
                case 3: lastModifiedDate = (Instant) customScalarAdapters.responseAdapterFor(InstantScalars.instantAdapter.type()).fromJson(reader, customScalarAdapters); break;
                default:
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id_);
                    // lastModifiedDate is required along with typename and id; barcode is the only
                    // field that may stay null.
                    ComposeUtils.checkNotNull(lastModifiedDate);
                    return new Pallet3(typename, id_, barcode, lastModifiedDate);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Pallet3 pallet3 = (Pallet3) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", pallet3);

        writer.name("__typename"); Adapters.StringAdapter.toJson(writer, customScalarAdapters, pallet3.typename);
        writer.name("id"); Adapters.StringAdapter.toJson(writer, customScalarAdapters, pallet3.id);
        writer.name("barcode"); Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, pallet3.barcode);
        // The same registry lookup is repeated on write, so both directions use whichever adapter
        // is registered for the scalar type at the time of the call.
        writer.name("lastModifiedDate"); customScalarAdapters.responseAdapterFor(InstantScalars.instantAdapter.type()).toJson(writer, customScalarAdapters, pallet3.lastModifiedDate);
    }
}
