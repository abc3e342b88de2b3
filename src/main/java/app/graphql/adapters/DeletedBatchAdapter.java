package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import app.sca.DeletedItem;
import app.util.ActionTypeUtils;
import app.warehouse.input.DateTimeScalars;

import java.util.List;

/**
 * Converts DeletedItem, which has __typename, id and an optional deletedDate. BatchAdapter2 uses
 * this adapter for each entry of items.
 */
public final class DeletedBatchAdapter implements B2.a_2 {
    public static final DeletedBatchAdapter INSTANCE = new DeletedBatchAdapter();

    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "id", "deletedDate"});

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        String typename = null; String id_ = null; G9.p_2 deletedDate = null;
        while (true) {
            switch (reader.T(RESPONSE_NAMES)) {
                case 0: typename = (String) B2.c_2.a.a(reader, customScalarAdapters); break;
                case 1: id_ = (String) B2.c_2.a.a(reader, customScalarAdapters); break;
                // deletedDate goes through the DateTimeScalars adapter taken from
                // customScalarAdapters. It is wrapped the same way on read and write.
                case 2: deletedDate = (G9.p_2) B2.c_2.b(customScalarAdapters.e(DateTimeScalars.dateTimeAdapter.type())).a(reader, customScalarAdapters); break;
                default:
                    // deletedDate is left out of these checks, so a DeletedItem may carry a null
                    // date. typename and id_ are required.
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id_);
                    return new DeletedItem(typename, id_, deletedDate);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        DeletedItem deletedItem = (DeletedItem) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", deletedItem);

        writer.e0("__typename"); B2.c_2.a.b(writer, customScalarAdapters, deletedItem.typename);
        writer.e0("id"); B2.c_2.a.b(writer, customScalarAdapters, deletedItem.id);
        writer.e0("deletedDate"); B2.c_2.b(customScalarAdapters.e(DateTimeScalars.dateTimeAdapter.type())).b(writer, customScalarAdapters, deletedItem.deletedDate);
    }
}
