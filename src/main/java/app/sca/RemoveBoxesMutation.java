package app.sca;

import app.compose.text.ComposeUtils;
import app.graphql.adapters.ScaBoxAdapter;
import app.graphql.adapters2.BoxIdsAdapter;
import app.graphql.api.Adapter2;
import app.graphql.api.Adapters;
import app.graphql.api.CustomScalarAdapters;
import app.graphql.api.Operation;
import app.graphql.json.JsonWriter;
import app.invoke.RequestVersion;
import app.warehouse.input.ScaRemoveBoxesInput;

/**
 * Remove-boxes operation. The input is written as "input" through BoxIdsAdapter, and the reply is
 * read through ScaBoxAdapter.
 */
public final class RemoveBoxesMutation implements Operation {
    public static final RequestVersion version = new RequestVersion(6, 0);
    public final ScaRemoveBoxesInput input;

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) {
        String name = "customScalarAdapters";
        // Fails before anything is written when the adapter set is null.
        ComposeUtils.checkParameterNotNull(name, customScalarAdapters);

        jsonWriter.name("input");
        Adapters.objectAdapter(BoxIdsAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String name() {
        // Must match the operation name in the document text.
        return "removeBoxes";
    }

    @Override
    public final Adapter2 adapter() {
        return Adapters.objectAdapter(ScaBoxAdapter.INSTANCE);
    }

    @Override
    public final String id() {
        // Constant identifier, not derived from document() here.
        return "52ef8b558bdb05d78d3dfebdea17a6cbd54710569afc38638b9f1fbaa6dc7a79";
    }

    @Override
    public final String document() {
        // Text supplied by the shared RequestVersion holder.
        return version.document();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveBoxesMutation)) {
            return false;
        }
        RemoveBoxesMutation that = (RemoveBoxesMutation) other;

        if (!ComposeUtils.areNullableEqual(this.input, that.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only input.boxIds, so both must be non-null. Inputs that are equal must have
        // equal boxIds.
        return this.input.boxIds.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoveBoxesMutation(input=" + this.input + ")";
    }

    public RemoveBoxesMutation(ScaRemoveBoxesInput input) {
        this.input = input;
    }
}
