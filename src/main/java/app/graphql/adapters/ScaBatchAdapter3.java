/*
 * Converts between the top-level object holding a single "scaBatch" field and a DataScaBatch,
 * passing the nested object to CreateBatchAdapter. Because only one name is listed, the read loop
 * runs while selectName returns 0 and stops at the first other result. The write side emits only
 * that one field, with its braces supplied by the nested ObjectAdapter.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.ObjectAdapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.sca.DataScaBatch;
import app.sca.ScaBatch3;
import app.util.ActionTypeUtils;

import java.util.List;

public final class ScaBatchAdapter3 implements Adapter {
    public static final ScaBatchAdapter3 INSTANCE = new ScaBatchAdapter3();
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf("scaBatch");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ScaBatch3 scaBatch3 = null;
        // With one listed name, a repeated scaBatch key is read again and the last one wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            scaBatch3 = (ScaBatch3) new ObjectAdapter(CreateBatchAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // scaBatch is required here, unlike scaReport in ScaReportAdapter, which may be null.
        ComposeUtils.checkNotNull(scaBatch3);
        return new DataScaBatch(scaBatch3);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        DataScaBatch dataScaBatch = (DataScaBatch) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", dataScaBatch);
        writer.name("scaBatch");
        // The inner value gets its braces from ObjectAdapter. This adapter writes only the
        // "scaBatch" name and that value.
        new ObjectAdapter(CreateBatchAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, dataScaBatch.scaBatch);
    }
}
