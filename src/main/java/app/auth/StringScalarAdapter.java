package app.auth;

import apollo.Adapter;
import apollo.CustomScalarAdapters;

import app.compose.text.ComposeUtils;

import json.JsonReader;
import json.JsonWriter;

import time.Timestamp;
import time.TimestampParser;

/**
 * Converts between JSON string scalars and Timestamp values. Reading goes through TimestampParser,
 * and writing uses Timestamp.toString().
 */
public final class StringScalarAdapter implements Adapter {
    public static final StringScalarAdapter INSTANCE = new StringScalarAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String stringValue = reader.nextString();
        ComposeUtils.checkNotNull(stringValue);
        Timestamp.Companion.getClass();
        return TimestampParser.parse(stringValue);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // The cast comes before the null checks, so a value of another type fails with
        // ClassCastException first.
        Timestamp timestamp = (Timestamp) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", timestamp);
        writer.value(timestamp.toString());
    }
}
