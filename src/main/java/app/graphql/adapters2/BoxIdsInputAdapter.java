package app.graphql.adapters2;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaShipBoxesInput;

/**
 * Writes a ScaShipBoxesInput as an input object. Reading one always throws.
 */
public final class BoxIdsInputAdapter implements B2.a_2 {
    public static final BoxIdsInputAdapter instance = new BoxIdsInputAdapter();

    @Override
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        throw com.google.protobuf.k_2.m("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object obj) {
        ScaShipBoxesInput value = (ScaShipBoxesInput) obj;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", value);
        writer.e0("boxIds");
        // boxIds is written as a list, and each element goes through scalar adapter a.
        B2.c_2.a(B2.c_2.a).e(writer, customScalarAdapters, value.boxIds);
    }
}
