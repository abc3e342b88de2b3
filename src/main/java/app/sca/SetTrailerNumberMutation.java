/*
 * Apollo mutation that sets a drop trailer's number from one ScaSetTrailerNumberInput. It writes
 * that input as the "input" variable and reads the reply with ScaDropTrailerAdapter3 into
 * DropTrailerData. Its document text comes from a static RequestVersion shared by all instances.
 */
package app.sca;

import java.io.IOException;
import com.apollographql.apollo3.api.ObjectAdapter;

import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.compose.text.ComposeUtils;
import app.graphql.adapters.ScaDropTrailerAdapter3;
import app.graphql.adapters2.JalroMexAdapter2;
import app.invoke.RequestVersion;
import app.warehouse.input.ScaSetTrailerNumberInput;

public final class SetTrailerNumberMutation implements Mutation<DropTrailerData> {
    /**
     * Static and built once with arguments 7 and 0. Every instance reads its document text from
     * this one object.
     */
    public static final RequestVersion selector = new RequestVersion(7, 0);

    public final ScaSetTrailerNumberInput input;

    public SetTrailerNumberMutation(ScaSetTrailerNumberInput scaSetTrailerNumberInput) {
        this.input = scaSetTrailerNumberInput;
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        jsonWriter.name("input");
        // Encodes the input through JalroMexAdapter2, wrapped as a non-nullable object, under the
        // "input" key.
        new ObjectAdapter(JalroMexAdapter2.instance, false).toJson(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String name() {
        return "setTrailerNumber";
    }

    @Override
    public final Adapter adapter() {
        return new ObjectAdapter(ScaDropTrailerAdapter3.INSTANCE, false);
    }

    @Override
    public final String id() {
        return "b03fb370cf94b7d40bca35286ba8f5d8711387db3bf997a074fee5383a26ef5f";
    }

    @Override
    public final CompiledField rootField() {
        // Root field "data" typed as Mutation, as for the other mutations here.
        return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
    }

    @Override
    public final String document() {
        // The text comes only from the shared selector, so every instance returns the same text
        // whatever its input.
        return selector.text();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetTrailerNumberMutation)) {
            return false;
        }
        return ComposeUtils.areNullableEqual(this.input, ((SetTrailerNumberMutation) obj).input);
    }

    public final int hashCode() {
        // Hash comes from the input alone, which must be non-null.
        return this.input.hashCode();
    }

    public final String toString() {
        return "SetTrailerNumberMutation(input=" + this.input + ")";
    }
}
