package app.graphql.adapters;

import D3.m3_2;
import app.sca.InBatch2;

import java.util.List;

/**
 * Converts between typename plus id and an InBatch2. ShipmentItemAdapter uses it for its inBatch
 * field.
 */
public final class NodeRefAdapter implements B2.a_2 {
    public static final NodeRefAdapter INSTANCE = new NodeRefAdapter();

    /**
     * The case numbers in a() are positions here: typename is 0, id is 1.
     */
    public static final List RESPONSE_NAMES = m3_2.o(new String[]{
            "__typename",
            "id"
    });

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        V2.a_2.i("reader", reader);
        V2.a_2.i("customScalarAdapters", customScalarAdapters);

        String typename = null;
        String id = null;

        while (true) {
            int index = reader.T(RESPONSE_NAMES);
            switch (index) {
                case 0:
                    typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
                    break;
                case 1:
                    id = (String) B2.c_2.a.a(reader, customScalarAdapters);
                    break;
                default:
                    // Both fields are checked, so InBatch2 is built only from values read in this
                    // pass.
                    V2.a_2.f(typename);
                    V2.a_2.f(id);
                    return new InBatch2(typename, id);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        InBatch2 inBatch2 = (InBatch2) value;

        V2.a_2.i("writer", writer);
        V2.a_2.i("customScalarAdapters", customScalarAdapters);
        V2.a_2.i("value", inBatch2);

        writer.e0("__typename");
        B2.c_2.a.b(writer, customScalarAdapters, inBatch2.typename);

        writer.e0("id");
        B2.c_2.a.b(writer, customScalarAdapters, inBatch2.id);
    }
}
