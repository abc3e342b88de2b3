package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;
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
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "__typename",
            "id"
    });

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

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
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id);
                    return new InBatch2(typename, id);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        InBatch2 inBatch2 = (InBatch2) value;

        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", inBatch2);

        writer.e0("__typename");
        B2.c_2.a.b(writer, customScalarAdapters, inBatch2.typename);

        writer.e0("id");
        B2.c_2.a.b(writer, customScalarAdapters, inBatch2.id);
    }
}
