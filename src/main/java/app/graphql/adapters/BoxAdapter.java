package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import app.sca.RemovedBox;
import app.util.ActionTypeUtils;
import app.warehouse.input.DateTimeScalars;

import java.util.List;

/**
 * Converts RemovedBox, which has __typename, id, deletionReason and deletedDate.
 * RemovedBoxesAdapter uses this adapter for each list entry.
 */
public final class BoxAdapter implements B2.a_2 {
    public static final BoxAdapter INSTANCE = new BoxAdapter();

    /**
     * Case numbers follow this order: 2 is deletionReason and 3 is deletedDate, which is also the
     * write order.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "id", "deletionReason", "deletedDate"});

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        String typename = null; String id_ = null; String deletionReason = null; G9.p_2 deletedDate = null;
        while (true) {
            switch (reader.T(RESPONSE_NAMES)) {
                case 0: typename = (String) B2.c_2.a.a(reader, customScalarAdapters); break;
                case 1: id_ = (String) B2.c_2.a.a(reader, customScalarAdapters); break;
                case 2: deletionReason = (String) B2.c_2.i.a(reader, customScalarAdapters); break;
                // deletedDate uses the DateTimeScalars adapter from customScalarAdapters, as
                // DeletedBatchAdapter and BatchAdapter2 do.
                case 3: deletedDate = (G9.p_2) B2.c_2.b(customScalarAdapters.e(DateTimeScalars.dateTimeAdapter.type())).a(reader, customScalarAdapters); break;
                default:
                    // Only typename and id_ are required, so deletionReason and deletedDate may be
                    // null.
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id_);
                    return new RemovedBox(typename, id_, deletionReason, deletedDate);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        RemovedBox removedBox = (RemovedBox) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", removedBox);

        writer.e0("__typename"); B2.c_2.a.b(writer, customScalarAdapters, removedBox.typename);
        writer.e0("id"); B2.c_2.a.b(writer, customScalarAdapters, removedBox.id);
        writer.e0("deletionReason"); B2.c_2.i.b(writer, customScalarAdapters, removedBox.deletionReason);
        writer.e0("deletedDate"); B2.c_2.b(customScalarAdapters.e(DateTimeScalars.dateTimeAdapter.type())).b(writer, customScalarAdapters, removedBox.deletedDate);
    }
}
