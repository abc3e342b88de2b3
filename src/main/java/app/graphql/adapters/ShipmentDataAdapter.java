package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.List;

import B2.Adapter;
import B2.Adapters;
import B2.CustomScalarAdapters;
import F2.JsonReader;
import F2.JsonWriter;
import G9.Timestamp;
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
     * Each case number in fromJson is a position in this list, from 0 for __typename to 11 for
     * onDropTrailer; insert or reorder names only together with the cases.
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
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters){
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String pTypename = null;
        String pId = null;
        String pShippingLabelBarcode = null;
        String pPurchasedOrder = null;
        String pTrackingNumber = null;
        ShipmentStage pStatus = null;
        Timestamp pCreatedDate = null;
        Timestamp pLastModifiedDate = null;
        Timestamp pDeletedDate = null;
        InBatch inBatch = null;
        OnPallet onPallet = null;
        OnDropTrailer onDropTrailer = null;

        while(true) {
        // The loop label names the switch, so break loop in case 5 leaves the switch and skips the
        // UNKNOWN__ assignment.
        loop:   switch (reader.selectName(RESPONSE_FIELDS)) {
            case 0:
                pTypename = (String) Adapters.a.fromJson(reader, customScalarAdapters);
                break;
            case 1:
                pId = (String) Adapters.a.fromJson(reader, customScalarAdapters);
                break;
            case 2:
                pShippingLabelBarcode = (String) Adapters.a.fromJson(reader, customScalarAdapters);
                break;
            case 3:
                // purchasedOrder and trackingNumber read through Adapters.i rather than
                // Adapters.a, unlike the other string fields.
                pPurchasedOrder = (String) Adapters.i.fromJson(reader, customScalarAdapters);
                break;
            case 4:
                pTrackingNumber = (String) Adapters.i.fromJson(reader, customScalarAdapters);
                break;
            case 5:
                // map the raw status text to its constant, UNKNOWN__ when none matches
                String rawValue = reader.r();
                ComposeUtils.checkNotNull(rawValue);
                // Matching scans ShipmentStage.values() in declaration order and stops at the
                // first match.
                for (ShipmentStage enumValue : ShipmentStage.values()){
                    if(ComposeUtils.areEqual(enumValue.rawValue, rawValue)){
                        pStatus = enumValue;
                        break loop;
                    }
                }
                pStatus = ShipmentStage.UNKNOWN__;
                break;
            case 6: 
                // createdDate and deletedDate use the DateTime scalar, while lastModifiedDate uses
                // the Instant scalar; all three become Timestamp.
                pCreatedDate = ((Timestamp) customScalarAdapters.e(DateTimeScalars.dateTimeAdapter.type()).fromJson(reader, customScalarAdapters));
                break;
            case 7: 
                pLastModifiedDate = ((Timestamp) customScalarAdapters.e(InstantScalars.instantAdapter.type()).fromJson(reader, customScalarAdapters));
                break;
            case 8: 
                // deletedDate alone among the dates is wrapped in Adapters.b and is not passed to
                // ComposeUtils.checkNotNull below.
                pDeletedDate = ((Timestamp) Adapters.b(customScalarAdapters.e(DateTimeScalars.dateTimeAdapter.type())).fromJson(reader, customScalarAdapters));
                break;
            case 9: 
                inBatch = (InBatch) Adapters.c(BatchIdAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                break;
            case 10: 
                onPallet = (OnPallet) Adapters.b(Adapters.c(ScannedItemAdapter.INSTANCE)).fromJson(reader, customScalarAdapters);
                break;
            case 11: 
                onDropTrailer = (OnDropTrailer) Adapters.b(Adapters.c(TrailerAdapter.INSTANCE)).fromJson(reader, customScalarAdapters);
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
                // Item receives the values in RESPONSE_FIELDS order.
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
    public final void toJson(JsonWriter writerContinuation, CustomScalarAdapters customScalarAdapters, Object gsonClient){
        // A value that is not an Item fails this cast with ClassCastException before any key is
        // written.
        Item value = (Item) gsonClient;
        ComposeUtils.checkNotNullParameter("writer", writerContinuation);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", value);
        // Keys go out in RESPONSE_FIELDS order, and each field uses the same adapter as its case
        // in fromJson.
        writerContinuation.e0("__typename");
        Adapters.a.toJson(writerContinuation, customScalarAdapters, value.typename);
        writerContinuation.e0("id");
        Adapters.a.toJson(writerContinuation, customScalarAdapters, value.id);
        writerContinuation.e0("shippingLabelBarcode");
        Adapters.a.toJson(writerContinuation, customScalarAdapters, value.shippingLabelBarcode);
        writerContinuation.e0("purchasedOrder");
        Adapters.i.toJson(writerContinuation, customScalarAdapters, value.purchasedOrder);
        writerContinuation.e0("trackingNumber");
        Adapters.i.toJson(writerContinuation, customScalarAdapters, value.trackingNumber);
        writerContinuation.e0("status");
        // Status is written as its rawValue string, the same text fromJson matches against.
        ShipmentStage status = value.status;
        ComposeUtils.checkNotNullParameter("value", status);
        writerContinuation.K(status.rawValue);
        writerContinuation.e0("createdDate");
        customScalarAdapters.e(DateTimeScalars.dateTimeAdapter.type()).toJson(writerContinuation, customScalarAdapters, value.createdDate);
        writerContinuation.e0("lastModifiedDate");
        customScalarAdapters.e(InstantScalars.instantAdapter.type()).toJson(writerContinuation, customScalarAdapters, value.lastModifiedDate);
        writerContinuation.e0("deletedDate");
        Adapters.b(customScalarAdapters.e(DateTimeScalars.dateTimeAdapter.type())).toJson(writerContinuation, customScalarAdapters, value.deletedDate);
        writerContinuation.e0("inBatch");
        Adapters.c(BatchIdAdapter.INSTANCE).toJson(writerContinuation, customScalarAdapters, value.inBatch);
        writerContinuation.e0("onPallet");
        Adapters.b(Adapters.c(ScannedItemAdapter.INSTANCE)).toJson(writerContinuation, customScalarAdapters, value.onPallet);
        writerContinuation.e0("onDropTrailer");
        Adapters.b(Adapters.c(TrailerAdapter.INSTANCE)).toJson(writerContinuation, customScalarAdapters, value.onDropTrailer);
    }

}
