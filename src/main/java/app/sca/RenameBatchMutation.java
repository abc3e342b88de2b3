/*
 * Describes the Apollo mutation that renames a batch from a ScaRenameBatchInput.
 * serializeVariables writes the input as the variable input through BatchRenameAdapter, and
 * adapter() wraps ScaBatchAdapter2.instance to read the reply into the ScaBatchData2 type named by
 * the Mutation parameter. name(), id() and document() identify the operation. The input is its
 * only instance state and alone decides equals and hashCode.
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
import app.graphql.adapters.ScaBatchAdapter2;
import app.graphql.adapters2.BatchRenameAdapter;
import app.graphql.version.VersionInfo;
import app.warehouse.input.ScaRenameBatchInput;

public final class RenameBatchMutation implements Mutation<ScaBatchData2> {
    public final ScaRenameBatchInput input;
    /**
     * Unlike the other two mutations, this one is typed as VersionInfo; document() switches on its
     * value.
     */
    public static final VersionInfo VERSION = new VersionInfo(7, 0);

    public RenameBatchMutation(ScaRenameBatchInput scaRenameBatchInput) {
        this.input = scaRenameBatchInput;
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        // The key has to be named before toJson runs, so that the serialized input object becomes
        // the value of input.
        writer.name("input");
        new ObjectAdapter(BatchRenameAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, this.input);
    }

    @Override
    public final String name() {
        return "renameBatch";
    }

    @Override
    public final Adapter adapter() {
        return new ObjectAdapter(ScaBatchAdapter2.instance, false);
    }

    @Override
    public final String id() {
        // Constant operation identifier handed to Apollo; it does not depend on input.
        return "d5764e8edead73e4360d3eeb557fdc1d799b12dfe81c7391f9556836bfdade6e";
    }

    @Override
    public final CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
    }

    @Override
    public final String document() {
        // Case 6 returns the createPallet document; every other value falls through to the
        // renameBatch document.
        switch (VERSION.value) {
            case 6:
                return "mutation createPallet($input: ScaCreatePalletInput!) { scaPallet { __typename createPallet(createPalletInput: $input) { __typename pallet { __typename id barcode content { __typename id } } } } }";
            default:
                return "mutation renameBatch($input: ScaRenameBatchInput!) { scaBatch { __typename renameBatch(renameBatchInput: $input) { __typename batch { __typename id name } } } }";
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenameBatchMutation)) {
            return false;
        }
        return ComposeUtils.areNullableEqual(this.input, ((RenameBatchMutation) obj).input);
    }

    @Override
    public final int hashCode() {
        // input must be non-null, since its hashCode is called directly.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "RenameBatchMutation(input=" + this.input + ")";
    }
}
