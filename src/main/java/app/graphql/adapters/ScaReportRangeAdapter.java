/*
 * Converts between the top-level object holding one "scaReport" field and a ScaReportData, reading
 * the field through RequestScanReportForDateRangeAdapter and from there BoxesReportAdapter. It
 * uses the same field name as ScaReportAdapter but a different delegate and result type. Which of
 * the two adapters is applied therefore decides whether the report is read in the boxes form or
 * the date-range form.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.sca.ScaReportData;
import app.sca.ScaReportDateRange;
import app.util.ActionTypeUtils;

import java.util.List;

public final class ScaReportRangeAdapter implements Adapter {
    public static final ScaReportRangeAdapter INSTANCE = new ScaReportRangeAdapter();
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf("scaReport");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ScaReportDateRange scaReportDateRange = null;
        // NullableAdapter turns a JSON null into null; otherwise the object is read through
        // RequestScanReportForDateRangeAdapter.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            scaReportDateRange = (ScaReportDateRange) new NullableAdapter(new ObjectAdapter(RequestScanReportForDateRangeAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        // The report is optional, so a missing or null scaReport gives a ScaReportData holding
        // null.
        return new ScaReportData(scaReportDateRange);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ScaReportData scaReportData = (ScaReportData) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaReportData);
        writer.name("scaReport");
        // A null report is written as JSON null, matching what fromJson accepts.
        new NullableAdapter(new ObjectAdapter(RequestScanReportForDateRangeAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, scaReportData.scaReport);
    }
}
