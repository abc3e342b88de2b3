package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import app.sca.RemoveBoxes;
import app.sca.ScaBoxRemoveBoxes;
import app.util.ActionTypeUtils;

import java.util.List;

/**
 * Builds ScaBoxRemoveBoxes from __typename and removeBoxes. ScaBoxAdapter nests this result, and
 * RemovedBoxesAdapter reads removeBoxes.
 */
public final class RemoveBoxesAdapter implements B2.a_2 {
    public static final RemoveBoxesAdapter INSTANCE = new RemoveBoxesAdapter();

    /**
     * The names differ by one letter: removeBoxes here, but removedBoxes one level down.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "removeBoxes"});

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        String typename = null; RemoveBoxes removeBoxes = null;
        while (true) {
            switch (reader.T(RESPONSE_NAMES)) {
                case 0: typename = (String) B2.c_2.a.a(reader, customScalarAdapters); break;
                case 1: removeBoxes = (RemoveBoxes) B2.c_2.c(RemovedBoxesAdapter.INSTANCE).a(reader, customScalarAdapters); break;
                default:
                    // Both fields must be set before ScaBoxRemoveBoxes is built.
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(removeBoxes);
                    return new ScaBoxRemoveBoxes(typename, removeBoxes);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        ScaBoxRemoveBoxes scaBoxRemoveBoxes = (ScaBoxRemoveBoxes) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaBoxRemoveBoxes);

        writer.e0("__typename"); B2.c_2.a.b(writer, customScalarAdapters, scaBoxRemoveBoxes.typename);
        writer.e0("removeBoxes"); B2.c_2.c(RemovedBoxesAdapter.INSTANCE).b(writer, customScalarAdapters, scaBoxRemoveBoxes.removeBoxes);
    }
}
