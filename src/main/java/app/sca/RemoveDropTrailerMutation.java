/*
 * Apollo mutation that sends a ScaRemoveJalroMex input and reads back DataScaDropTrailer.
 * serializeVariables writes that input under the variable name input through DropTrailerIdAdapter,
 * and adapter() parses the reply with ScaDropTrailerAdapter. document() returns the text held by
 * the static Tuple shared by all instances. Equality compares input, and hashing reads only
 * input.dropTrailerId.
 */
package app.sca;

import java.io.IOException;

import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import app.graphql.adapters.ScaDropTrailerAdapter;
import app.graphql.adapters2.DropTrailerIdAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.invoke.Tuple;
import app.warehouse.input.ScaRemoveJalroMex;

public final class RemoveDropTrailerMutation implements Mutation<DataScaDropTrailer> {
    /**
     * A single holder built with (6, 0) and shared by every instance; document() delegates to it.
     */
    public static final Tuple version = new Tuple(6, 0);
    public final ScaRemoveJalroMex input;

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        String name = "customScalarAdapters";
        // A null adapter set fails here, before anything reaches the writer.
        ComposeUtils.checkParameterNotNull(name, customScalarAdapters);

        jsonWriter.name("input");
        // Serializes the input object with DropTrailerIdAdapter in a freshly built ObjectAdapter.
        new ObjectAdapter(DropTrailerIdAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String name() {
        return "removeDropTrailer";
    }

    @Override
    public final Adapter adapter() {
        return new ObjectAdapter(ScaDropTrailerAdapter.INSTANCE, false);
    }

    @Override
    public final String id() {
        return "03f91fc535bff75524fb753c47333541259f9c7920259ad3ce7a486f9365ae7f";
    }

    @Override
    public final CompiledField rootField() {
        // Each call builds a new root field named data, typed as Mutation.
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
        if (!(other instanceof RemoveDropTrailerMutation)) {
            return false;
        }
        RemoveDropTrailerMutation that = (RemoveDropTrailerMutation) other;

        if (!ComposeUtils.areNullableEqual(this.input, that.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only dropTrailerId feeds the hash, so input and that field must be non-null.
        return this.input.dropTrailerId.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoveDropTrailerMutation(input=" + this.input + ")";
    }

    public RemoveDropTrailerMutation(ScaRemoveJalroMex input) {
        this.input = input;
    }
}
