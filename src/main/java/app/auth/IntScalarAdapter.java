/*
 * Apollo adapter that reads a JSON number into a boxed Integer and writes an int back out. It
 * holds no state, so the single INSTANCE can serve every caller.
 */
package app.auth;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import app.compose.text.ComposeUtils;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class IntScalarAdapter implements Adapter {
    public static final IntScalarAdapter INSTANCE = new IntScalarAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        return Integer.valueOf(reader.nextInt());
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        // Any Number is accepted and narrowed with intValue, so a Long of 4294967297 is written as
        // 1. The string overload is used, so 42 goes out as the JSON string "42" rather than a
        // bare number.
        int intValue = ((Number) value).intValue();
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        writer.value(String.valueOf(intValue));
    }
}
