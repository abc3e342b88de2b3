/*
 * Writes a pallet-removal input as GraphQL variables JSON with one required palletId string. The
 * bare name/value pair needs an enclosing object adapter to add the braces. Reading is refused
 * with IllegalStateException because the type is write-only.
 */
package app.graphql.adapters2;

import java.io.IOException;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaRemovePalletInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class PalletIdAdapter implements Adapter {

    public static final PalletIdAdapter INSTANCE = new PalletIdAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ScaRemovePalletInput input = (ScaRemovePalletInput) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        writer.name("palletId");
        // palletId is a plain field, not an Optional, so the key is written on every call.
        // ScanItemAdapter, by contrast, writes its optional palletId only when Present.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, input.palletId);
    }
}
