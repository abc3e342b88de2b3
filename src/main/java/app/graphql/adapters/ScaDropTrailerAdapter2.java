/*
 * Converts between the top-level object holding one "scaDropTrailer" field and a
 * ScaDropTrailerData, passing the field to CreateDropTrailerAdapter. From there the path continues
 * to DropTrailerAdapter2, TrailerAdapter3 and TypenameIdAdapter. With a one-name list, the read
 * loop keeps reading while the next listed name is scaDropTrailer. Writing emits only that field.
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
import app.sca.ScaDropTrailer3;
import app.sca.ScaDropTrailerData;
import app.util.ActionTypeUtils;

import java.util.List;

public final class ScaDropTrailerAdapter2 implements Adapter {
    public static final ScaDropTrailerAdapter2 INSTANCE = new ScaDropTrailerAdapter2();
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf("scaDropTrailer");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ScaDropTrailer3 scaDropTrailer3 = null;
        // Each pass reads a full scaDropTrailer value. If the key appears twice, the second
        // replaces the first.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            scaDropTrailer3 = (ScaDropTrailer3) new ObjectAdapter(CreateDropTrailerAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // The field is required. A response without it leaves the variable at its initial null,
        // and that null goes to checkNotNull.
        ComposeUtils.checkNotNull(scaDropTrailer3);
        return new ScaDropTrailerData(scaDropTrailer3);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ScaDropTrailerData scaDropTrailerData = (ScaDropTrailerData) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaDropTrailerData);
        writer.name("scaDropTrailer");
        // The value written is the ScaDropTrailer3 that fromJson stored. Each nested level writes
        // its fields in its own RESPONSE_NAMES order.
        new ObjectAdapter(CreateDropTrailerAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, scaDropTrailerData.scaDropTrailer);
    }
}
