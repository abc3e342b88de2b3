package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import app.sca.DataScaDropTrailer;
import app.sca.ScaDropTrailer2;
import app.util.ActionTypeUtils;

import java.util.List;

/**
 * Top-level DataScaDropTrailer holder with only scaDropTrailer, which is read and written through
 * RemoveDropTrailerAdapter.instance. There is no __typename at this level.
 */
public final class ScaDropTrailerAdapter implements B2.a_2 {
    public static final ScaDropTrailerAdapter INSTANCE = new ScaDropTrailerAdapter();

    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf("scaDropTrailer");

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        ScaDropTrailer2 scaDropTrailer = null;
        while (true) {
            // Any result other than 0 ends the read, and scaDropTrailer must be set by then. If
            // the name repeats, the last value is kept.
            if (reader.T(RESPONSE_NAMES) != 0) {
                ComposeUtils.checkNotNull(scaDropTrailer);
                return new DataScaDropTrailer(scaDropTrailer);
            } else {
                scaDropTrailer = (ScaDropTrailer2) B2.c_2.c(RemoveDropTrailerAdapter.instance).a(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        DataScaDropTrailer dataScaDropTrailer = (DataScaDropTrailer) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", dataScaDropTrailer);

        writer.e0("scaDropTrailer"); B2.c_2.c(RemoveDropTrailerAdapter.instance).b(writer, customScalarAdapters, dataScaDropTrailer.scaDropTrailer);
    }
}
