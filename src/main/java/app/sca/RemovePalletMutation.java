/*
 * Describes the Apollo mutation that removes a pallet given a ScaRemovePalletInput.
 * serializeVariables writes that input under the variable name input through PalletIdAdapter,
 * adapter() wraps ScaPalletAdapter.instance to read the reply, and name(), id() and document()
 * identify the operation. Its one field, input, decides equals, while hashCode uses only
 * input.palletId.
 */
package app.sca;

import java.io.IOException;

import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.adapters.ScaPalletAdapter;
import app.graphql.adapters2.PalletIdAdapter;
import app.graphql.version.Version;
import app.warehouse.input.ScaRemovePalletInput;

public final class RemovePalletMutation implements Mutation<DataScaPallet> {
    /**
     * document() compares VERSION.value with 6 to choose its text.
     */
    public static final Version VERSION = new Version(7, 0);
    public final ScaRemovePalletInput input;

    public RemovePalletMutation(ScaRemovePalletInput scaRemovePalletInput) {
        this.input = scaRemovePalletInput;
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        jsonWriter.name("input");
        new ObjectAdapter(PalletIdAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String name() {
        return "removePallet";
    }

    @Override
    public final Adapter adapter() {
        return new ObjectAdapter(ScaPalletAdapter.instance, false);
    }

    @Override
    public final String id() {
        // Constant operation identifier that Apollo receives as the operation id.
        return "bcc101c7508f5e47f7bcdc8d72c417fb8900623224ab6427fedcf8e1b67bf6cf";
    }

    @Override
    public final CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
    }

    @Override
    public final String document() {
        int i = VERSION.value;
        // Any VERSION.value other than 6 returns the removePallet document; the value 6 returns
        // the createDropTrailer document instead.
        return i != 6 ? "mutation removePallet($input: ScaRemovePalletInput!) { scaPallet { __typename removePallet(removePalletInput: $input) { __typename palletId } } }" : "mutation createDropTrailer($input: ScaCreateJalroMex!) { scaDropTrailer { __typename createDropTrailer(createJalroMex: $input) { __typename dropTrailer { __typename id trailerNumber content { __typename id } } } } }";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemovePalletMutation)) {
            return false;
        }
        return ComposeUtils.areNullableEqual(this.input, ((RemovePalletMutation) obj).input);
    }

    @Override
    public final int hashCode() {
        // Hashes input.palletId alone, so both input and its palletId must be non-null, and inputs
        // with the same palletId share a hash code.
        return this.input.palletId.hashCode();
    }

    @Override
    public final String toString() {
        return "RemovePalletMutation(input=" + this.input + ")";
    }
}
