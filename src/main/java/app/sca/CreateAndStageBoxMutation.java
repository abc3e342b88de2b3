/*
 * Apollo mutation request that sends a ScaCreateAndStageBoxInput and reads back
 * CreateAndStageBoxData. The client calls serializeVariables to write the single variable named
 * input and adapter() to parse the response. document(), name() and id() describe the operation,
 * with the document text taken from the shared static version holder. Equality and hashing depend
 * only on input.
 */
package app.sca;

import java.io.IOException;

import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import app.graphql.adapters.ScaBoxAdapter2;
import app.graphql.adapters2.ScanItemAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.invoke.RequestVersion;
import app.warehouse.input.ScaCreateAndStageBoxInput;

public final class CreateAndStageBoxMutation implements Mutation<CreateAndStageBoxData> {
    /**
     * Shared by every instance; document() reads its text from here, so all instances send the
     * same operation text.
     */
    public static final RequestVersion version = new RequestVersion(5, 0);

    public final ScaCreateAndStageBoxInput input;

    public CreateAndStageBoxMutation(ScaCreateAndStageBoxInput input) {
        this.input = input;
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        String name = "customScalarAdapters";
        // Fails fast on a null adapter set, before anything is written to the JSON writer.
        ComposeUtils.checkParameterNotNull(name, customScalarAdapters);

        jsonWriter.name("input");
        // Writes the input object under the key just named, using ScanItemAdapter wrapped in a
        // fresh ObjectAdapter on each call.
        new ObjectAdapter(ScanItemAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String name() {
        return "createAndStageBox";
    }

    @Override
    public final Adapter adapter() {
        return new ObjectAdapter(ScaBoxAdapter2.instance, false);
    }

    @Override
    public final String id() {
        return "7aff8c959ca09ea45fdc9227de95e933f7bf597820337f75e77bd89d55de5f99";
    }

    @Override
    public final CompiledField rootField() {
        // Builds a new root field descriptor on each call: a field named data, typed as Mutation.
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
        if (!(other instanceof CreateAndStageBoxMutation)) {
            return false;
        }
        CreateAndStageBoxMutation that = (CreateAndStageBoxMutation) other;

        if (!ComposeUtils.areNullableEqual(this.input, that.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateAndStageBoxMutation(input=" + this.input + ")";
    }
}
