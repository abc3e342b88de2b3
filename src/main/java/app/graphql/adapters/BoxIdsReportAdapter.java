/*
 * Converts between the JSON of a report object and a RequestScanReportForBoxes; the object holds a
 * type name and two string lists, box IDs and barcodes. fromJson walks the object's fields by name
 * and builds the value once the reader leaves the listed names, while toJson writes the same three
 * fields in a fixed order. Neither method opens or closes the JSON object itself. Callers supply
 * the braces by wrapping the single INSTANCE in ObjectAdapter, as RequestScanReportForBoxesAdapter
 * does.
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
import app.sca.RequestScanReportForBoxes;
import app.util.ActionTypeUtils;

import java.util.ArrayList;
import java.util.List;

public final class BoxIdsReportAdapter implements Adapter {
    public static final BoxIdsReportAdapter INSTANCE = new BoxIdsReportAdapter();
    /**
     * Each name's position is the index selectName returns, so the branches in fromJson depend on
     * this order. Index 1 is boxIdsInReport and index 2 is barcodesInReport, the reverse of
     * BoxesReportAdapter.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOfAll(new String[]{"__typename", "boxIdsInReport", "barcodesInReport"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typeName = null;
        ArrayList boxIdsInReport = null;
        ArrayList barcodesInReport = null;
        while (true) {
            // For {"__typename":"T","boxIdsInReport":["a"],"barcodesInReport":[]} the calls return
            // 0, 1, 2 and then an index outside 0–2, which ends the loop. Fields may arrive in any
            // order, and a repeated name overwrites the earlier value.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        break;
                    }
                    barcodesInReport = (ArrayList) new ListAdapter(Adapters.StringAdapter).fromJson(reader, customScalarAdapters);
                } else {
                    boxIdsInReport = (ArrayList) new ListAdapter(Adapters.StringAdapter).fromJson(reader, customScalarAdapters);
                }
            } else {
                typeName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // All three fields are required and are passed to checkNotNull. None of them is read
        // through a nullable adapter, and an empty list still counts as present.
        ComposeUtils.checkNotNull(typeName);
        ComposeUtils.checkNotNull(boxIdsInReport);
        ComposeUtils.checkNotNull(barcodesInReport);
        return new RequestScanReportForBoxes(typeName, boxIdsInReport, barcodesInReport);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        RequestScanReportForBoxes requestScanReportForBoxes = (RequestScanReportForBoxes) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", requestScanReportForBoxes);
        writer.name("__typename");
        // StringAdapter is kept in a local because it also serves as the element adapter for both
        // lists below.
        Adapter scalarAdapter = Adapters.StringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, requestScanReportForBoxes.typeName);
        writer.name("boxIdsInReport");
        new ListAdapter(scalarAdapter).toJson(writer, customScalarAdapters, requestScanReportForBoxes.boxIdsInReport);
        writer.name("barcodesInReport");
        new ListAdapter(scalarAdapter).toJson(writer, customScalarAdapters, requestScanReportForBoxes.barcodesInReport);
    }
}
