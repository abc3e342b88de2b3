/*
 * Converts between the JSON of a shipment item with twelve fields and an Item value. fromJson
 * loops over reader.selectName, storing each listed name in its own variable, with no fixed order.
 * Status text is mapped onto ShipmentStage by rawValue. Dates go through the custom scalar
 * adapters that customScalarAdapters registers for DateTimeScalars and InstantScalars. Nested
 * objects are handed to BatchIdAdapter, ScannedItemAdapter and TrailerAdapter. When selectName
 * yields an index the switch does not list, the required fields are checked and the Item is built.
 * toJson writes all twelve names in list order, including null ones.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.List;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlinx.datetime.Instant;
import app.sca.Item;
import app.sca.InBatch;
import app.sca.OnDropTrailer;
import app.sca.OnPallet;
import app.warehouse.input.DateTimeScalars;
import app.warehouse.input.InstantScalars;
import app.warehouse.input.ShipmentStage;

public final class ShipmentDataAdapter implements Adapter {

    public static final ShipmentDataAdapter INSTANCE = new ShipmentDataAdapter();
    /**
     * The position of each name is its case label below, so inserting a name shifts every later
     * index and the switch must change with it.
     */
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{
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
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String pTypename = null;
        String pId = null;
        String pShippingLabelBarcode = null;
        String pPurchasedOrder = null;
        String pTrackingNumber = null;
        ShipmentStage pStatus = null;
        Instant pCreatedDate = null;
        Instant pLastModifiedDate = null;
        Instant pDeletedDate = null;
        InBatch inBatch = null;
        OnPallet onPallet = null;
        OnDropTrailer onDropTrailer = null;

        while(true) {
        // The label is on the switch, not the while, so break loop in case 5 only skips the
        // UNKNOWN__ fallback and the loop then asks for the next name.
        loop:   switch (reader.selectName(RESPONSE_FIELDS)) {
            case 0:
                pTypename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                break;
            case 1:
                pId = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                break;
            case 2:
                pShippingLabelBarcode = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                break;
            case 3:
                // purchasedOrder and trackingNumber use the nullable string adapter, so a JSON
                // null leaves them null instead of failing.
                pPurchasedOrder = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                break;
            case 4:
                pTrackingNumber = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                break;
            case 5:
                // map the raw status text to its constant, UNKNOWN__ when none matches
                String rawValue = reader.nextString();
                ComposeUtils.checkNotNull(rawValue);
                // The constants are compared by rawValue, not by name, in declaration order; the
                // first match wins.
                for (ShipmentStage enumValue : ShipmentStage.values()){
                    if(ComposeUtils.areEqual(enumValue.rawValue, rawValue)){
                        pStatus = enumValue;
                        break loop;
                    }
                }
                // Reached only when no constant's rawValue equals the text, so an unrecognised
                // status becomes UNKNOWN__ instead of failing the whole item.
                pStatus = ShipmentStage.UNKNOWN__;
                break;
            case 6: 
                // createdDate and deletedDate look up the adapter for the DateTimeScalars type,
                // while lastModifiedDate uses the InstantScalars type. All three produce an
                // Instant, and toJson uses the same pairing.
                pCreatedDate = ((Instant) customScalarAdapters.responseAdapterFor(DateTimeScalars.dateTimeAdapter.type()).fromJson(reader, customScalarAdapters));
                break;
            case 7: 
                pLastModifiedDate = ((Instant) customScalarAdapters.responseAdapterFor(InstantScalars.instantAdapter.type()).fromJson(reader, customScalarAdapters));
                break;
            case 8: 
                // deletedDate alone among the dates is wrapped in Adapters.b and is not passed to
                // ComposeUtils.checkNotNull below.
                pDeletedDate = ((Instant) new NullableAdapter(customScalarAdapters.responseAdapterFor(DateTimeScalars.dateTimeAdapter.type())).fromJson(reader, customScalarAdapters));
                break;
            case 9: 
                // inBatch is not wrapped for null, unlike onPallet and onDropTrailer, and is among
                // the required checks below.
                inBatch = (InBatch) new ObjectAdapter(BatchIdAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                break;
            case 10: 
                // NullableAdapter outside ObjectAdapter lets a JSON null pass through as null and
                // sends any object to ScannedItemAdapter.
                onPallet = (OnPallet) new NullableAdapter(new ObjectAdapter(ScannedItemAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                break;
            case 11: 
                onDropTrailer = (OnDropTrailer) new NullableAdapter(new ObjectAdapter(TrailerAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                break;
            // Any name outside the list ends reading. purchasedOrder, trackingNumber, deletedDate,
            // onPallet and onDropTrailer skip ComposeUtils.checkNotNull, so they may reach Item as null.
            default:
                ComposeUtils.checkNotNull(pTypename);
                ComposeUtils.checkNotNull(pId);
                ComposeUtils.checkNotNull(pShippingLabelBarcode);
                ComposeUtils.checkNotNull(pStatus);
                ComposeUtils.checkNotNull(pCreatedDate);
                ComposeUtils.checkNotNull(pLastModifiedDate);
                ComposeUtils.checkNotNull(inBatch);
                // The argument order has to match the Item constructor; the nullable values are
                // passed through unchecked.
                return new Item(
                        pTypename,
                        pId,
                        pShippingLabelBarcode,
                        pPurchasedOrder,
                        pTrackingNumber,
                        pStatus,
                        pCreatedDate,
                        pLastModifiedDate,
                        pDeletedDate,
                        inBatch,
                        onPallet,
                        onDropTrailer
                        );
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writerContinuation, CustomScalarAdapters customScalarAdapters, Object gsonClient) throws IOException {
        // The value is cast to Item before the null check, so a value of another type fails at the
        // cast.
        Item value = (Item) gsonClient;
        ComposeUtils.checkNotNullParameter("writer", writerContinuation);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", value);
        writerContinuation.name("__typename");
        Adapters.StringAdapter.toJson(writerContinuation, customScalarAdapters, value.typename);
        writerContinuation.name("id");
        Adapters.StringAdapter.toJson(writerContinuation, customScalarAdapters, value.id);
        writerContinuation.name("shippingLabelBarcode");
        Adapters.StringAdapter.toJson(writerContinuation, customScalarAdapters, value.shippingLabelBarcode);
        writerContinuation.name("purchasedOrder");
        Adapters.NullableStringAdapter.toJson(writerContinuation, customScalarAdapters, value.purchasedOrder);
        writerContinuation.name("trackingNumber");
        Adapters.NullableStringAdapter.toJson(writerContinuation, customScalarAdapters, value.trackingNumber);
        writerContinuation.name("status");
        // Status is written directly as its rawValue text, the same text fromJson matches against,
        // so reading it back gives the same constant for every constant whose rawValue is
        // distinct.
        ShipmentStage status = value.status;
        ComposeUtils.checkNotNullParameter("value", status);
        writerContinuation.value(status.rawValue);
        writerContinuation.name("createdDate");
        customScalarAdapters.responseAdapterFor(DateTimeScalars.dateTimeAdapter.type()).toJson(writerContinuation, customScalarAdapters, value.createdDate);
        writerContinuation.name("lastModifiedDate");
        customScalarAdapters.responseAdapterFor(InstantScalars.instantAdapter.type()).toJson(writerContinuation, customScalarAdapters, value.lastModifiedDate);
        writerContinuation.name("deletedDate");
        // The nullable wrappers write JSON null for absent values, so the deletedDate, onPallet
        // and onDropTrailer names always appear in the output.
        new NullableAdapter(customScalarAdapters.responseAdapterFor(DateTimeScalars.dateTimeAdapter.type())).toJson(writerContinuation, customScalarAdapters, value.deletedDate);
        writerContinuation.name("inBatch");
        new ObjectAdapter(BatchIdAdapter.INSTANCE, false).toJson(writerContinuation, customScalarAdapters, value.inBatch);
        writerContinuation.name("onPallet");
        new NullableAdapter(new ObjectAdapter(ScannedItemAdapter.INSTANCE, false)).toJson(writerContinuation, customScalarAdapters, value.onPallet);
        writerContinuation.name("onDropTrailer");
        new NullableAdapter(new ObjectAdapter(TrailerAdapter.INSTANCE, false)).toJson(writerContinuation, customScalarAdapters, value.onDropTrailer);
    }

}
