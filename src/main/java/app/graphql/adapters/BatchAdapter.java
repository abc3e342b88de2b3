package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;
import app.sca.Batch;
import app.warehouse.input.DateTimeScalars;
import app.warehouse.input.InstantScalars;
import app.warehouse.input.ShipmentStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts between the ten fields in RESPONSE_NAMES and a Batch, including its nested pallet,
 * drop-trailer and item lists.
 */
public final class BatchAdapter implements B2.a_2 {
    public static final BatchAdapter INSTANCE = new BatchAdapter();

    /**
     * The case numbers in a() are positions in this list, from typename at 0 to items at 9.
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
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String typename = null;
        String id = null;
        String name = null;
        ShipmentStatus status = null;
        G9.p_2 createdDate = null;
        G9.p_2 lastModifiedDate = null;
        G9.p_2 deletedDate = null;
        ArrayList pallets = null;
        ArrayList dropTrailers = null;
        ArrayList items = null;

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
                    name = (String) B2.c_2.i.a(reader, customScalarAdapters);
                    break;
                case 3: {
                    // The status arrives as a raw string and is mapped to a ShipmentStatus
                    // constant by comparing it with each rawValue.
                    String rawStatus = reader.r();
                    ComposeUtils.checkNotNull(rawStatus);
                    // Match the raw value to a known status, falling back to UNKNOWN__.
                    ShipmentStatus[] statuses = ShipmentStatus.values();
                    int length = statuses.length;
                    int i = 0;
                    // This is a linear search. If two constants share a rawValue, the first one in
                    // values() order wins.
                    while (true) {
                        if (i >= length) {
                            // Resetting to null is required. Otherwise status would keep the last
                            // constant tried, and an unmatched string would silently map to it.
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
                    // An unrecognised string becomes UNKNOWN__ instead of failing the read. The
                    // original text is not kept, so b() later writes UNKNOWN__.rawValue instead of
                    // the received value.
                    if (status == null) {
                        status = ShipmentStatus.UNKNOWN__;
                        break;
                    } else {
                        break;
                    }
                }
                case 4:
                    // createdDate and deletedDate use the DateTimeScalars type, while
                    // lastModifiedDate uses InstantScalars. b() must pick the same type for each
                    // field.
                    createdDate = (G9.p_2) customScalarAdapters.e(DateTimeScalars.dateTimeAdapter.asType())
                            .a(reader, customScalarAdapters);
                    break;
                case 5:
                    lastModifiedDate = (G9.p_2) customScalarAdapters.e(InstantScalars.instantAdapter.asType())
                            .a(reader, customScalarAdapters);
                    break;
                case 6:
                    // deletedDate alone among the dates is wrapped in B2.c_2.b. It is also the
                    // only date left out of the final check.
                    deletedDate = (G9.p_2) B2.c_2.b(customScalarAdapters.e(DateTimeScalars.dateTimeAdapter.asType()))
                            .a(reader, customScalarAdapters);
                    break;
                case 7:
                    // Pallets use BarcodeLastModifiedAdapter, not BarcodeAdapter. The same choice
                    // is repeated in b().
                    pallets = B2.c_2.a(B2.c_2.c(BarcodeLastModifiedAdapter.INSTANCE))
                            .c(reader, customScalarAdapters);
                    break;
                case 8:
                    dropTrailers = B2.c_2.a(B2.c_2.c(DropTrailerAdapter.INSTANCE))
                            .c(reader, customScalarAdapters);
                    break;
                case 9:
                    items = B2.c_2.a(B2.c_2.c(ShipmentItemAdapter.INSTANCE))
                            .c(reader, customScalarAdapters);
                    break;
                default:
                    // name and deletedDate are not checked and may reach Batch as null. Every
                    // other field goes through the check.
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id);
                    ComposeUtils.checkNotNull(status);
                    ComposeUtils.checkNotNull(createdDate);
                    ComposeUtils.checkNotNull(lastModifiedDate);
                    ComposeUtils.checkNotNull(pallets);
                    ComposeUtils.checkNotNull(dropTrailers);
                    ComposeUtils.checkNotNull(items);
                    // The constructor arguments follow the same order as RESPONSE_NAMES.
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
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        Batch batch = (Batch) value;

        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", batch);

        writer.e0("__typename");
        B2.c_2.a.b(writer, customScalarAdapters, batch.typename);

        writer.e0("id");
        B2.c_2.a.b(writer, customScalarAdapters, batch.id);

        writer.e0("name");
        B2.c_2.i.b(writer, customScalarAdapters, batch.name);

        writer.e0("status");
        // status is checked before rawValue is read. An UNKNOWN__ status is written as that
        // constant's own rawValue.
        ShipmentStatus status = batch.status;
        ComposeUtils.checkNotNullParameter("value", status);
        writer.K(status.rawValue);

        writer.e0("createdDate");
        customScalarAdapters.e(DateTimeScalars.dateTimeAdapter.asType())
                .b(writer, customScalarAdapters, batch.createdDate);

        writer.e0("lastModifiedDate");
        customScalarAdapters.e(InstantScalars.instantAdapter.asType())
                .b(writer, customScalarAdapters, batch.lastModifiedDate);

        writer.e0("deletedDate");
        // The wrapping mirrors a(), so deletedDate is written through the same adapter chain it
        // was read with.
        B2.c_2.b(customScalarAdapters.e(DateTimeScalars.dateTimeAdapter.asType()))
                .b(writer, customScalarAdapters, batch.deletedDate);

        writer.e0("pallets");
        B2.c_2.a(B2.c_2.c(BarcodeLastModifiedAdapter.INSTANCE))
                .e(writer, customScalarAdapters, batch.pallets);

        writer.e0("dropTrailers");
        B2.c_2.a(B2.c_2.c(DropTrailerAdapter.INSTANCE))
                .e(writer, customScalarAdapters, batch.dropTrailers);

        writer.e0("items");
        B2.c_2.a(B2.c_2.c(ShipmentItemAdapter.INSTANCE))
                .e(writer, customScalarAdapters, batch.items);
    }
}
