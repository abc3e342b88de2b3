package app.graphql.adapters2;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaCreatePalletInput;
import com.google.protobuf.k_2;
import graphql.api.Adapter;
import graphql.api.Adapters;
import graphql.api.CustomScalarAdapters;
import graphql.api.OptionalValue;
import graphql.api.PresentValue;
import graphql.json.JsonReader;
import graphql.json.JsonWriter;

/**
 * Writes the pallet input; palletLabelBarcode is optional, while the box list is always written.
 */
public final class PalletInputAdapter implements Adapter {

    public static final PalletInputAdapter INSTANCE = new PalletInputAdapter();

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        throw k_2.m("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        ScaCreatePalletInput input = (ScaCreatePalletInput) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        OptionalValue palletLabelBarcode = input.palletLabelBarcode;
        // Without a present barcode the key is left out of the JSON entirely.
        if (palletLabelBarcode instanceof PresentValue) {
            writer.name("palletLabelBarcode");
            Adapters.optional(Adapters.idAdapter).writePresent(writer, customScalarAdapters, (PresentValue) palletLabelBarcode);
        }
        // Written on every call, even when palletLabelBarcode is absent.
        writer.name("boxesToMoveToThisPallet");
        Adapters.list(Adapters.stringAdapter).writeList(writer, customScalarAdapters, input.boxesToMoveToThisPallet);
    }
}
