package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import app.sca.RemoveBoxesData;
import app.sca.ScaBoxRemoveBoxes;
import app.util.ActionTypeUtils;

import java.util.List;

/**
 * Top-level RemoveBoxesData holder with only scaBox, which is handled by RemoveBoxesAdapter. There
 * is no __typename at this level.
 */
public final class ScaBoxAdapter implements B2.a_2 {
    public static final ScaBoxAdapter INSTANCE = new ScaBoxAdapter();

    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf("scaBox");

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        ScaBoxRemoveBoxes scaBox = null;
        while (true) {
            // Any result other than case 0 ends the read, and scaBox must be set by then. If
            // scaBox appears more than once, the last value is kept.
            if (reader.T(RESPONSE_NAMES) != 0) {
                ComposeUtils.checkNotNull(scaBox);
                return new RemoveBoxesData(scaBox);
            } else {
                scaBox = (ScaBoxRemoveBoxes) B2.c_2.c(RemoveBoxesAdapter.INSTANCE).a(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        RemoveBoxesData removeBoxesData = (RemoveBoxesData) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", removeBoxesData);

        writer.e0("scaBox"); B2.c_2.c(RemoveBoxesAdapter.INSTANCE).b(writer, customScalarAdapters, removeBoxesData.scaBox);
    }
}
