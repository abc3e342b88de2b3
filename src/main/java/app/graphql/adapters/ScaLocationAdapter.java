package app.graphql.adapters;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.Edge;
import app.scalars.ScalarTypeHolder;
import app.warehouse.input.DateTimeScalars;
import app.warehouse.input.InstantScalars;
import app.warehouse.input.ShipmentStatus;
import app.sca.Timestamp;

import java.util.ArrayList;
import java.util.List;

/**
 * Decodes one Edge of TrailerConnectionAdapter's edges list. It has ten fields, three of them
 * nested lists.
 */
public final class ScaLocationAdapter implements B2.a_2 {
    public static final ScaLocationAdapter INSTANCE = new ScaLocationAdapter();
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "id", "name", "status", "createdDate", "lastModifiedDate", "deletedDate", "pallets", "dropTrailers", "items"});

    @Override
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typename = null;
        String id = null;
        String name = null;
        ShipmentStatus shipmentStatus = null;
        Timestamp createdDate = null;
        Timestamp lastModifiedDate = null;
        Timestamp deletedDate = null;
        ArrayList pallets = null;
        ArrayList dropTrailers = null;
        ArrayList items = null;
        while (true) {
            // Cases 0 to 9 follow the order of RESPONSE_NAMES, and default handles any other index
            // by building the Edge. Adding a field means adding a name, a case and a constructor
            // argument together.
            switch (reader.T(RESPONSE_NAMES)) {
                case 0:
                    typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
                    continue;
                case 1:
                    id = (String) B2.c_2.a.a(reader, customScalarAdapters);
                    continue;
                case 2:
                    name = (String) B2.c_2.i.a(reader, customScalarAdapters);
                    continue;
                case 3: {
                    // status is read as a raw string and matched to a ShipmentStatus by rawValue,
                    // with no nested adapter. The string itself must be present.
                    String rawValue = reader.r();
                    ComposeUtils.checkNotNull(rawValue);
                    // Unrecognised raw values map to UNKNOWN__
                    ShipmentStatus[] statuses = ShipmentStatus.values();
                    int length = statuses.length;
                    int position = 0;
                    // Linear scan over every constant: the first one with an equal rawValue wins.
                    // Running past the end leaves null for the fallback below.
                    while (true) {
                        if (position >= length) {
                            shipmentStatus = null;
                            break;
                        }
                        shipmentStatus = statuses[position];
                        if (ComposeUtils.areNullableEqual(shipmentStatus.rawValue, rawValue)) {
                            break;
                        }
                        position++;
                    }
                    // From here on shipmentStatus is never null, so the final check fails only
                    // when "status" is absent.
                    if (shipmentStatus == null) {
                        shipmentStatus = ShipmentStatus.UNKNOWN__;
                    }
                    continue;
                }
                case 4:
                    // createdDate and deletedDate use DateTimeScalars' type, while
                    // lastModifiedDate uses InstantScalars'. The writer must keep the same
                    // pairing.
                    createdDate = (Timestamp) customScalarAdapters.e(DateTimeScalars.INSTANCE.getType()).a(reader, customScalarAdapters);
                    continue;
                case 5:
                    lastModifiedDate = (Timestamp) customScalarAdapters.e(InstantScalars.INSTANCE.getType()).a(reader, customScalarAdapters);
                    continue;
                case 6:
                    deletedDate = (Timestamp) B2.c_2.b(customScalarAdapters.e(DateTimeScalars.INSTANCE.getType())).a(reader, customScalarAdapters);
                    continue;
                case 7:
                    pallets = B2.c_2.a(B2.c_2.c(BarcodeAdapter.INSTANCE)).c(reader, customScalarAdapters);
                    continue;
                case 8:
                    dropTrailers = B2.c_2.a(B2.c_2.c(TrailerDetailAdapter.INSTANCE)).c(reader, customScalarAdapters);
                    continue;
                case 9:
                    items = B2.c_2.a(B2.c_2.c(ShipmentDataAdapter.INSTANCE)).c(reader, customScalarAdapters);
                    continue;
                default:
                    // Required fields are typename, id, status, createdDate, lastModifiedDate and
                    // the three lists. name and deletedDate may stay null, and empty lists pass.
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id);
                    ComposeUtils.checkNotNull(shipmentStatus);
                    ComposeUtils.checkNotNull(createdDate);
                    ComposeUtils.checkNotNull(lastModifiedDate);
                    ComposeUtils.checkNotNull(pallets);
                    ComposeUtils.checkNotNull(dropTrailers);
                    ComposeUtils.checkNotNull(items);
                    return new Edge(typename, id, name, shipmentStatus, createdDate, lastModifiedDate, deletedDate, pallets, dropTrailers, items);
            }
        }
    }

    @Override
    public final void b(F2.e_2 jsonWriter, B2.i_2 customScalarAdapters, Object value) {
        Edge edge = (Edge) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", edge);
        jsonWriter.e0("__typename");
        B2.b_2 adapter = B2.c_2.a;
        adapter.b(jsonWriter, customScalarAdapters, edge.typename);
        jsonWriter.e0("id");
        adapter.b(jsonWriter, customScalarAdapters, edge.id);
        jsonWriter.e0("name");
        B2.c_2.i.b(jsonWriter, customScalarAdapters, edge.name);
        jsonWriter.e0("status");
        // UNKNOWN__ is written with its own rawValue. An unrecognised input status is therefore
        // not written back the way it arrived.
        ShipmentStatus shipmentStatus = edge.status;
        ComposeUtils.checkParameterNotNull("value", shipmentStatus);
        jsonWriter.K(shipmentStatus.rawValue);
        jsonWriter.e0("createdDate");
        // Fetched once and reused for deletedDate, which shares createdDate's scalar type.
        ScalarTypeHolder dateTimeScalar = DateTimeScalars.INSTANCE;
        customScalarAdapters.e(dateTimeScalar.getType()).b(jsonWriter, customScalarAdapters, edge.createdDate);
        jsonWriter.e0("lastModifiedDate");
        customScalarAdapters.e(InstantScalars.INSTANCE.getType()).b(jsonWriter, customScalarAdapters, edge.lastModifiedDate);
        jsonWriter.e0("deletedDate");
        B2.c_2.b(customScalarAdapters.e(dateTimeScalar.getType())).b(jsonWriter, customScalarAdapters, edge.deletedDate);
        jsonWriter.e0("pallets");
        B2.c_2.a(B2.c_2.c(BarcodeAdapter.INSTANCE)).e(jsonWriter, customScalarAdapters, edge.pallets);
        jsonWriter.e0("dropTrailers");
        B2.c_2.a(B2.c_2.c(TrailerDetailAdapter.INSTANCE)).e(jsonWriter, customScalarAdapters, edge.dropTrailers);
        jsonWriter.e0("items");
        B2.c_2.a(B2.c_2.c(ShipmentDataAdapter.INSTANCE)).e(jsonWriter, customScalarAdapters, edge.items);
    }
}
