package app.graphql.adapters2;

import app.compose.text.ComposeUtils;
import app.warehouse.input.DateTimeScalars;
import app.warehouse.input.ScaRequestScanReportForDateRangeInput;

/**
 * Writes a ScaRequestScanReportForDateRangeInput as an input object. Reading one is rejected.
 */
public final class SupplierEmailsInputAdapter implements B2.a_2 {
    public static final SupplierEmailsInputAdapter instance = new SupplierEmailsInputAdapter();

    @Override
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        // Input objects are only sent, never parsed, so any read fails with this message.
        throw com.google.protobuf.k_2.m("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object obj) {
        ScaRequestScanReportForDateRangeInput value = (ScaRequestScanReportForDateRangeInput) obj;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", value);
        writer.e0("emails");
        B2.c_2.a(B2.c_2.i).e(writer, customScalarAdapters, value.emails);
        writer.e0("startDate");
        // Both dates are written by the adapter registered under this scalar's type name, so
        // startDate and endDate are encoded the same way.
        B8.q_2 scalarType = DateTimeScalars.dateTimeAdapter;
        customScalarAdapters.e(scalarType.h()).b(writer, customScalarAdapters, value.startDate);
        writer.e0("endDate");
        customScalarAdapters.e(scalarType.h()).b(writer, customScalarAdapters, value.endDate);
        writer.e0("supplierTimezoneOffset");
        B2.c_2.a.b(writer, customScalarAdapters, value.supplierTimezoneOffset);
    }
}
