/*
 * Reads a single scaDropTrailer field into DataScaDropTrailer by handing the nested object to
 * RemoveDropTrailerAdapter.instance inside an ObjectAdapter, and writes it back the same way. Like
 * the other top-level adapters here, it does not open or close the outermost object, so the caller
 * must already have entered it.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import app.sca.DataScaDropTrailer;
import app.sca.ScaDropTrailer2;
import app.util.ActionTypeUtils;

import java.util.List;

public final class ScaDropTrailerAdapter implements Adapter {
    public static final ScaDropTrailerAdapter INSTANCE = new ScaDropTrailerAdapter();

    /**
     * With a single name, only scaDropTrailer maps to 0, and any other selectName result ends the
     * object.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf("scaDropTrailer");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        // Stays null if the field never appears, which the check below guards against.
        ScaDropTrailer2 scaDropTrailer = null;
        while (true) {
            // The loop reads scaDropTrailer whenever it is next and returns once the reader
            // reports any other result.
            if (reader.selectName(RESPONSE_NAMES) != 0) {
                // scaDropTrailer is required; there is no NullableAdapter on the read path.
                ComposeUtils.checkNotNull(scaDropTrailer);
                return new DataScaDropTrailer(scaDropTrailer);
            } else {
                // The delegate is reached through its lowercase instance field, not INSTANCE as
                // with the other adapters in this package.
                scaDropTrailer = (ScaDropTrailer2) new ObjectAdapter(RemoveDropTrailerAdapter.instance, false).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        DataScaDropTrailer dataScaDropTrailer = (DataScaDropTrailer) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", dataScaDropTrailer);

        // The same delegate writes the nested object's fields, and ObjectAdapter adds its braces.
        writer.name("scaDropTrailer"); new ObjectAdapter(RemoveDropTrailerAdapter.instance, false).toJson(writer, customScalarAdapters, dataScaDropTrailer.scaDropTrailer);
    }
}
