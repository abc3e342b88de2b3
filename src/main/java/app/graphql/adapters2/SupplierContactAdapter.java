package app.graphql.adapters2;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaRequestScanReportForBoxesInput;
import com.google.protobuf.k_2;
import graphql.api.Adapter;
import graphql.api.Adapters;
import graphql.api.CustomScalarAdapters;
import graphql.api.ScalarAdapter;
import graphql.json.JsonReader;
import graphql.json.JsonWriter;

/**
 * Writes the scan report request: emails, boxIds and supplierTimezoneOffset, all of them always
 * written.
 */
public final class SupplierContactAdapter implements Adapter {

    public static final SupplierContactAdapter INSTANCE = new SupplierContactAdapter();

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        throw k_2.m("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // A null value passes this cast and is rejected by the value check below.
        ScaRequestScanReportForBoxesInput input = (ScaRequestScanReportForBoxesInput) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        writer.name("emails");
        // Emails go through the ID adapter, while box IDs go through the string adapter.
        Adapters.list(Adapters.idAdapter).writeList(writer, customScalarAdapters, input.emails);
        writer.name("boxIds");
        // Reused below for the timezone offset, which is sent as a string.
        ScalarAdapter scalarAdapter = Adapters.stringAdapter;
        Adapters.list(scalarAdapter).writeList(writer, customScalarAdapters, input.boxIds);
        writer.name("supplierTimezoneOffset");
        scalarAdapter.write(writer, customScalarAdapters, input.supplierTimezoneOffset);
    }
}
