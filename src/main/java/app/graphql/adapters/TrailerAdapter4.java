package app.graphql.adapters;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.DropTrailer2;

import java.util.List;

/**
 * Decodes a DropTrailer2 with an id and an optional trailerNumber. DropTrailerAdapter3 uses it for
 * the "dropTrailer" field.
 */
public final class TrailerAdapter4 implements B2.a_2 {
    public static final TrailerAdapter4 INSTANCE = new TrailerAdapter4();
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "id", "trailerNumber"});

    @Override
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typename = null;
        String id = null;
        String trailerNumber = null;
        while (true) {
            // 0 is typename, 1 is id and 2 is trailerNumber. Any other index ends the object and
            // returns from inside the loop.
            int index = reader.T(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
            } else if (index == 1) {
                id = (String) B2.c_2.a.a(reader, customScalarAdapters);
            } else if (index != 2) {
                // typename and id are required. trailerNumber is not checked and stays null when
                // absent.
                ComposeUtils.checkNotNull(typename);
                ComposeUtils.checkNotNull(id);
                return new DropTrailer2(typename, id, trailerNumber);
            } else {
                trailerNumber = (String) B2.c_2.i.a(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void b(F2.e_2 jsonWriter, B2.i_2 customScalarAdapters, Object value) {
        DropTrailer2 dropTrailer2 = (DropTrailer2) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", dropTrailer2);
        jsonWriter.e0("__typename");
        // One adapter instance writes both typename and id, and trailerNumber uses a separate one.
        // This matches how the fields are read.
        B2.b_2 adapter = B2.c_2.a;
        adapter.b(jsonWriter, customScalarAdapters, dropTrailer2.typename);
        jsonWriter.e0("id");
        adapter.b(jsonWriter, customScalarAdapters, dropTrailer2.id);
        jsonWriter.e0("trailerNumber");
        B2.c_2.i.b(jsonWriter, customScalarAdapters, dropTrailer2.trailerNumber);
    }
}
