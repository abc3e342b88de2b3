/*
 * Writes a ScaSetPalletLabelBarcodeInput as two string fields, palletId and then
 * newPalletLabelBarcode, into a JSON object the caller has already opened for a GraphQL request.
 * Parsing is rejected, so the shared instance can only serialize.
 */
package app.graphql.adapters2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaSetPalletLabelBarcodeInput;

public final class PalletIdInputAdapter implements Adapter {
    public static final PalletIdInputAdapter instance = new PalletIdInputAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast comes before the null checks, so an object of another type fails with
        // ClassCastException before any parameter is checked.
        ScaSetPalletLabelBarcodeInput value = (ScaSetPalletLabelBarcodeInput) obj;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", value);
        writer.name("palletId");
        // One string adapter is fetched once and reused for both fields, so both values go through
        // the same non-nullable string encoding.
        Adapter scalarAdapter = Adapters.StringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, value.palletId);
        writer.name("newPalletLabelBarcode");
        scalarAdapter.toJson(writer, customScalarAdapters, value.newPalletLabelBarcode);
    }
}
