/*
 * Adapter that accepts no value in either direction: fromJson throws IllegalStateException and
 * toJson never returns normally. OrderFilterAdapter places it behind NullableAdapter for the
 * sorted field, so only a null there is ever written.
 */
package app.query.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import barcode.plugin.ExceptionHelper;


import app.compose.text.ComposeUtils;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class UnsupportedValueAdapter implements Adapter {
    public static final UnsupportedValueAdapter instance = new UnsupportedValueAdapter();

    // Input-only type: reading it is not supported.
    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        // A non-null value is rejected with ClassCastException naming its class. A null passes on
        // to the checks and then to throw null, which raises NullPointerException.
        if (obj != null) throw new ClassCastException(obj.getClass().getName());
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", (Object) null);
        throw null;
    }
}
