/*
 * Reads one JSON object of four fields into an app.sca.Pallet2 and writes a Pallet2 back out as
 * the same four fields. fromJson loops over reader.selectName, storing each recognized field in a
 * local, and builds the result once no further name matches. toJson emits the fields in
 * RESPONSE_NAMES order. Neither method opens or closes the JSON object itself, so the caller must
 * supply the object brackets, as ObjectAdapter does for the other adapters here.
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
import kotlin.collections.CollectionsKt;
import app.warehouse.input.InstantScalars;

import java.util.List;

/**
 * Converts between the fields in RESPONSE_NAMES and app.sca.Pallet2. The type is written fully
 * qualified here.
 */
public final class BarcodeAdapter implements Adapter {
    /**
     * Single shared instance; the adapter keeps no state between calls, so one object serves every
     * parse and every write.
     */
    public static final BarcodeAdapter INSTANCE = new BarcodeAdapter();

    /**
     * The position of each name is the value selectName returns, so the case labels in fromJson
     * depend on this exact order; inserting a name shifts every later case.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "__typename",
            "id",
            "barcode",
            "lastModifiedDate"
    });

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String typename = null;
        String id = null;
        String barcode = null;
        Instant lastModifiedDate = null;

        // Fields may arrive in any order, and a name that appears twice overwrites the earlier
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
                case 2:
                    // barcode is the only field read with the nullable adapter and left unchecked
                    // below, so it may be null in the result, whether it was sent as null or left
                    // out.
                    barcode = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    lastModifiedDate = (Instant) customScalarAdapters.responseAdapterFor(InstantScalars.instantAdapter.asType()).fromJson(reader, customScalarAdapters);
                    break;
                // Reached once selectName reports no further matching name; typename, id and
                // lastModifiedDate are checked here because a missing field leaves its local null.
                default:
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id);
                    ComposeUtils.checkNotNull(lastModifiedDate);
                    return new app.sca.Pallet2(typename, id, barcode, lastModifiedDate);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        app.sca.Pallet2 barcode = (app.sca.Pallet2) value;

        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", barcode);

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, barcode.typename);

        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, barcode.id);

        writer.name("barcode");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, barcode.barcode);

        writer.name("lastModifiedDate");
        // The scalar adapter comes from customScalarAdapters on each call, so reading and writing
        // stay symmetric only if the same registrations are passed both ways.
        customScalarAdapters.responseAdapterFor(InstantScalars.instantAdapter.asType()).toJson(writer, customScalarAdapters, barcode.lastModifiedDate);
    }
}
