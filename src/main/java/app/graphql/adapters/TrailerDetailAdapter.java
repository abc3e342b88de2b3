package app.graphql.adapters;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.DropTrailer;
import app.warehouse.input.InstantScalars;
import app.sca.Timestamp;

import java.util.List;

/**
 * Decodes a DropTrailer, one element of a location's dropTrailers list in ScaLocationAdapter.
 */
public final class TrailerDetailAdapter implements B2.a_2 {
    public static final TrailerDetailAdapter INSTANCE = new TrailerDetailAdapter();
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "id", "trailerNumber", "lastModifiedDate"});

    @Override
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typename = null;
        String id = null;
        String trailerNumber = null;
        Timestamp lastModifiedDate = null;
        while (true) {
            // 0 is typename, 1 is id, 2 is trailerNumber and 3 is lastModifiedDate. Any other
            // index builds the result.
            int index = reader.T(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
            } else if (index == 1) {
                id = (String) B2.c_2.a.a(reader, customScalarAdapters);
            } else if (index == 2) {
                trailerNumber = (String) B2.c_2.i.a(reader, customScalarAdapters);
            } else if (index != 3) {
                // lastModifiedDate is required, along with typename and id. trailerNumber may stay
                // null.
                ComposeUtils.checkNotNull(typename);
                ComposeUtils.checkNotNull(id);
                ComposeUtils.checkNotNull(lastModifiedDate);
                return new DropTrailer(typename, id, trailerNumber, lastModifiedDate);
            } else {
                // The adapter is chosen from customScalarAdapters by InstantScalars' type. The
                // writer picks by the same type, so the two must change together for the value to
                // round-trip.
                lastModifiedDate = (Timestamp) customScalarAdapters.e(InstantScalars.INSTANCE.getType()).a(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void b(F2.e_2 jsonWriter, B2.i_2 customScalarAdapters, Object value) {
        DropTrailer dropTrailer = (DropTrailer) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", dropTrailer);
        jsonWriter.e0("__typename");
        B2.b_2 adapter = B2.c_2.a;
        adapter.b(jsonWriter, customScalarAdapters, dropTrailer.typename);
        jsonWriter.e0("id");
        adapter.b(jsonWriter, customScalarAdapters, dropTrailer.id);
        jsonWriter.e0("trailerNumber");
        B2.c_2.i.b(jsonWriter, customScalarAdapters, dropTrailer.trailerNumber);
        jsonWriter.e0("lastModifiedDate");
        customScalarAdapters.e(InstantScalars.INSTANCE.getType()).b(jsonWriter, customScalarAdapters, dropTrailer.lastModifiedDate);
    }
}
