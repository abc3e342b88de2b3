/*
 * Converts a location node object to a Warehouse and back. It reads two optional integer fields
 * through the Int scalar adapter and a required nested address through AddressAdapter. Unlike the
 * other adapters here, fromJson leaves its loop through a done flag and checks the required fields
 * afterwards: __typename, id and address. toJson writes all six names in list order.
 */
package app.orders.graphql;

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

import java.util.List;

import app.orders.AddressWithLine3;
import app.orders.Warehouse;
import type.IntScalar;

public final class LocationNodeAdapter implements Adapter {
    public static final LocationNodeAdapter INSTANCE = new LocationNodeAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id", "parentId", "labelCountType", "name", "address"});

    @Override // B2.a_2
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String typename = null;
        // The default branch sets this when selectName returns an index outside 0..5, including -1
        // at the end of the object. The loop then exits, and construction happens after it.
        boolean done = false;
        String id = null;
        Integer parentId = null;
        Integer labelCountType = null;
        String name = null;
        AddressWithLine3 address = null;
        while (!done) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // id uses the non-null string adapter, so, unlike the Carrier id, it must be a
                    // string and cannot be null.
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // parentId and labelCountType follow the same pattern: NullableAdapter passes
                    // a JSON null through as null, and otherwise the adapter registered for the
                    // Int scalar produces the Integer.
                    parentId = (Integer) new NullableAdapter(customScalarAdapters.responseAdapterFor(IntScalar.type)).fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    labelCountType = (Integer) new NullableAdapter(customScalarAdapters.responseAdapterFor(IntScalar.type)).fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    name = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    // No NullableAdapter wraps this call, so the address must be an object in the
                    // JSON. AddressAdapter reads its fields once ObjectAdapter has entered it.
                    address = (AddressWithLine3) new ObjectAdapter(AddressAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    done = true;
                    break;
            }
        }
        // Three fields are required here: typename, id and address. parentId, labelCountType and
        // name may be null in the Warehouse.
        ComposeUtils.checkNotNull(typename);
        ComposeUtils.checkNotNull(id);
        ComposeUtils.checkNotNull(address);
        return new Warehouse(typename, id, parentId, labelCountType, name, address);
    }

    @Override // B2.a_2
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Warehouse warehouse = (Warehouse) value;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", warehouse);
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, warehouse.typename);
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, warehouse.id);
        writer.name("parentId");
        // A null parentId is written as JSON null; a non-null one goes through the registered Int
        // scalar adapter.
        new NullableAdapter(customScalarAdapters.responseAdapterFor(IntScalar.type)).toJson(writer, customScalarAdapters, warehouse.parentId);
        writer.name("labelCountType");
        new NullableAdapter(customScalarAdapters.responseAdapterFor(IntScalar.type)).toJson(writer, customScalarAdapters, warehouse.labelCountType);
        writer.name("name");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, warehouse.name);
        writer.name("address");
        // Without the nullable wrapper, the address is written as an object and is expected to be
        // present.
        new ObjectAdapter(AddressAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, warehouse.address);
    }
}
