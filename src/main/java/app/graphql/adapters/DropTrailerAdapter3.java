/*
 * Reads and writes the dropTrailer result as a SetTrailerNumber value, made of a __typename string
 * and an optional DropTrailer2 object that TrailerAdapter4 decodes. fromJson loops over the fields
 * in any order and returns as soon as selectName gives an index outside the two names. toJson
 * writes __typename, then dropTrailer. SetTrailerNumberAdapter reaches this adapter through its
 * setTrailerNumber field.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.DropTrailer2;
import app.sca.SetTrailerNumber;

import java.util.List;

public final class DropTrailerAdapter3 implements Adapter {
    public static final DropTrailerAdapter3 INSTANCE = new DropTrailerAdapter3();
    /**
     * Index 0 selects __typename and index 1 selects dropTrailer in fromJson.
     */
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "dropTrailer"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typename = null;
        DropTrailer2 dropTrailer2 = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                // Only typename is checked, so dropTrailer2 stays null when the field is absent or
                // JSON null, and SetTrailerNumber is built with that null.
                ComposeUtils.checkNotNull(typename);
                return new SetTrailerNumber(typename, dropTrailer2);
            } else {
                // NullableAdapter turns a JSON null into null instead of opening an object, so the
                // ObjectAdapter and TrailerAdapter4 run only for a real object.
                dropTrailer2 = (DropTrailer2) new NullableAdapter(new ObjectAdapter(TrailerAdapter4.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        SetTrailerNumber setTrailerNumber = (SetTrailerNumber) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", setTrailerNumber);
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, setTrailerNumber.typename);
        jsonWriter.name("dropTrailer");
        // The same nullable wrapping writes JSON null when dropTrailer is null.
        new NullableAdapter(new ObjectAdapter(TrailerAdapter4.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, setTrailerNumber.dropTrailer);
    }
}
