package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;
import app.sca.OnDropTrailer;

import java.util.List;

/**
 * Converts between the response fields in RESPONSE_NAMES and an OnDropTrailer. a() reads the
 * fields and b() writes them under the same keys.
 */
public final class TrailerAdapter implements B2.a_2 {
    public static final TrailerAdapter INSTANCE = new TrailerAdapter();

    /**
     * The case numbers in a() are positions in this list, so inserting or reordering a name means
     * renumbering the cases to match.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "__typename",
            "id",
            "trailerNumber"
    });

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String typename = null;
        String id = null;
        String trailerNumber = null;

        // Each pass handles one field. Any index outside 0..2 falls into default, which ends the
        // read.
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
                    trailerNumber = (String) B2.c_2.i.a(reader, customScalarAdapters);
                    break;
                default:
                    // Only typename and id go through this check. trailerNumber keeps its initial
                    // null when the field never arrives.
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id);
                    return new OnDropTrailer(typename, id, trailerNumber);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        OnDropTrailer onDropTrailer = (OnDropTrailer) value;

        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", onDropTrailer);

        // These keys must match RESPONSE_NAMES exactly, or a() would not recognise the fields b()
        // writes.
        writer.e0("__typename");
        B2.c_2.a.b(writer, customScalarAdapters, onDropTrailer.typename);

        writer.e0("id");
        B2.c_2.a.b(writer, customScalarAdapters, onDropTrailer.id);

        writer.e0("trailerNumber");
        B2.c_2.i.b(writer, customScalarAdapters, onDropTrailer.trailerNumber);
    }
}
