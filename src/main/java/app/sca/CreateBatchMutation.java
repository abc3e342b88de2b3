/*
 * Apollo mutation that sends a ScaCreateBatchInput and reads back DataScaBatch. serializeVariables
 * writes the input under the variable name input through NameAdapter, and adapter() parses the
 * response through ScaBatchAdapter3. document() returns the text held by the static Tuple shared
 * by all instances. Equality compares input only.
 */
package app.sca;

import java.io.IOException;

import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import app.graphql.adapters.ScaBatchAdapter3;
import app.graphql.adapters2.NameAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.invoke.Tuple;
import app.warehouse.input.ScaCreateBatchInput;

public final class CreateBatchMutation implements Mutation<DataScaBatch> {
    public static final Tuple version = new Tuple(5, 0);
    public final ScaCreateBatchInput input;

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        String name = "customScalarAdapters";
        // Rejects a null adapter set before any JSON is written, so the writer is untouched when
        // this check fails.
        ComposeUtils.checkParameterNotNull(name, customScalarAdapters);

        jsonWriter.name("input");
        new ObjectAdapter(NameAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String name() {
        return "createBatch";
    }

    @Override
    public final Adapter adapter() {
        return new ObjectAdapter(ScaBatchAdapter3.INSTANCE, false);
    }

    @Override
    public final String id() {
        return "f13f90c1930786468a0ee0bef293d77166afb7c075a785bb4d3918576d12ca90";
    }

    @Override
    public final CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
    }

    @Override
    public final String document() {
        // Delegates to the shared static version, so changing that holder changes the text for
        // every CreateBatchMutation.
        return version.document();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateBatchMutation)) {
            return false;
        }
        CreateBatchMutation that = (CreateBatchMutation) other;

        if (!ComposeUtils.areNullableEqual(this.input, that.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash reads only input.name, so inputs that differ in other fields but share a name
        // collide; input and its name must both be non-null.
        return this.input.name.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateBatchMutation(input=" + this.input + ")";
    }

    /**
     * Stores the input reference; hashCode dereferences it, so it must not be null.
     */
    public CreateBatchMutation(ScaCreateBatchInput input) {
        this.input = input;
    }
}
