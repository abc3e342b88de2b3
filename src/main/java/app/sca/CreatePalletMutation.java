/*
 * Describes the createPallet GraphQL mutation for the Apollo runtime. It holds one pallet-creation
 * input and writes it as the "input" variable. It also gives the operation name and a fixed id,
 * and supplies the adapter that reads the response into ScaPalletData. The runtime calls
 * serializeVariables when sending and adapter() when parsing. document() supplies the operation
 * text, chosen by the shared VERSION value. Two instances are equal exactly when their inputs are
 * equal.
 */
package app.sca;

import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import app.graphql.adapters.ScaPalletAdapter3;
import companion.CreatePalletVersion;
import app.warehouse.input.ScaCreatePalletInput;
import app.graphql.adapters2.PalletInputAdapter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreatePalletMutation implements Mutation<ScaPalletData> {
    /**
     * Static and shared by all instances; document() reads its value on every call rather than
     * fixing the text at construction.
     */
    public static final CreatePalletVersion VERSION = new CreatePalletVersion(6, 0);
    @NotNull
    public final ScaCreatePalletInput input;

    public CreatePalletMutation(@NotNull ScaCreatePalletInput input) {
        this.input = input;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Rejects a null adapter set before anything is written, so the writer is left untouched
        // on that failure.
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        // The "input" key is written before its value, since JsonWriter emits a name and then the
        // value for it; the key matches the $input variable in the operation text.
        writer.name("input");
        // An ObjectAdapter over PalletInputAdapter, with false as its second argument, writes the
        // input object as the JSON value under that key.
        new ObjectAdapter(PalletInputAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, this.input);
    }

    @NotNull
    @Override
    public String name() {
        return "createPallet";
    }

    @NotNull
    @Override
    public Adapter adapter() {
        // A new adapter is built on each call; it decodes the response body into the mutation's
        // data type.
        return new ObjectAdapter(ScaPalletAdapter3.INSTANCE, false);
    }

    @NotNull
    @Override
    public String id() {
        // Fixed operation id returned as a literal; nothing here derives it from document() at
        // runtime.
        return "16ee1ff8a62f1552d67adcba4a67d6ac9042d914ee69218e158a4c476feb92ba";
    }

    @Override
    public final CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
    }

    @NotNull
    @Override
    public String document() {
        // The version object is shared by several operations; its value picks this operation's document.
        switch (VERSION.value) {
            case 6:
                return "mutation createPallet($input: ScaCreatePalletInput!) { scaPallet { __typename createPallet(createPalletInput: $input) { __typename pallet { __typename id barcode content { __typename id } } } } }";
            default:
                return "mutation renameBatch($input: ScaRenameBatchInput!) { scaBatch { __typename renameBatch(renameBatchInput: $input) { __typename batch { __typename id name } } } }";
        }
    }

    @Override
    public boolean equals(@Nullable Object o) {
        boolean z = true;
        if (this != o) {
            if (!(o instanceof CreatePalletMutation)) {
                return false;
            }
            CreatePalletMutation other = (CreatePalletMutation) o;
            boolean z2 = false;
            if (!ComposeUtils.areEqual(this.input, other.input)) {
                z = false;
            }
            if (z) {
                z2 = true;
            }
            return z2;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.input.hashCode();
    }

    @NotNull
    public String toString() {
        return "CreatePalletMutation(input=" + this.input + ")";
    }

}
