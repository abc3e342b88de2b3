package app.graphql.adapters;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.DropTrailerData;
import app.sca.ScaDropTrailer;

import java.util.List;

/**
 * Wraps the single "scaDropTrailer" field into DropTrailerData. SetTrailerNumberAdapter decodes
 * the nested object.
 */
public final class ScaDropTrailerAdapter3 implements B2.a_2 {
    public static final ScaDropTrailerAdapter3 INSTANCE = new ScaDropTrailerAdapter3();
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.singletonList("scaDropTrailer");

    @Override
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ScaDropTrailer scaDropTrailer = null;
        // Reading goes on only while the index is 0. A repeated field keeps its last value, and
        // any other index ends the loop.
        while (reader.T(RESPONSE_NAMES) == 0) {
            scaDropTrailer = (ScaDropTrailer) B2.c_2.c(SetTrailerNumberAdapter.INSTANCE).a(reader, customScalarAdapters);
        }
        // A missing field leaves this null, and it is rejected here.
        ComposeUtils.checkNotNull(scaDropTrailer);
        return new DropTrailerData(scaDropTrailer);
    }

    @Override
    public final void b(F2.e_2 jsonWriter, B2.i_2 customScalarAdapters, Object value) {
        DropTrailerData dropTrailerData = (DropTrailerData) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", dropTrailerData);
        jsonWriter.e0("scaDropTrailer");
        B2.c_2.c(SetTrailerNumberAdapter.INSTANCE).b(jsonWriter, customScalarAdapters, dropTrailerData.scaDropTrailer);
    }
}
