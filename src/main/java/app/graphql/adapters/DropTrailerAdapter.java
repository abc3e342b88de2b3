package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;
import app.sca.DropTrailerSummary;
import app.warehouse.input.InstantScalars;

import java.util.List;

/**
 * Converts between the fields in RESPONSE_NAMES and a DropTrailerSummary. This is the type used
 * for the pallets-adjacent dropTrailers list in BatchAdapter.
 */
public final class DropTrailerAdapter implements B2.a_2 {
    public static final DropTrailerAdapter INSTANCE = new DropTrailerAdapter();

    /**
     * The case numbers in a() are positions in this list, with lastModifiedDate at 3.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "__typename",
            "id",
            "trailerNumber",
            "lastModifiedDate"
    });

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String typename = null;
        String id = null;
        String trailerNumber = null;
        G9.p_2 lastModifiedDate = null;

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
                case 3:
                    // The date is read through the InstantScalars type, and b() must use the same
                    // type for the value to round-trip.
                    lastModifiedDate = (G9.p_2) customScalarAdapters.e(InstantScalars.instantAdapter.asType()).a(reader, customScalarAdapters);
                    break;
                default:
                    // trailerNumber is the only field left out of the check, so it may reach
                    // DropTrailerSummary as null.
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id);
                    ComposeUtils.checkNotNull(lastModifiedDate);
                    return new DropTrailerSummary(typename, id, trailerNumber, lastModifiedDate);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        DropTrailerSummary dropTrailerSummary = (DropTrailerSummary) value;

        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", dropTrailerSummary);

        writer.e0("__typename");
        B2.c_2.a.b(writer, customScalarAdapters, dropTrailerSummary.typename);

        writer.e0("id");
        B2.c_2.a.b(writer, customScalarAdapters, dropTrailerSummary.id);

        writer.e0("trailerNumber");
        B2.c_2.i.b(writer, customScalarAdapters, dropTrailerSummary.trailerNumber);

        // The key order matches RESPONSE_NAMES, so the output lists fields in the same order a()
        // numbers them.
        writer.e0("lastModifiedDate");
        customScalarAdapters.e(InstantScalars.instantAdapter.asType()).b(writer, customScalarAdapters, dropTrailerSummary.lastModifiedDate);
    }
}
