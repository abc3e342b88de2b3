package app.graphql.adapters2;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaSetTrailerNumberInput;

/**
 * Writes a ScaSetTrailerNumberInput as an input object. Reading one always throws.
 */
public final class JalroMexAdapter implements B2.a_2 {
    public static final JalroMexAdapter instance = new JalroMexAdapter();

    @Override
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        throw com.google.protobuf.k_2.m("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object obj) {
        ScaSetTrailerNumberInput value = (ScaSetTrailerNumberInput) obj;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", value);
        writer.e0("dropTrailerId");
        // One scalar adapter serves both fields, written in the order dropTrailerId, then
        // newTrailerNumber.
        B2.b_2 scalarAdapter = B2.c_2.a;
        scalarAdapter.b(writer, customScalarAdapters, value.dropTrailerId);
        writer.e0("newTrailerNumber");
        scalarAdapter.b(writer, customScalarAdapters, value.newTrailerNumber);
    }
}
