/*
 * Decodes one element of a connection's edges list into an Edge value and encodes it back;
 * TrailerConnectionAdapter calls it for every element of edges. fromJson keeps one local per
 * response name and fills each through a switch on the index from selectName. It builds the Edge
 * only when an index outside the list ends the object. Strings use the built-in string adapters,
 * status is matched against ShipmentStatus raw values, the three dates come from
 * customScalarAdapters, and the three lists go to BarcodeAdapter, TrailerDetailAdapter and
 * ShipmentDataAdapter.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.Edge;
import app.scalars.ScalarTypeHolder;
import app.warehouse.input.DateTimeScalars;
import app.warehouse.input.InstantScalars;
import app.warehouse.input.ShipmentStatus;
import kotlinx.datetime.Instant;

import java.util.ArrayList;
import java.util.List;

public final class ScaLocationAdapter implements Adapter {
    public static final ScaLocationAdapter INSTANCE = new ScaLocationAdapter();
    /**
     * The switch in fromJson uses these positions, from 0 for __typename through 9 for items, so
     * inserting or moving a name means renumbering the cases.
     */
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "id", "name", "status", "createdDate", "lastModifiedDate", "deletedDate", "pallets", "dropTrailers", "items"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typename = null;
        String id = null;
        String name = null;
        ShipmentStatus shipmentStatus = null;
        Instant createdDate = null;
        Instant lastModifiedDate = null;
        Instant deletedDate = null;
        ArrayList pallets = null;
        ArrayList dropTrailers = null;
        ArrayList items = null;
        while (true) {
            // Each case ends with continue so the loop asks for the next field; only the default
            // case leaves, and it does so by returning.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    name = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 3: {
                    // status is read directly as a raw string and then checked, rather than going
                    // through a string adapter.
                    String rawValue = reader.nextString();
                    ComposeUtils.checkNotNull(rawValue);
                    // Unrecognised raw values map to UNKNOWN__
                    ShipmentStatus[] statuses = ShipmentStatus.values();
                    int length = statuses.length;
                    int position = 0;
                    // A linear search over the ShipmentStatus constants. For example, a raw value
                    // that matches none of them drives position up to length, sets shipmentStatus
                    // to null and breaks out.
                    while (true) {
                        if (position >= length) {
                            shipmentStatus = null;
                            break;
                        }
                        shipmentStatus = statuses[position];
                        // The first constant whose rawValue equals the string wins, and the loop
                        // stops there with shipmentStatus already set.
                        if (ComposeUtils.areNullableEqual(shipmentStatus.rawValue, rawValue)) {
                            break;
                        }
                        position++;
                    }
                    // Only the enum is stored, not the unmatched string, so toJson later writes
                    // UNKNOWN__'s own rawValue instead of the value that was received.
                    if (shipmentStatus == null) {
                        shipmentStatus = ShipmentStatus.UNKNOWN__;
                    }
                    continue;
                }
                case 4:
                    // createdDate and deletedDate use the adapter registered for the
                    // DateTimeScalars type, while lastModifiedDate uses the one for
                    // InstantScalars. All three results are cast to Instant, so each registered
                    // adapter has to produce Instant values.
                    createdDate = (Instant) customScalarAdapters.responseAdapterFor(DateTimeScalars.INSTANCE.getType()).fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    lastModifiedDate = (Instant) customScalarAdapters.responseAdapterFor(InstantScalars.INSTANCE.getType()).fromJson(reader, customScalarAdapters);
                    continue;
                case 6:
                    // deletedDate is the only optional date: NullableAdapter returns null for a
                    // JSON null without calling the scalar adapter.
                    deletedDate = (Instant) new NullableAdapter(customScalarAdapters.responseAdapterFor(DateTimeScalars.INSTANCE.getType())).fromJson(reader, customScalarAdapters);
                    continue;
                case 7:
                    // Each list element is one nested object read by the named adapter through
                    // ObjectAdapter, and an empty array yields an empty list.
                    pallets = (ArrayList) new ListAdapter(new ObjectAdapter(BarcodeAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    continue;
                case 8:
                    dropTrailers = (ArrayList) new ListAdapter(new ObjectAdapter(TrailerDetailAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    continue;
                case 9:
                    items = (ArrayList) new ListAdapter(new ObjectAdapter(ShipmentDataAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    continue;
                // name and deletedDate are the only fields left unchecked, so they may be null in
                // the Edge; every other field must have been read.
                default:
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
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Edge edge = (Edge) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", edge);
        jsonWriter.name("__typename");
        // One StringAdapter reference is reused for typename and id.
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(jsonWriter, customScalarAdapters, edge.typename);
        jsonWriter.name("id");
        adapter.toJson(jsonWriter, customScalarAdapters, edge.id);
        jsonWriter.name("name");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, edge.name);
        jsonWriter.name("status");
        ShipmentStatus shipmentStatus = edge.status;
        // status is checked here because its rawValue is written directly with jsonWriter.value
        // rather than through an adapter.
        ComposeUtils.checkParameterNotNull("value", shipmentStatus);
        jsonWriter.value(shipmentStatus.rawValue);
        jsonWriter.name("createdDate");
        // The DateTimeScalars holder is kept in a local because both createdDate and deletedDate
        // are written with its adapter.
        ScalarTypeHolder dateTimeScalar = DateTimeScalars.INSTANCE;
        customScalarAdapters.responseAdapterFor(dateTimeScalar.getType()).toJson(jsonWriter, customScalarAdapters, edge.createdDate);
        jsonWriter.name("lastModifiedDate");
        customScalarAdapters.responseAdapterFor(InstantScalars.INSTANCE.getType()).toJson(jsonWriter, customScalarAdapters, edge.lastModifiedDate);
        jsonWriter.name("deletedDate");
        // A null deletedDate is written as JSON null.
        new NullableAdapter(customScalarAdapters.responseAdapterFor(dateTimeScalar.getType())).toJson(jsonWriter, customScalarAdapters, edge.deletedDate);
        jsonWriter.name("pallets");
        new ListAdapter(new ObjectAdapter(BarcodeAdapter.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, edge.pallets);
        jsonWriter.name("dropTrailers");
        new ListAdapter(new ObjectAdapter(TrailerDetailAdapter.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, edge.dropTrailers);
        jsonWriter.name("items");
        new ListAdapter(new ObjectAdapter(ShipmentDataAdapter.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, edge.items);
    }
}
