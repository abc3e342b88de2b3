/*
 * Converts a ship-to address between JSON and ShipToAddress. fromJson loops over the object's
 * keys, storing each one it knows in a local, and builds the object once selectName reports no
 * further match. toJson writes the three keys in fixed order, with the nested address written
 * through AddressAdapter2.
 */
package app.orders.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import app.compose.text.ComposeUtils;
import app.orders.BasicAddress;
import app.orders.ShipToAddress;
import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the ship-to address of an order: __typename, an optional name and an optional
 * address (through AddressAdapter2).
 */
public final class ShipToAddressAdapter implements Adapter {
    public static final ShipToAddressAdapter INSTANCE = new ShipToAddressAdapter();
    /**
     * The list order fixes the index selectName returns: 0 for __typename, 1 for name and 2 for
     * address, so reordering it breaks the branches below.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "name", "address"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String name = null;
        BasicAddress address = null;
        // Keys may arrive in any order; each pass reads one value, and a key that never appears
        // leaves its local at null.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                name = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                // A JSON null stays null; any other value is read as an object by AddressAdapter2
                // without buffering.
                address = (BasicAddress) new NullableAdapter(new ObjectAdapter(AddressAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                // Only __typename is checked before the object is built; name and address may
                // still be null.
                ComposeUtils.checkNotNull(typename);
                return new ShipToAddress(typename, name, address);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ShipToAddress shipToAddress = (ShipToAddress) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, shipToAddress.typename);
        writer.name("name");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, shipToAddress.name);
        writer.name("address");
        // Writes null when the address is null, otherwise the nested object.
        new NullableAdapter(new ObjectAdapter(AddressAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, shipToAddress.address);
    }
}
