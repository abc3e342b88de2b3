/*
 * Maps a ten-field JSON object onto Batch and back. fromJson collects fields into locals by
 * selectName index and decodes status by matching its raw string against the ShipmentStatus
 * constants. Dates go through scalar adapters fetched from customScalarAdapters, and the three
 * arrays go through a ListAdapter over ObjectAdapter-wrapped BarcodeLastModifiedAdapter,
 * DropTrailerAdapter and ShipmentItemAdapter. toJson writes the same fields in list order, with
 * status written as its rawValue string.
 */
package app.graphql.adapters;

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
import kotlin.collections.CollectionsKt;
import app.sca.Batch;
import app.warehouse.input.DateTimeScalars;
import app.warehouse.input.InstantScalars;
import app.warehouse.input.ShipmentStatus;

import java.util.ArrayList;
import java.util.List;

public final class BatchAdapter implements Adapter {
    public static final BatchAdapter INSTANCE = new BatchAdapter();

    /**
     * Positions here are the case numbers in fromJson: "status" is index 3 and "items" is index 9.
     * Reordering this list without renumbering the switch sends values to the wrong locals.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "__typename",
            "id",
            "name",
            "status",
            "createdDate",
            "lastModifiedDate",
            "deletedDate",
            "pallets",
            "dropTrailers",
            "items"
    });

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String typename = null;
        String id = null;
        String name = null;
        ShipmentStatus status = null;
        Instant createdDate = null;
        Instant lastModifiedDate = null;
        Instant deletedDate = null;
        // These locals are raw ArrayLists, and the cast in each list case assumes the list
        // adapters return that type.
        ArrayList pallets = null;
        ArrayList dropTrailers = null;
        ArrayList items = null;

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
                    name = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3: {
                    // status is read with nextString instead of a string adapter, and the enum
                    // conversion below is done by hand.
                    String rawStatus = reader.nextString();
                    ComposeUtils.checkNotNull(rawStatus);
                    // Match the raw value to a known status, falling back to UNKNOWN__.
                    ShipmentStatus[] statuses = ShipmentStatus.values();
                    int length = statuses.length;
                    int i = 0;
                    // Linear search over all constants that stops at the first whose rawValue
                    // equals the input, so if two constants share a raw value the earlier-declared
                    // one wins.
                    while (true) {
                        if (i >= length) {
                            // Resetting to null matters here: without it, status would still hold
                            // the last constant compared, and the UNKNOWN__ fallback below would
                            // never run for an unmatched string.
                            status = null;
                            break;
                        }
                        status = statuses[i];
                        if (ComposeUtils.areEqual(status.rawValue, rawStatus)) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    // Example: a raw value that equals no constant's rawValue walks i from 0 to
                    // length, leaves status null, and is stored as UNKNOWN__, so an unrecognized
                    // server value still yields a Batch.
                    if (status == null) {
                        status = ShipmentStatus.UNKNOWN__;
                        break;
                    } else {
                        break;
                    }
                }
                case 4:
                    // createdDate and deletedDate are looked up through the dateTime scalar
                    // registration, while lastModifiedDate uses the instant one. All three results
                    // are cast to Instant, so each registered adapter must produce that type.
                    createdDate = (Instant) customScalarAdapters.responseAdapterFor(DateTimeScalars.dateTimeAdapter.asType())
                            .fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    lastModifiedDate = (Instant) customScalarAdapters.responseAdapterFor(InstantScalars.instantAdapter.asType())
                            .fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    // NullableAdapter lets deletedDate be JSON null; it is the one date that the
                    // default branch does not check.
                    deletedDate = (Instant) new NullableAdapter(customScalarAdapters.responseAdapterFor(DateTimeScalars.dateTimeAdapter.asType()))
                            .fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    // Each array element is an object parsed by the wrapped adapter, and
                    // ObjectAdapter supplies the object begin and end around that adapter's field
                    // loop.
                    pallets = (ArrayList) new ListAdapter(new ObjectAdapter(BarcodeLastModifiedAdapter.INSTANCE, false))
                            .fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    dropTrailers = (ArrayList) new ListAdapter(new ObjectAdapter(DropTrailerAdapter.INSTANCE, false))
                            .fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    items = (ArrayList) new ListAdapter(new ObjectAdapter(ShipmentItemAdapter.INSTANCE, false))
                            .fromJson(reader, customScalarAdapters);
                    break;
                // Only name and deletedDate may stay null; the other eight fields must have been
                // present. An empty array gives an empty list that passes this check, while an
                // absent key leaves its local null.
                default:
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id);
                    ComposeUtils.checkNotNull(status);
                    ComposeUtils.checkNotNull(createdDate);
                    ComposeUtils.checkNotNull(lastModifiedDate);
                    ComposeUtils.checkNotNull(pallets);
                    ComposeUtils.checkNotNull(dropTrailers);
                    ComposeUtils.checkNotNull(items);
                    return new Batch(
                            typename,
                            id,
                            name,
                            status,
                            createdDate,
                            lastModifiedDate,
                            deletedDate,
                            pallets,
                            dropTrailers,
                            items
                    );
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Batch batch = (Batch) value;

        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", batch);

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, batch.typename);

        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, batch.id);

        writer.name("name");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, batch.name);

        writer.name("status");
        // status is checked before use because writer.value needs the enum's rawValue. A status
        // read as UNKNOWN__ is written as that constant's raw value, not as the string originally
        // received.
        ShipmentStatus status = batch.status;
        ComposeUtils.checkNotNullParameter("value", status);
        writer.value(status.rawValue);

        writer.name("createdDate");
        customScalarAdapters.responseAdapterFor(DateTimeScalars.dateTimeAdapter.asType())
                .toJson(writer, customScalarAdapters, batch.createdDate);

        writer.name("lastModifiedDate");
        customScalarAdapters.responseAdapterFor(InstantScalars.instantAdapter.asType())
                .toJson(writer, customScalarAdapters, batch.lastModifiedDate);

        writer.name("deletedDate");
        new NullableAdapter(customScalarAdapters.responseAdapterFor(DateTimeScalars.dateTimeAdapter.asType()))
                .toJson(writer, customScalarAdapters, batch.deletedDate);

        writer.name("pallets");
        // The list adapters here mirror those in fromJson, so a Batch written by this method can
        // be read back by the same adapter.
        new ListAdapter(new ObjectAdapter(BarcodeLastModifiedAdapter.INSTANCE, false))
                .toJson(writer, customScalarAdapters, batch.pallets);

        writer.name("dropTrailers");
        new ListAdapter(new ObjectAdapter(DropTrailerAdapter.INSTANCE, false))
                .toJson(writer, customScalarAdapters, batch.dropTrailers);

        writer.name("items");
        new ListAdapter(new ObjectAdapter(ShipmentItemAdapter.INSTANCE, false))
                .toJson(writer, customScalarAdapters, batch.items);
    }
}
