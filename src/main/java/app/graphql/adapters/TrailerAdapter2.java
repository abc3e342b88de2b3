package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import app.sca.OnDropTrailer2;
import app.util.ActionTypeUtils;

import java.util.List;

/**
 * Converts between OnDropTrailer2 and the response fields __typename, id and trailerNumber. The
 * class has no fields, so the single INSTANCE can be shared.
 */
public final class TrailerAdapter2 implements B2.a_2 {
    public static final TrailerAdapter2 INSTANCE = new TrailerAdapter2();
    /**
     * Case numbers in the read switch match positions here: 0 is __typename, 1 is id and 2 is
     * trailerNumber. Reordering this list means renumbering the cases.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "id", "trailerNumber"});

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        String typename = null; String id_ = null; String trailerNumber = null;
        while (true) {
            switch (reader.T(RESPONSE_NAMES)) {
                case 0: typename = (String) B2.c_2.a.a(reader, customScalarAdapters); break;
                case 1: id_ = (String) B2.c_2.a.a(reader, customScalarAdapters); break;
                case 2: trailerNumber = (String) B2.c_2.i.a(reader, customScalarAdapters); break;
                // Any other result ends the read. typename and id_ must be set by then, while
                // trailerNumber may stay null.
                default:
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id_);
                    return new OnDropTrailer2(typename, id_, trailerNumber);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        // The cast runs before the null checks. A null value passes the cast and reaches the check
        // below, but a value of another type fails here.
        OnDropTrailer2 onDropTrailer2 = (OnDropTrailer2) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", onDropTrailer2);

        writer.e0("__typename"); B2.c_2.a.b(writer, customScalarAdapters, onDropTrailer2.typename);
        writer.e0("id"); B2.c_2.a.b(writer, customScalarAdapters, onDropTrailer2.id);
        writer.e0("trailerNumber"); B2.c_2.i.b(writer, customScalarAdapters, onDropTrailer2.trailerNumber);
    }
}
