package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import app.sca.RemovedBatch;
import app.util.ActionTypeUtils;
import app.warehouse.input.DateTimeScalars;

import java.util.List;

/**
 * Converts RemovedBatch, which has __typename, id, name, deletedDate and an items list. Each entry
 * of items goes through DeletedBatchAdapter.
 */
public final class BatchAdapter2 implements B2.a_2 {
    public static final BatchAdapter2 INSTANCE = new BatchAdapter2();

    /**
     * Case numbers follow this order: 2 is name, 3 is deletedDate and 4 is items. The locals below
     * are declared in a different order, which does not matter.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "id", "name", "deletedDate", "items"});

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        String typename = null; String id_ = null; G9.p_2 deletedDate = null; List items = null; String name = null;
        while (true) {
            switch (reader.T(RESPONSE_NAMES)) {
                case 0: typename = (String) B2.c_2.a.a(reader, customScalarAdapters); break;
                case 1: id_ = (String) B2.c_2.a.a(reader, customScalarAdapters); break;
                case 2: name = (String) B2.c_2.i.a(reader, customScalarAdapters); break;
                case 3: deletedDate = (G9.p_2) B2.c_2.b(customScalarAdapters.e(DateTimeScalars.dateTimeAdapter.type())).a(reader, customScalarAdapters); break;
                case 4: items = B2.c_2.a(B2.c_2.c(DeletedBatchAdapter.INSTANCE)).c(reader, customScalarAdapters); break;
                default:
                    // typename, id_ and items are required, and an empty items list is still
                    // non-null. name and deletedDate may be null.
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id_);
                    ComposeUtils.checkNotNull(items);
                    return new RemovedBatch(typename, id_, name, deletedDate, items);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        RemovedBatch removedBatch = (RemovedBatch) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", removedBatch);

        writer.e0("__typename"); B2.c_2.a.b(writer, customScalarAdapters, removedBatch.typename);
        writer.e0("id"); B2.c_2.a.b(writer, customScalarAdapters, removedBatch.id);
        writer.e0("name"); B2.c_2.i.b(writer, customScalarAdapters, removedBatch.name);
        writer.e0("deletedDate"); B2.c_2.b(customScalarAdapters.e(DateTimeScalars.dateTimeAdapter.type())).b(writer, customScalarAdapters, removedBatch.deletedDate);
        // Fields are written in RESPONSE_NAMES order: name, then deletedDate, then items.
        writer.e0("items"); B2.c_2.a(B2.c_2.c(DeletedBatchAdapter.INSTANCE)).e(writer, customScalarAdapters, removedBatch.items);
    }
}
