package app.sca;

import graphql.GraphQLMutation;
import graphql.Adapter2;
import graphql.Adapters;
import graphql.CustomScalarAdapters;
import json.JsonWriter;
import app.compose.text.ComposeUtils;
import app.graphql.adapters.ScaDropTrailerAdapter3;
import app.graphql.adapters2.JalroMexAdapter2;
import app.invoke.RequestVersion;
import app.warehouse.input.ScaSetTrailerNumberInput;

/**
 * Sends one ScaSetTrailerNumberInput as $input. Equality and hash depend only on that input.
 */
public final class SetTrailerNumberMutation implements GraphQLMutation {
    public static final RequestVersion selector = new RequestVersion(7, 0);

    public final ScaSetTrailerNumberInput input;

    public SetTrailerNumberMutation(ScaSetTrailerNumberInput scaSetTrailerNumberInput) {
        this.input = scaSetTrailerNumberInput;
    }

    @Override
    public final void serialize(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) {
        // Checked before the "input" name is written, so a failure leaves nothing half-written.
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        // The key must match the variable name used in the document text.
        jsonWriter.name("input");
        Adapters.adapterOf(JalroMexAdapter2.instance).write(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String operationName() {
        return "setTrailerNumber";
    }

    @Override
    public final Adapter2 responseAdapter() {
        return Adapters.adapterOf(ScaDropTrailerAdapter3.INSTANCE);
    }

    @Override
    public final String operationId() {
        // A fixed value that does not depend on selector.
        return "b03fb370cf94b7d40bca35286ba8f5d8711387db3bf997a074fee5383a26ef5f";
    }

    @Override
    public final String document() {
        // The whole operation text comes from the shared RequestVersion instead of a switch in
        // this class.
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
        return this.input.hashCode();
    }

    public final String toString() {
        return "SetTrailerNumberMutation(input=" + this.input + ")";
    }
}
