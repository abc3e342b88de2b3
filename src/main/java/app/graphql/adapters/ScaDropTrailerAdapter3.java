/*
 * Top-level adapter for the scaDropTrailer field, producing DropTrailerData. Reading descends
 * through SetTrailerNumberAdapter, then DropTrailerAdapter3, then TrailerAdapter4. Each of these
 * is wrapped in an ObjectAdapter that opens and closes one nested JSON object, and writing follows
 * the same chain.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.DropTrailerData;
import app.sca.ScaDropTrailer;

import java.util.List;

public final class ScaDropTrailerAdapter3 implements Adapter {
    public static final ScaDropTrailerAdapter3 INSTANCE = new ScaDropTrailerAdapter3();
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.singletonList("scaDropTrailer");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ScaDropTrailer scaDropTrailer = null;
        // The loop continues only while selectName returns 0, the index of scaDropTrailer. A
        // repeated field overwrites the earlier one, so the last copy wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            scaDropTrailer = (ScaDropTrailer) new ObjectAdapter(SetTrailerNumberAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A missing scaDropTrailer leaves null here, and the check runs before DropTrailerData is
        // built.
        ComposeUtils.checkNotNull(scaDropTrailer);
        return new DropTrailerData(scaDropTrailer);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        DropTrailerData dropTrailerData = (DropTrailerData) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", dropTrailerData);
        jsonWriter.name("scaDropTrailer");
        // The value is written under the name scaDropTrailer through the same adapter that read
        // it, so the JSON written here has the shape fromJson expects.
        new ObjectAdapter(SetTrailerNumberAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, dropTrailerData.scaDropTrailer);
    }
}
