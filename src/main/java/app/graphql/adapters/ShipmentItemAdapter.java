/*
 * Maps a twelve-field shipment item object to Item2 and back; BatchAdapter reads each entry of its
 * "items" list with this adapter. fromJson stores each matched field in a local and decodes
 * "status" by searching the ShipmentStage constants for an equal rawValue. Dates go through scalar
 * adapters looked up in customScalarAdapters, and three nested references go through
 * NodeRefAdapter, BarcodeAdapter2 and TrailerAdapter2 wrapped in ObjectAdapter. Once no name
 * remains, fromJson checks the required fields and builds Item2, and toJson writes the same twelve
 * keys in list order.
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
import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;
import app.sca.InBatch2;
import app.sca.Item2;
import app.sca.OnDropTrailer2;
import app.sca.OnPallet2;
import app.warehouse.input.DateTimeScalars;
import app.warehouse.input.InstantScalars;
import app.warehouse.input.ShipmentStage;

import java.util.List;

public final class ShipmentItemAdapter implements Adapter {
    public static final ShipmentItemAdapter INSTANCE = new ShipmentItemAdapter();

    /**
     * The position in this list is the switch label: "status" is 5, "inBatch" 9, "onPallet" 10 and
     * "onDropTrailer" 11. Reorder the list and the cases together.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "__typename",
            "id",
            "shippingLabelBarcode",
            "purchasedOrder",
            "trackingNumber",
            "status",
            "createdDate",
            "lastModifiedDate",
            "deletedDate",
            "inBatch",
            "onPallet",
            "onDropTrailer"
    });

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        // Locals start null so the default branch can tell which required fields never arrived.
        String typename = null;
        String id = null;
        String shippingLabelBarcode = null;
        String purchasedOrder = null;
        String trackingNumber = null;
        ShipmentStage status = null;
        Instant createdDate = null;
        Instant lastModifiedDate = null;
        Instant deletedDate = null;
        InBatch2 inBatch2 = null;
        OnPallet2 onPallet2 = null;
        OnDropTrailer2 onDropTrailer2 = null;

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
                    // shippingLabelBarcode uses the non-null string adapter and is checked later,
                    // unlike purchasedOrder and trackingNumber, which may be null.
                    shippingLabelBarcode = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    purchasedOrder = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    trackingNumber = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5: {
                    // status is read directly as a string and converted by hand rather than
                    // through an adapter.
                    String rawStatus = reader.nextString();
                    ComposeUtils.checkNotNull(rawStatus);
                    // Match the raw value to a known stage, falling back to UNKNOWN__.
                    ShipmentStage[] stages = ShipmentStage.values();
                    int length = stages.length;
                    int i = 0;
                    // Stops at the first constant whose rawValue equals the input; if several
                    // constants share a raw value, the earliest declared one is used.
                    while (true) {
                        if (i >= length) {
                            // Clearing status matters: otherwise it would keep the last constant
                            // compared, and the UNKNOWN__ fallback could not trigger.
                            status = null;
                            break;
                        }
                        status = stages[i];
                        if (ComposeUtils.areEqual(status.rawValue, rawStatus)) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    // Example: for a raw value equal to no constant's rawValue, i runs from 0 up
                    // to length, status ends null and becomes UNKNOWN__, so an unrecognized stage
                    // still produces an Item2.
                    if (status == null) {
                        status = ShipmentStage.UNKNOWN__;
                        break;
                    } else {
                        break;
                    }
                }
                case 6:
                    // createdDate and deletedDate use the dateTime scalar registration, while
                    // lastModifiedDate uses the instant one; each result is cast to Instant.
                    createdDate = (Instant) customScalarAdapters.responseAdapterFor(DateTimeScalars.dateTimeAdapter.asType())
                            .fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    lastModifiedDate = (Instant) customScalarAdapters.responseAdapterFor(InstantScalars.instantAdapter.asType())
                            .fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    // deletedDate is wrapped in NullableAdapter and left unchecked, so it may be
                    // null.
                    deletedDate = (Instant) new NullableAdapter(customScalarAdapters.responseAdapterFor(DateTimeScalars.dateTimeAdapter.asType()))
                            .fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    // inBatch is a required nested object with no NullableAdapter, unlike onPallet
                    // and onDropTrailer.
                    inBatch2 = (InBatch2) new ObjectAdapter(NodeRefAdapter.INSTANCE, false)
                            .fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    // NullableAdapter lets "onPallet" be JSON null; otherwise the object is parsed
                    // by BarcodeAdapter2 and cast to OnPallet2.
                    onPallet2 = (OnPallet2) new NullableAdapter(new ObjectAdapter(BarcodeAdapter2.INSTANCE, false))
                            .fromJson(reader, customScalarAdapters);
                    break;
                case 11:
                    onDropTrailer2 = (OnDropTrailer2) new NullableAdapter(new ObjectAdapter(TrailerAdapter2.INSTANCE, false))
                            .fromJson(reader, customScalarAdapters);
                    break;
                // Seven fields are required here. purchasedOrder, trackingNumber, deletedDate,
                // onPallet2 and onDropTrailer2 may stay null, whether they were sent as null or
                // left out.
                default:
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id);
                    ComposeUtils.checkNotNull(shippingLabelBarcode);
                    ComposeUtils.checkNotNull(status);
                    ComposeUtils.checkNotNull(createdDate);
                    ComposeUtils.checkNotNull(lastModifiedDate);
                    ComposeUtils.checkNotNull(inBatch2);
                    return new Item2(
                            typename,
                            id,
                            shippingLabelBarcode,
                            purchasedOrder,
                            trackingNumber,
                            status,
                            createdDate,
                            lastModifiedDate,
                            deletedDate,
                            inBatch2,
                            onPallet2,
                            onDropTrailer2
                    );
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Item2 item2 = (Item2) value;

        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", item2);

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, item2.typename);

        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, item2.id);

        writer.name("shippingLabelBarcode");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, item2.shippingLabelBarcode);

        writer.name("purchasedOrder");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, item2.purchasedOrder);

        writer.name("trackingNumber");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, item2.trackingNumber);

        writer.name("status");
        ShipmentStage status = item2.status;
        // status is written as the enum's rawValue, so an item read as UNKNOWN__ is written with
        // that constant's raw value rather than the unrecognized string it came from.
        ComposeUtils.checkNotNullParameter("value", status);
        writer.value(status.rawValue);

        writer.name("createdDate");
        customScalarAdapters.responseAdapterFor(DateTimeScalars.dateTimeAdapter.asType())
                .toJson(writer, customScalarAdapters, item2.createdDate);

        writer.name("lastModifiedDate");
        customScalarAdapters.responseAdapterFor(InstantScalars.instantAdapter.asType())
                .toJson(writer, customScalarAdapters, item2.lastModifiedDate);

        writer.name("deletedDate");
        new NullableAdapter(customScalarAdapters.responseAdapterFor(DateTimeScalars.dateTimeAdapter.asType()))
                .toJson(writer, customScalarAdapters, item2.deletedDate);

        writer.name("inBatch");
        new ObjectAdapter(NodeRefAdapter.INSTANCE, false)
                .toJson(writer, customScalarAdapters, item2.inBatch);

        writer.name("onPallet");
        // For a null onPallet, the NullableAdapter writes JSON null after the key, so the key is
        // present in the output either way.
        new NullableAdapter(new ObjectAdapter(BarcodeAdapter2.INSTANCE, false))
                .toJson(writer, customScalarAdapters, item2.onPallet);

        writer.name("onDropTrailer");
        new NullableAdapter(new ObjectAdapter(TrailerAdapter2.INSTANCE, false))
                .toJson(writer, customScalarAdapters, item2.onDropTrailer);
    }
}
