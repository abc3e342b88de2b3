package app.graphql.adapters;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.DropTrailer2;
import app.sca.SetTrailerNumber;

import java.util.List;

/**
 * Decodes a SetTrailerNumber from "__typename" and "dropTrailer". TrailerAdapter4 decodes the
 * nested trailer.
 */
public final class DropTrailerAdapter3 implements B2.a_2 {
    public static final DropTrailerAdapter3 INSTANCE = new DropTrailerAdapter3();
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "dropTrailer"});

    @Override
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typename = null;
        DropTrailer2 dropTrailer2 = null;
        while (true) {
            int index = reader.T(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
            } else if (index != 1) {
                // Only typename is checked. dropTrailer is not, so the result can hold a null
                // trailer.
                ComposeUtils.checkNotNull(typename);
                return new SetTrailerNumber(typename, dropTrailer2);
            } else {
                dropTrailer2 = (DropTrailer2) B2.c_2.b(B2.c_2.c(TrailerAdapter4.INSTANCE)).a(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void b(F2.e_2 jsonWriter, B2.i_2 customScalarAdapters, Object value) {
        SetTrailerNumber setTrailerNumber = (SetTrailerNumber) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", setTrailerNumber);
        jsonWriter.e0("__typename");
        B2.c_2.a.b(jsonWriter, customScalarAdapters, setTrailerNumber.typename);
        jsonWriter.e0("dropTrailer");
        // The trailer is written through the same wrapping of TrailerAdapter4 used for reading, so
        // the two stay in step.
        B2.c_2.b(B2.c_2.c(TrailerAdapter4.INSTANCE)).b(jsonWriter, customScalarAdapters, setTrailerNumber.dropTrailer);
    }
}
