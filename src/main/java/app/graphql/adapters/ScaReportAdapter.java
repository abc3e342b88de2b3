/*
 * Converts between the top-level object holding one "scaReport" field and a ScaReportData2.
 * scaReport is an optional object read by RequestScanReportForBoxesAdapter, which in turn reads
 * BoxIdsReportAdapter. Both directions wrap the delegate in NullableAdapter around ObjectAdapter,
 * so null is allowed at this level as well as one level down.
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
import app.sca.ScaReport;
import app.sca.ScaReportData2;
import app.util.ActionTypeUtils;

import java.util.List;

public final class ScaReportAdapter implements Adapter {
    public static final ScaReportAdapter INSTANCE = new ScaReportAdapter();
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf("scaReport");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ScaReport scaReportBoxes = null;
        // A JSON null for scaReport gives null without calling the delegate. A repeated key
        // overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            scaReportBoxes = (ScaReport) new NullableAdapter(new ObjectAdapter(RequestScanReportForBoxesAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        // No check follows the loop, so an absent scaReport and an explicit null both yield a
        // ScaReportData2 with a null report.
        return new ScaReportData2(scaReportBoxes);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ScaReportData2 scaReportData2 = (ScaReportData2) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaReportData2);
        writer.name("scaReport");
        // A null scaReport is written as JSON null.
        new NullableAdapter(new ObjectAdapter(RequestScanReportForBoxesAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, scaReportData2.scaReport);
    }
}
