/*
 * Writes a pallet-creation input as GraphQL variables JSON: an optional palletLabelBarcode string,
 * then the required boxesToMoveToThisPallet list of strings. The optional key appears only when
 * its Optional is Present, so an absent barcode is omitted instead of sent as null. The adapter
 * writes only name/value pairs and relies on an enclosing adapter for the object braces.
 */
package app.graphql.adapters2;

import java.io.IOException;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.PresentAdapter;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaCreatePalletInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class PalletInputAdapter implements Adapter {

    public static final PalletInputAdapter INSTANCE = new PalletInputAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ScaCreatePalletInput input = (ScaCreatePalletInput) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        Optional palletLabelBarcode = input.palletLabelBarcode;
        // The name is written inside the check together with its value, so an absent barcode
        // leaves no key at all.
        if (palletLabelBarcode instanceof Optional.Present) {
            writer.name("palletLabelBarcode");
            new PresentAdapter(Adapters.StringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) palletLabelBarcode);
        }
        writer.name("boxesToMoveToThisPallet");
        // The box list is always written, and an empty list becomes [] rather than being omitted.
        new ListAdapter(Adapters.StringAdapter).toJson(writer, customScalarAdapters, input.boxesToMoveToThisPallet);
    }
}
