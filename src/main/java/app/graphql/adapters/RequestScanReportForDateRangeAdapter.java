/*
 * Converts between an object holding a type name and an optional "requestScanReportForDateRange"
 * object and a ScaReportDateRange; the nested report is read by BoxesReportAdapter.
 * ScaReportRangeAdapter uses INSTANCE for its "scaReport" field, so the path runs from
 * ScaReportRangeAdapter through this adapter to BoxesReportAdapter for the two string lists. The
 * nested report may be null or missing; only the type name is required.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.sca.RequestScanReportForDateRange;
import app.sca.ScaReportDateRange;
import app.util.ActionTypeUtils;

import java.util.List;

public final class RequestScanReportForDateRangeAdapter implements Adapter {
    public static final RequestScanReportForDateRangeAdapter INSTANCE = new RequestScanReportForDateRangeAdapter();
    /**
     * Index 0 is __typename and index 1 is requestScanReportForDateRange; any other result ends
     * the read loop.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOfAll(new String[]{"__typename", "requestScanReportForDateRange"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typeName = null;
        RequestScanReportForDateRange requestScanReportForDateRange = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                // For a JSON null, NullableAdapter returns null without invoking
                // BoxesReportAdapter. Otherwise ObjectAdapter opens the object, BoxesReportAdapter
                // reads its fields, and the object is closed.
                requestScanReportForDateRange = (RequestScanReportForDateRange) new NullableAdapter(new ObjectAdapter(BoxesReportAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                typeName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // For {"__typename":"T"} alone, the loop reads index 0 and then ends, and the result is
        // ScaReportDateRange("T", null).
        ComposeUtils.checkNotNull(typeName);
        return new ScaReportDateRange(typeName, requestScanReportForDateRange);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ScaReportDateRange scaReportDateRange = (ScaReportDateRange) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaReportDateRange);
        writer.name("__typename");
        Adapter scalarAdapter = Adapters.StringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, scaReportDateRange.typename);
        writer.name("requestScanReportForDateRange");
        // A null nested report is written as JSON null, which fromJson reads back as null, so a
        // null survives a round trip.
        new NullableAdapter(new ObjectAdapter(BoxesReportAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, scaReportDateRange.requestScanReportForDateRange);
    }
}
