/*
 * Apollo mutation that sends a ScaRemoveBatchInput and reads back ScaBatchData. serializeVariables
 * writes input through BatchIdAdapter, and adapter() parses the reply through ScaBatchAdapter.
 * document() picks one of three fixed operation texts by the variant field of the static
 * VersionSpec shared by all instances. Equality looks only at input, and hashing only at
 * input.batchId.
 */
package app.sca;

import java.io.IOException;

import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import app.graphql.adapters.ScaBatchAdapter;
import app.graphql.adapters2.BatchIdAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.query.VersionSpec;
import app.warehouse.input.ScaRemoveBatchInput;

public final class RemoveBatchMutation implements Mutation<ScaBatchData> {
    /**
     * Built once with (6, 0) and shared; document() switches on this holder's variant field, so
     * the returned text depends on what the holder carries.
     */
    public static final VersionSpec version = new VersionSpec(6, 0);
    public final ScaRemoveBatchInput input;

    public RemoveBatchMutation(ScaRemoveBatchInput input) {
        this.input = input;
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        String name = "customScalarAdapters";
        // A null adapter set fails here, before the input key is written.
        ComposeUtils.checkParameterNotNull(name, customScalarAdapters);

        jsonWriter.name("input");
        // Writes the input object under the name input, using BatchIdAdapter wrapped in a new
        // ObjectAdapter on each call.
        new ObjectAdapter(BatchIdAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String name() {
        return "removeBatch";
    }

    @Override
    public final Adapter adapter() {
        return new ObjectAdapter(ScaBatchAdapter.INSTANCE, false);
    }

    @Override
    public final String id() {
        return "37bc0a017e88b1ec161114204752f3ec5e9d82cccc4521bf214918f10c658747";
    }

    @Override
    public final CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
    }

    @Override
    public final String document() {
        String s;
        // The shared holder's variant picks which document text is returned
        switch (version.variant) {
            case 5:
                s = "query availableSuppliersForExtranetUser($input: String!) { supplierUserByEmail(email: $input) { __typename extranetUserId teamMembers { __typename supplierId } } }";
                break;
            // Variant 6 yields the removeBatch mutation, whose selection asks for the removed
            // batch's id, name and deletedDate and for the id and deletedDate of its items.
            case 6:
                s = "mutation removeBatch($input: ScaRemoveBatchInput!) { scaBatch { __typename removeBatch(removeBatchInput: $input) { __typename removedBatch { __typename id name deletedDate items { __typename id deletedDate } } } } }";
                break;
            // Any variant other than 5 or 6 lands on this text.
            default:
                s = "mutation setPalletBarcode($input: ScaSetPalletLabelBarcodeInput!) { scaPallet { __typename setPalletLabelBarcode(setPalletLabelBarcodeInput: $input) { __typename pallet { __typename id barcode } } } }";
                break;
        }
        return s;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveBatchMutation)) {
            return false;
        }
        RemoveBatchMutation that = (RemoveBatchMutation) other;

        if (!ComposeUtils.areNullableEqual(this.input, that.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only batchId feeds the hash, so input and its batchId must be non-null, and inputs that
        // differ in other fields still hash alike.
        return this.input.batchId.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoveBatchMutation(input=" + this.input + ")";
    }
}
