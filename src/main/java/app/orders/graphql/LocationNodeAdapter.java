package app.orders.graphql;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.orders.AddressWithLine3;
import app.orders.Warehouse;
import type.IntScalar;

/**
 * Converts between a Warehouse and its response fields, one field per entry in RESPONSE_NAMES.
 */
public final class LocationNodeAdapter implements B2.a_2 {
    public static final LocationNodeAdapter INSTANCE = new LocationNodeAdapter();
    /**
     * Positions in this list are the case numbers in a(), so reordering or inserting a name needs
     * the switch renumbered to match.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id", "parentId", "labelCountType", "name", "address"});

    @Override // B2.a_2
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String typename = null;
        boolean done = false;
        String id = null;
        Integer parentId = null;
        Integer labelCountType = null;
        String name = null;
        AddressWithLine3 address = null;
        // Reading continues until the reader yields an index outside 0 to 5. A field that appears
        // twice keeps its last value.
        while (!done) {
            switch (reader.T(RESPONSE_NAMES)) {
                case 0:
                    typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
                    break;
                case 1:
                    id = (String) B2.c_2.a.a(reader, customScalarAdapters);
                    break;
                case 2:
                    parentId = (Integer) B2.c_2.b(customScalarAdapters.e(IntScalar.type)).a(reader, customScalarAdapters);
                    break;
                case 3:
                    labelCountType = (Integer) B2.c_2.b(customScalarAdapters.e(IntScalar.type)).a(reader, customScalarAdapters);
                    break;
                case 4:
                    name = (String) B2.c_2.i.a(reader, customScalarAdapters);
                    break;
                case 5:
                    // address is read with AddressAdapter, and b() writes it with the same
                    // adapter, so both directions use one shape.
                    address = (AddressWithLine3) B2.c_2.c(AddressAdapter.INSTANCE).a(reader, customScalarAdapters);
                    break;
                default:
                    done = true;
                    break;
            }
        }
        // Only typename, id and address pass through this check before building; parentId,
        // labelCountType and name may still be null.
        ComposeUtils.checkNotNull(typename);
        ComposeUtils.checkNotNull(id);
        ComposeUtils.checkNotNull(address);
        return new Warehouse(typename, id, parentId, labelCountType, name, address);
    }

    @Override // B2.a_2
    public final void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        Warehouse warehouse = (Warehouse) value;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", warehouse);
        writer.e0("__typename");
        B2.c_2.a.b(writer, customScalarAdapters, warehouse.typename);
        writer.e0("id");
        B2.c_2.a.b(writer, customScalarAdapters, warehouse.id);
        writer.e0("parentId");
        B2.c_2.b(customScalarAdapters.e(IntScalar.type)).b(writer, customScalarAdapters, warehouse.parentId);
        writer.e0("labelCountType");
        B2.c_2.b(customScalarAdapters.e(IntScalar.type)).b(writer, customScalarAdapters, warehouse.labelCountType);
        writer.e0("name");
        B2.c_2.i.b(writer, customScalarAdapters, warehouse.name);
        writer.e0("address");
        B2.c_2.c(AddressAdapter.INSTANCE).b(writer, customScalarAdapters, warehouse.address);
    }
}
