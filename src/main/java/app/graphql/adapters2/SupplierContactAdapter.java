/*
 * Writes a scan-report request input as GraphQL variables JSON: an emails list, a boxIds list and
 * a supplierTimezoneOffset value, all written on every call and in that order. Both lists go
 * through ListAdapter over StringAdapter and become JSON arrays of strings. Only name/value pairs
 * are written, so the enclosing adapter supplies the object braces.
 */
package app.graphql.adapters2;

import java.io.IOException;
import com.apollographql.apollo3.api.ListAdapter;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaRequestScanReportForBoxesInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class SupplierContactAdapter implements Adapter {

    public static final SupplierContactAdapter INSTANCE = new SupplierContactAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ScaRequestScanReportForBoxesInput input = (ScaRequestScanReportForBoxesInput) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        writer.name("emails");
        new ListAdapter(Adapters.StringAdapter).toJson(writer, customScalarAdapters, input.emails);
        writer.name("boxIds");
        // The same StringAdapter reference serves as the element adapter for boxIds and, below, as
        // the adapter for supplierTimezoneOffset. As a result, the offset is written as a JSON
        // string rather than a number.
        Adapter scalarAdapter = Adapters.StringAdapter;
        new ListAdapter(scalarAdapter).toJson(writer, customScalarAdapters, input.boxIds);
        writer.name("supplierTimezoneOffset");
        scalarAdapter.toJson(writer, customScalarAdapters, input.supplierTimezoneOffset);
    }
}
