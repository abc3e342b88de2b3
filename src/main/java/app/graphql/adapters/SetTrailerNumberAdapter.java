package app.graphql.adapters;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.ScaDropTrailer;
import app.sca.SetTrailerNumber;

import java.util.List;

/**
 * Builds a ScaDropTrailer from "__typename" and "setTrailerNumber". DropTrailerAdapter3 decodes
 * the nested object.
 */
public final class SetTrailerNumberAdapter implements B2.a_2 {
    public static final SetTrailerNumberAdapter INSTANCE = new SetTrailerNumberAdapter();
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "setTrailerNumber"});

    @Override
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typename = null;
        SetTrailerNumber setTrailerNumber = null;
        while (true) {
            int index = reader.T(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
            } else if (index != 1) {
                // Both fields are required here. The dropTrailer inside SetTrailerNumber is
                // different and may stay null.
                ComposeUtils.checkNotNull(typename);
                ComposeUtils.checkNotNull(setTrailerNumber);
                return new ScaDropTrailer(typename, setTrailerNumber);
            } else {
                setTrailerNumber = (SetTrailerNumber) B2.c_2.c(DropTrailerAdapter3.INSTANCE).a(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void b(F2.e_2 jsonWriter, B2.i_2 customScalarAdapters, Object value) {
        // A null value passes the cast and reaches the null check. A value of another type throws
        // ClassCastException before that.
        ScaDropTrailer scaDropTrailer = (ScaDropTrailer) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaDropTrailer);
        jsonWriter.e0("__typename");
        B2.c_2.a.b(jsonWriter, customScalarAdapters, scaDropTrailer.typename);
        jsonWriter.e0("setTrailerNumber");
        B2.c_2.c(DropTrailerAdapter3.INSTANCE).b(jsonWriter, customScalarAdapters, scaDropTrailer.setTrailerNumber);
    }
}
