package app.orders.graphql;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.List;

import orders.Carrier;

/**
 * Reads and writes a Carrier with its typename, id and name.
 */
public final class CarrierAdapter implements B2.a_2 {
    public static final CarrierAdapter INSTANCE = new CarrierAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id", "name"});

    @Override // B2.a_2
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String typename = null;
        String id = null;
        String name = null;
        while (true) {
            int index = reader.T(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
            } else if (index == 1) {
                id = (String) B2.c_2.i.a(reader, customScalarAdapters);
            } else if (index != 2) {
                // Only typename is checked; id and name may be null.
                ComposeUtils.checkNotNull(typename);
                return new Carrier(typename, id, name);
            } else {
                name = (String) B2.c_2.i.a(reader, customScalarAdapters);
            }
        }
    }

    @Override // B2.a_2
    public final void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        Carrier carrier = (Carrier) value;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", carrier);
        writer.e0("__typename");
        B2.c_2.a.b(writer, customScalarAdapters, carrier.typename);
        writer.e0("id");
        B2.c_2.i.b(writer, customScalarAdapters, carrier.id);
        writer.e0("name");
        B2.c_2.i.b(writer, customScalarAdapters, carrier.name);
    }
}
