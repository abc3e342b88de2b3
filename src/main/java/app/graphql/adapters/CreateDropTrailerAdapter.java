/*
 * Converts between an object holding a type name and a nested "createDropTrailer" object and a
 * ScaDropTrailer3. It sits between ScaDropTrailerAdapter2 above and DropTrailerAdapter2 below.
 * Reading collects the two fields in whatever order they arrive, and the nested one goes to
 * DropTrailerAdapter2 inside an ObjectAdapter that opens and closes its braces. Writing emits the
 * two fields in list order and leaves this object's own braces to the caller's wrapper.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.ObjectAdapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.sca.CreateDropTrailer;
import app.sca.ScaDropTrailer3;
import app.util.ActionTypeUtils;

import java.util.List;

public final class CreateDropTrailerAdapter implements Adapter {
    public static final CreateDropTrailerAdapter INSTANCE = new CreateDropTrailerAdapter();
    /**
     * selectName returns a position in this list, so 0 means __typename and 1 means
     * createDropTrailer.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOfAll(new String[]{"__typename", "createDropTrailer"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typeName = null;
        CreateDropTrailer createDropTrailer = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                // A new ObjectAdapter is built on each match, and its delegate is always the
                // shared DropTrailerAdapter2 INSTANCE.
                createDropTrailer = (CreateDropTrailer) new ObjectAdapter(DropTrailerAdapter2.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else {
                typeName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // Both values are required, and neither is read through a nullable adapter.
        ComposeUtils.checkNotNull(typeName);
        ComposeUtils.checkNotNull(createDropTrailer);
        return new ScaDropTrailer3(typeName, createDropTrailer);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast runs before the null checks. A value of any other type fails here with
        // ClassCastException, while a null value passes the cast and reaches
        // checkParameterNotNull.
        ScaDropTrailer3 scaDropTrailer3 = (ScaDropTrailer3) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaDropTrailer3);
        writer.name("__typename");
        Adapter scalarAdapter = Adapters.StringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, scaDropTrailer3.typeName);
        writer.name("createDropTrailer");
        new ObjectAdapter(DropTrailerAdapter2.INSTANCE, false).toJson(writer, customScalarAdapters, scaDropTrailer3.createDropTrailer);
    }
}
