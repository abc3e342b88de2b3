/*
 * Converts between the JSON of a report object and a RequestScanReportForDateRange; the object
 * holds a type name, a barcode list and a box ID list. RequestScanReportForDateRangeAdapter reads
 * its nested report with this adapter. Parsing collects each listed field whatever its order in
 * the input and builds the result after the reader moves past the last listed name. Writing emits
 * __typename, barcodesInReport and boxIdsInReport in that order, and the object's braces come from
 * the ObjectAdapter the caller wraps around INSTANCE.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.ListAdapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.sca.RequestScanReportForDateRange;
import app.util.ActionTypeUtils;

import java.util.ArrayList;
import java.util.List;

public final class BoxesReportAdapter implements Adapter {
    public static final BoxesReportAdapter INSTANCE = new BoxesReportAdapter();
    /**
     * Index 1 here is barcodesInReport and index 2 is boxIdsInReport, the opposite of
     * BoxIdsReportAdapter. Copying branches between the two adapters without swapping them would
     * put each list in the other's slot.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOfAll(new String[]{"__typename", "barcodesInReport", "boxIdsInReport"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typeName = null;
        ArrayList barcodesInReport = null;
        ArrayList boxIdsInReport = null;
        while (true) {
            // Each listed name selects one branch below. A second occurrence of the same name
            // replaces the value read first, and any return other than 0, 1 or 2 leaves the loop.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        break;
                    }
                    boxIdsInReport = (ArrayList) new ListAdapter(Adapters.StringAdapter).fromJson(reader, customScalarAdapters);
                } else {
                    barcodesInReport = (ArrayList) new ListAdapter(Adapters.StringAdapter).fromJson(reader, customScalarAdapters);
                }
            } else {
                typeName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        ComposeUtils.checkNotNull(typeName);
        ComposeUtils.checkNotNull(barcodesInReport);
        ComposeUtils.checkNotNull(boxIdsInReport);
        // The constructor arguments follow the same order as RESPONSE_NAMES: type name, barcodes,
        // then box IDs.
        return new RequestScanReportForDateRange(typeName, barcodesInReport, boxIdsInReport);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        RequestScanReportForDateRange requestScanReportForDateRange = (RequestScanReportForDateRange) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", requestScanReportForDateRange);
        writer.name("__typename");
        // This adapter is reused as the element adapter of the two string lists below.
        Adapter scalarAdapter = Adapters.StringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, requestScanReportForDateRange.typename);
        writer.name("barcodesInReport");
        new ListAdapter(scalarAdapter).toJson(writer, customScalarAdapters, requestScanReportForDateRange.barcodesInReport);
        writer.name("boxIdsInReport");
        new ListAdapter(scalarAdapter).toJson(writer, customScalarAdapters, requestScanReportForDateRange.boxIdsInReport);
    }
}
