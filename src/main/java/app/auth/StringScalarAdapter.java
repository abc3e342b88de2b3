/*
 * Apollo adapter for a timestamp scalar. Incoming strings are parsed into a kotlinx Instant using
 * the ISO date-time-with-offset format, and outgoing Instants are written in their toString form.
 * It is stateless, with one shared INSTANCE.
 */
package app.auth;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import app.compose.text.ComposeUtils;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import kotlinx.datetime.Instant;
import kotlinx.datetime.format.DateTimeComponents;

public final class StringScalarAdapter implements Adapter {
    public static final StringScalarAdapter INSTANCE = new StringScalarAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String stringValue = reader.nextString();
        // A JSON null arrives here as a null string, and this check rejects it before parsing.
        ComposeUtils.checkNotNull(stringValue);
        // The format requires an offset, so a timestamp without one fails to parse. A value given
        // with a non-UTC offset becomes the same instant, and writing it back produces the UTC
        // form, not the original offset.
        return Instant.Companion.parse(stringValue, DateTimeComponents.Formats.INSTANCE.getISO_DATE_TIME_OFFSET());
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Instant timestamp = (Instant) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", timestamp);
        writer.value(timestamp.toString());
    }
}
