/*
 * Maps an object holding __typename and a required setTrailerNumber field to a ScaDropTrailer
 * value and back. DropTrailerAdapter3 decodes the nested field, whose own dropTrailer may be null,
 * and ScaDropTrailerAdapter3 reaches this adapter through its scaDropTrailer field. fromJson
 * accepts the two fields in any order and returns from inside the loop once an index outside the
 * list ends the object. toJson writes them in list order.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.ScaDropTrailer;
import app.sca.SetTrailerNumber;

import java.util.List;

public final class SetTrailerNumberAdapter implements Adapter {
    public static final SetTrailerNumberAdapter INSTANCE = new SetTrailerNumberAdapter();
    /**
     * Index 0 selects __typename and index 1 selects setTrailerNumber in fromJson.
     */
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "setTrailerNumber"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typename = null;
        SetTrailerNumber setTrailerNumber = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                // setTrailerNumber must be present, so both locals are checked before
                // ScaDropTrailer is built; a missing field is not given a default.
                ComposeUtils.checkNotNull(typename);
                ComposeUtils.checkNotNull(setTrailerNumber);
                return new ScaDropTrailer(typename, setTrailerNumber);
            } else {
                // A repeated setTrailerNumber field is read again and replaces the earlier value.
                setTrailerNumber = (SetTrailerNumber) new ObjectAdapter(DropTrailerAdapter3.INSTANCE, false).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ScaDropTrailer scaDropTrailer = (ScaDropTrailer) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaDropTrailer);
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, scaDropTrailer.typename);
        jsonWriter.name("setTrailerNumber");
        // The field is written through the same ObjectAdapter and DropTrailerAdapter3 pair that
        // fromJson uses.
        new ObjectAdapter(DropTrailerAdapter3.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, scaDropTrailer.setTrailerNumber);
    }
}
