/*
 * Serializes a ScaRequestScanReportForDateRangeInput into request JSON in a fixed order: the email
 * list, the start and end date-times, then a timezone offset string. The two dates are not written
 * by a built-in adapter. They go through whatever adapter the caller's CustomScalarAdapters
 * registers for the date-time scalar type, so that registry must hold one. Like the other input
 * adapters, this one cannot read.
 */
package app.graphql.adapters2;

import app.scalars.ScalarTypeHolder;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ListAdapter;

import app.compose.text.ComposeUtils;
import app.warehouse.input.DateTimeScalars;
import app.warehouse.input.ScaRequestScanReportForDateRangeInput;

public final class SupplierEmailsInputAdapter implements Adapter {
    public static final SupplierEmailsInputAdapter instance = new SupplierEmailsInputAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ScaRequestScanReportForDateRangeInput value = (ScaRequestScanReportForDateRangeInput) obj;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", value);
        writer.name("emails");
        // Entries go through the nullable string adapter, so an individual null email is written
        // as JSON null rather than rejected.
        new ListAdapter(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.emails);
        writer.name("startDate");
        // The scalar holder is looked up once and its type key is used for both date fields, so
        // start and end are encoded the same way.
        ScalarTypeHolder scalarType = DateTimeScalars.dateTimeAdapter;
        // The adapter is resolved from the caller-supplied registry on every call, not cached, so
        // it follows whatever that registry holds at write time.
        customScalarAdapters.responseAdapterFor(scalarType.getType()).toJson(writer, customScalarAdapters, value.startDate);
        writer.name("endDate");
        customScalarAdapters.responseAdapterFor(scalarType.getType()).toJson(writer, customScalarAdapters, value.endDate);
        writer.name("supplierTimezoneOffset");
        // Unlike the email entries, the offset goes through the non-nullable string adapter.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.supplierTimezoneOffset);
    }
}
