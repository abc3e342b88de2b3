/*
 * Apollo mutation that sends a ScaRemoveBoxesInput and reads back RemoveBoxesData.
 * serializeVariables writes input through BoxIdsAdapter, and adapter() parses the response with
 * ScaBoxAdapter. document() returns the text from the static RequestVersion shared across
 * instances, while name() and id() return fixed strings. Equality compares input, and hashing
 * reads only input.boxIds.
 */
package app.sca;

import java.io.IOException;

import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import app.graphql.adapters.ScaBoxAdapter;
import app.graphql.adapters2.BoxIdsAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.invoke.RequestVersion;
import app.warehouse.input.ScaRemoveBoxesInput;

public final class RemoveBoxesMutation implements Mutation<RemoveBoxesData> {
    /**
     * Static, so every RemoveBoxesMutation gets its document text from this one holder, built with
     * (6, 0).
     */
    public static final RequestVersion version = new RequestVersion(6, 0);
    public final ScaRemoveBoxesInput input;

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        String name = "customScalarAdapters";
        // Throws on a null adapter set before the writer receives the input key.
        ComposeUtils.checkParameterNotNull(name, customScalarAdapters);

        jsonWriter.name("input");
        // A new ObjectAdapter around BoxIdsAdapter is built on each call to serialize the input
        // object.
        new ObjectAdapter(BoxIdsAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String name() {
        return "removeBoxes";
    }

    @Override
    public final Adapter adapter() {
        return new ObjectAdapter(ScaBoxAdapter.INSTANCE, false);
    }

    @Override
    public final String id() {
        return "52ef8b558bdb05d78d3dfebdea17a6cbd54710569afc38638b9f1fbaa6dc7a79";
    }

    @Override
    public final CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
    }

    @Override
    public final String document() {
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
        // The hash uses only boxIds, so input and boxIds must be non-null, and inputs that share
        // the same boxIds hash alike.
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
