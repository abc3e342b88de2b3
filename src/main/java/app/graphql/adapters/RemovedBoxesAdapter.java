package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import app.sca.RemoveBoxes;
import app.util.ActionTypeUtils;

import java.util.List;

/**
 * Builds RemoveBoxes from __typename and the removedBoxes list, whose entries go through
 * BoxAdapter.
 */
public final class RemovedBoxesAdapter implements B2.a_2 {
    public static final RemovedBoxesAdapter INSTANCE = new RemovedBoxesAdapter();

    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "removedBoxes"});

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        String typename = null; List removedBoxes = null;
        while (true) {
            switch (reader.T(RESPONSE_NAMES)) {
                case 0: typename = (String) B2.c_2.a.a(reader, customScalarAdapters); break;
                // The same list chain around BoxAdapter is used on write, so change both sides
                // together.
                case 1: removedBoxes = B2.c_2.a(B2.c_2.c(BoxAdapter.INSTANCE)).c(reader, customScalarAdapters); break;
                default:
                    // Both fields are required, and an empty removedBoxes list is still non-null.
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(removedBoxes);
                    return new RemoveBoxes(typename, removedBoxes);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        RemoveBoxes removeBoxes = (RemoveBoxes) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", removeBoxes);

        writer.e0("__typename"); B2.c_2.a.b(writer, customScalarAdapters, removeBoxes.typename);
        writer.e0("removedBoxes"); B2.c_2.a(B2.c_2.c(BoxAdapter.INSTANCE)).e(writer, customScalarAdapters, removeBoxes.removedBoxes);
    }
}
