package app.graphql.adapters;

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

/**
 * Converts between the twelve fields in RESPONSE_NAMES and an Item2. It is used for each entry of
 * a Batch's items list.
 */
public final class ShipmentItemAdapter implements B2.a_2 {
    public static final ShipmentItemAdapter INSTANCE = new ShipmentItemAdapter();

    /**
     * The case numbers in a() are positions in this list, from typename at 0 to onDropTrailer at
     * 11.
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
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String typename = null;
        String id = null;
        String shippingLabelBarcode = null;
        String purchasedOrder = null;
        String trackingNumber = null;
        ShipmentStage status = null;
        G9.p_2 createdDate = null;
        G9.p_2 lastModifiedDate = null;
        G9.p_2 deletedDate = null;
        InBatch2 inBatch2 = null;
        OnPallet2 onPallet2 = null;
        OnDropTrailer2 onDropTrailer2 = null;

        while (true) {
            int index = reader.T(RESPONSE_NAMES);
            switch (index) {
                case 0:
                    typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
                    break;
                case 1:
                    id = (String) B2.c_2.a.a(reader, customScalarAdapters);
                    break;
                case 2:
                    // shippingLabelBarcode is read with the same adapter as id and is checked at
                    // the end, unlike purchasedOrder and trackingNumber.
                    shippingLabelBarcode = (String) B2.c_2.a.a(reader, customScalarAdapters);
                    break;
                case 3:
                    purchasedOrder = (String) B2.c_2.i.a(reader, customScalarAdapters);
                    break;
                case 4:
                    trackingNumber = (String) B2.c_2.i.a(reader, customScalarAdapters);
                    break;
                case 5: {
                    // The raw string is mapped to a ShipmentStage by rawValue, just as
                    // BatchAdapter maps ShipmentStatus.
                    String rawStatus = reader.r();
                    ComposeUtils.checkNotNull(rawStatus);
                    // Match the raw value to a known stage, falling back to UNKNOWN__.
                    ShipmentStage[] stages = ShipmentStage.values();
                    int length = stages.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            // Resetting to null keeps an unmatched string from inheriting the last
                            // stage tried.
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
                    // An unrecognised stage becomes UNKNOWN__. b() then writes UNKNOWN__.rawValue,
                    // so the received text is lost on round trip.
                    if (status == null) {
                        status = ShipmentStage.UNKNOWN__;
                        break;
                    } else {
                        break;
                    }
                }
                case 6:
                    // createdDate and deletedDate use DateTimeScalars, and lastModifiedDate uses
                    // InstantScalars. b() repeats the same pairing.
                    createdDate = (G9.p_2) customScalarAdapters.e(DateTimeScalars.dateTimeAdapter.asType())
                            .a(reader, customScalarAdapters);
                    break;
                case 7:
                    lastModifiedDate = (G9.p_2) customScalarAdapters.e(InstantScalars.instantAdapter.asType())
                            .a(reader, customScalarAdapters);
                    break;
                case 8:
                    deletedDate = (G9.p_2) B2.c_2.b(customScalarAdapters.e(DateTimeScalars.dateTimeAdapter.asType()))
                            .a(reader, customScalarAdapters);
                    break;
                case 9:
                    // inBatch is read without the B2.c_2.b wrapping that onPallet and
                    // onDropTrailer get, and it is checked at the end.
                    inBatch2 = (InBatch2) B2.c_2.c(NodeRefAdapter.INSTANCE)
                            .a(reader, customScalarAdapters);
                    break;
                case 10:
                    // onPallet and onDropTrailer go through BarcodeAdapter2 and TrailerAdapter2,
                    // not BarcodeAdapter and TrailerAdapter.
                    onPallet2 = (OnPallet2) B2.c_2.b(B2.c_2.c(BarcodeAdapter2.INSTANCE))
                            .a(reader, customScalarAdapters);
                    break;
                case 11:
                    onDropTrailer2 = (OnDropTrailer2) B2.c_2.b(B2.c_2.c(TrailerAdapter2.INSTANCE))
                            .a(reader, customScalarAdapters);
                    break;
                default:
                    // purchasedOrder, trackingNumber, deletedDate, onPallet2 and onDropTrailer2
                    // are not checked, so any of them can reach Item2 as null.
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id);
                    ComposeUtils.checkNotNull(shippingLabelBarcode);
                    ComposeUtils.checkNotNull(status);
                    ComposeUtils.checkNotNull(createdDate);
                    ComposeUtils.checkNotNull(lastModifiedDate);
                    ComposeUtils.checkNotNull(inBatch2);
                    // The argument order follows RESPONSE_NAMES, from typename through
                    // onDropTrailer2.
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
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        Item2 item2 = (Item2) value;

        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", item2);

        writer.e0("__typename");
        B2.c_2.a.b(writer, customScalarAdapters, item2.typename);

        writer.e0("id");
        B2.c_2.a.b(writer, customScalarAdapters, item2.id);

        writer.e0("shippingLabelBarcode");
        B2.c_2.a.b(writer, customScalarAdapters, item2.shippingLabelBarcode);

        writer.e0("purchasedOrder");
        B2.c_2.i.b(writer, customScalarAdapters, item2.purchasedOrder);

        writer.e0("trackingNumber");
        B2.c_2.i.b(writer, customScalarAdapters, item2.trackingNumber);

        writer.e0("status");
        // status is checked before rawValue is read. The written string is the constant's
        // rawValue, not the text originally received.
        ShipmentStage status = item2.status;
        ComposeUtils.checkNotNullParameter("value", status);
        writer.K(status.rawValue);

        writer.e0("createdDate");
        customScalarAdapters.e(DateTimeScalars.dateTimeAdapter.asType())
                .b(writer, customScalarAdapters, item2.createdDate);

        writer.e0("lastModifiedDate");
        customScalarAdapters.e(InstantScalars.instantAdapter.asType())
                .b(writer, customScalarAdapters, item2.lastModifiedDate);

        writer.e0("deletedDate");
        B2.c_2.b(customScalarAdapters.e(DateTimeScalars.dateTimeAdapter.asType()))
                .b(writer, customScalarAdapters, item2.deletedDate);

        // Each nested adapter chain here must mirror the one used in a() for the same key, so the
        // written item can be read back.
        writer.e0("inBatch");
        B2.c_2.c(NodeRefAdapter.INSTANCE)
                .b(writer, customScalarAdapters, item2.inBatch);

        writer.e0("onPallet");
        B2.c_2.b(B2.c_2.c(BarcodeAdapter2.INSTANCE))
                .b(writer, customScalarAdapters, item2.onPallet);

        writer.e0("onDropTrailer");
        B2.c_2.b(B2.c_2.c(TrailerAdapter2.INSTANCE))
                .b(writer, customScalarAdapters, item2.onDropTrailer);
    }
}
