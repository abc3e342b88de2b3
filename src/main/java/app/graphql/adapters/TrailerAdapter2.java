/*
 * Converts a response object carrying __typename, id and an optional trailerNumber into an
 * OnDropTrailer2, and writes one back. fromJson accepts the fields in any order and builds the
 * result once the listed names run out; toJson writes them in list order. Neither method opens or
 * closes the JSON object, so the caller must already have the reader or writer inside it.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.compose.text.ComposeUtils;
import app.sca.OnDropTrailer2;
import app.util.ActionTypeUtils;

import java.util.List;

public final class TrailerAdapter2 implements Adapter {
    /**
     * The class has no instance fields, so the single shared instance can be reused across calls.
     */
    public static final TrailerAdapter2 INSTANCE = new TrailerAdapter2();
    /**
     * The case numbers in fromJson are positions in this list (__typename 0, id 1, trailerNumber
     * 2), so reordering a name must be mirrored in the switch.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "id", "trailerNumber"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        // Null marks a field not yet seen; a repeated name overwrites the earlier value.
        String typename = null; String id_ = null; String trailerNumber = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 1: id_ = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                // trailerNumber is read as nullable and never checked, so
                // {"__typename":"Trailer","id":"t1"} yields an OnDropTrailer2 with a null
                // trailerNumber.
                case 2: trailerNumber = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
                // Any result other than 0, 1 or 2 ends the loop, and only typename and id are
                // required.
                default:
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id_);
                    return new OnDropTrailer2(typename, id_, trailerNumber);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast runs first, so a value of another type fails with ClassCastException, while
        // null reaches the value check.
        OnDropTrailer2 onDropTrailer2 = (OnDropTrailer2) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", onDropTrailer2);

        writer.name("__typename"); Adapters.StringAdapter.toJson(writer, customScalarAdapters, onDropTrailer2.typename);
        writer.name("id"); Adapters.StringAdapter.toJson(writer, customScalarAdapters, onDropTrailer2.id);
        // A null trailerNumber is written as JSON null by the nullable adapter.
        writer.name("trailerNumber"); Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, onDropTrailer2.trailerNumber);
    }
}
