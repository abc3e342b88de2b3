/*
 * Apollo mutation that sets a pallet's label barcode from one ScaSetPalletLabelBarcodeInput.
 * serializeVariables writes that input, adapter() reads the response, and document() picks its
 * text from a static selector shared by all instances. Equality and hashing depend only on the
 * input.
 */
package app.sca;

import java.io.IOException;
import com.apollographql.apollo3.api.ObjectAdapter;

import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaSetPalletLabelBarcodeInput;
import operations.OperationSelector;

public final class SetPalletBarcodeMutation implements Mutation<PalletData> {
    /**
     * Static and built once with arguments 7 and 0, so every instance's document() sees the same
     * version.
     */
    public static final OperationSelector selector = new OperationSelector(7, 0);

    public final ScaSetPalletLabelBarcodeInput input;

    public SetPalletBarcodeMutation(ScaSetPalletLabelBarcodeInput scaSetPalletLabelBarcodeInput) {
        this.input = scaSetPalletLabelBarcodeInput;
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        jsonWriter.name("input");
        // Emits the variables as a single "input" entry through PalletIdInputAdapter wrapped as a
        // non-nullable object. It checks the scalar adapters for null first.
        new ObjectAdapter(app.graphql.adapters2.PalletIdInputAdapter.instance, false).toJson(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String name() {
        return "setPalletBarcode";
    }

    @Override
    public final Adapter adapter() {
        // Reads the response with a fresh wrapper around ScaPalletAdapter2 on each call.
        return new ObjectAdapter(app.graphql.adapters.ScaPalletAdapter2.INSTANCE, false);
    }

    @Override
    public final String id() {
        return "e60a0ad5106adc13b333a90ac1bd701f95625de46e01a79824b01f49c52b7623";
    }

    @Override
    public final CompiledField rootField() {
        // Root field "data" typed as Mutation.
        return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
    }

    @Override
    public final String document() {
        // The shared selector's version picks which document text is returned.
        switch (selector.version) {
            case 5:
                return "query availableSuppliersForExtranetUser($input: String!) { supplierUserByEmail(email: $input) { __typename extranetUserId teamMembers { __typename supplierId } } }";
            case 6:
                return "mutation removeBatch($input: ScaRemoveBatchInput!) { scaBatch { __typename removeBatch(removeBatchInput: $input) { __typename removedBatch { __typename id name deletedDate items { __typename id deletedDate } } } } }";
            default:
                // Any version other than 5 or 6 yields the setPalletBarcode text. Its operation
                // name and ScaSetPalletLabelBarcodeInput variable match name() and
                // serializeVariables.
                return "mutation setPalletBarcode($input: ScaSetPalletLabelBarcodeInput!) { scaPallet { __typename setPalletLabelBarcode(setPalletLabelBarcodeInput: $input) { __typename pallet { __typename id barcode } } } }";
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetPalletBarcodeMutation)) {
            return false;
        }
        return ComposeUtils.areNullableEqual(this.input, ((SetPalletBarcodeMutation) obj).input);
    }

    public final int hashCode() {
        // Only the input feeds the hash, and it must be non-null.
        return this.input.hashCode();
    }

    public final String toString() {
        return "SetPalletBarcodeMutation(input=" + this.input + ")";
    }
}
