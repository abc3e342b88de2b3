package app.sca;

import B2.c_2;
import B2.i_2;
import B2.r_2;
import B2.t_2;
import F2.e_2;
import app.compose.text.ComposeUtils;
import app.graphql.adapters.ScaPalletAdapter3;
import companion.CreatePalletVersion;
import app.warehouse.input.ScaCreatePalletInput;
import app.graphql.adapters2.PalletInputAdapter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Wraps the createPallet mutation around one input object. Equality and hash depend on that input
 * alone.
 */
public final class CreatePalletMutation implements r_2 {
    public static final CreatePalletVersion VERSION = new CreatePalletVersion(6, 0);
    @NotNull
    public final ScaCreatePalletInput input;

    public CreatePalletMutation(@NotNull ScaCreatePalletInput input) {
        this.input = input;
    }

    @Override
    public void a(@NotNull e_2 writer, @NotNull i_2 customScalarAdapters) {
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        // The variable name "input" must stay the same as $input in the document returned by e().
        writer.e0("input");
        c_2.c(PalletInputAdapter.INSTANCE).b(writer, customScalarAdapters, this.input);
    }

    @NotNull
    @Override
    public String b() {
        return "createPallet";
    }

    @NotNull
    @Override
    public t_2 c() {
        return c_2.c(ScaPalletAdapter3.INSTANCE);
    }

    @NotNull
    @Override
    public String d() {
        return "16ee1ff8a62f1552d67adcba4a67d6ac9042d914ee69218e158a4c476feb92ba";
    }

    @NotNull
    @Override
    public String e() {
        // The version object is shared by several operations; its value picks this operation's document.
        switch (VERSION.value) {
            // Only this branch yields a createPallet document that matches the name from b(). The
            // default branch yields a renameBatch document, so VERSION.value decides which
            // operation is sent.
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

    /**
     * Uses the input's hash, which stays consistent with equals because equals compares only
     * input.
     */
    @Override
    public int hashCode() {
        return this.input.hashCode();
    }

    @NotNull
    public String toString() {
        return "CreatePalletMutation(input=" + this.input + ")";
    }

}
