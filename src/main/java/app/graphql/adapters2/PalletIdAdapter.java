package app.graphql.adapters2;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaRemovePalletInput;
import com.google.protobuf.k_2;
import graphql.api.Adapter;
import graphql.api.Adapters;
import graphql.api.CustomScalarAdapters;
import graphql.json.JsonReader;
import graphql.json.JsonWriter;

/**
 * Writes the remove-pallet input: a single required palletId string; read always throws.
 */
public final class PalletIdAdapter implements Adapter {

    public static final PalletIdAdapter INSTANCE = new PalletIdAdapter();

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        throw k_2.m("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // A null value passes this cast and is rejected by the value check below.
        ScaRemovePalletInput input = (ScaRemovePalletInput) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        writer.name("palletId");
        Adapters.stringAdapter.write(writer, customScalarAdapters, input.palletId);
    }
}
