/*
 * Apollo adapter that maps a JSON number to a boxed Long and writes a long back out. It is
 * stateless, so the single INSTANCE is shared by all callers.
 */
package app.auth;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import app.compose.text.ComposeUtils;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class LongScalarAdapter implements Adapter {
    public static final LongScalarAdapter INSTANCE = new LongScalarAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        // nextLong reads the whole number as a long, so values beyond the int range survive the
        // read.
        return Long.valueOf(reader.nextLong());
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        // Any Number is narrowed with longValue, so a Double of 3.9 is written as 3. Output uses
        // the string overload, so 42 is emitted as "42".
        long longValue = ((Number) value).longValue();
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        writer.value(String.valueOf(longValue));
    }
}
