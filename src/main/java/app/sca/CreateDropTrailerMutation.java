/*
 * Describes one Apollo GraphQL mutation that creates a drop trailer from a ScaCreateJalroMex
 * input. Apollo calls serializeVariables to write that input as the variable named input,
 * identifies the operation through name(), id() and document(), and reads the reply with the
 * adapter from adapter(). The Mutation type parameter names ScaDropTrailerData as the response
 * data type. The input is the only instance state and alone decides equals and hashCode.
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
import app.graphql.adapters.ScaDropTrailerAdapter2;
import app.graphql.adapters2.JalroMexAdapter;
import app.graphql.version.Version;
import app.warehouse.input.ScaCreateJalroMex;

public final class CreateDropTrailerMutation implements Mutation<ScaDropTrailerData> {
    /**
     * document() reads VERSION.value to choose which GraphQL text it returns.
     */
    public static final Version VERSION = new Version(6, 0);
    public final ScaCreateJalroMex input;

    public CreateDropTrailerMutation(ScaCreateJalroMex scaCreateJalroMex) {
        this.input = scaCreateJalroMex;
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        jsonWriter.name("input");
        new ObjectAdapter(JalroMexAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String name() {
        return "createDropTrailer";
    }

    @Override
    public final Adapter adapter() {
        return new ObjectAdapter(ScaDropTrailerAdapter2.INSTANCE, false);
    }

    @Override
    public final String id() {
        // Constant operation identifier reported to Apollo; it does not depend on input.
        return "d31eeef818f8122b20a3bc3c02c303301c15810016ee85f9d55b7f04989bf63a";
    }

    @Override
    public final CompiledField rootField() {
        // Builds a root field named data of type Mutation, with no arguments or selections added.
        return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
    }

    @Override
    public final String document() {
        int i = VERSION.value;
        // Returns the createDropTrailer document only when VERSION.value is 6; any other value
        // yields the removePallet document.
        return i != 6 ? "mutation removePallet($input: ScaRemovePalletInput!) { scaPallet { __typename removePallet(removePalletInput: $input) { __typename palletId } } }" : "mutation createDropTrailer($input: ScaCreateJalroMex!) { scaDropTrailer { __typename createDropTrailer(createJalroMex: $input) { __typename dropTrailer { __typename id trailerNumber content { __typename id } } } } }";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateDropTrailerMutation)) {
            return false;
        }
        return ComposeUtils.areNullableEqual(this.input, ((CreateDropTrailerMutation) obj).input);
    }

    @Override
    public final int hashCode() {
        // input is dereferenced directly, so a null input throws NullPointerException.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateDropTrailerMutation(input=" + this.input + ")";
    }
}
