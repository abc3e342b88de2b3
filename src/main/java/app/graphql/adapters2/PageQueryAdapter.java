package app.graphql.adapters2;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaFindAllBatchesInput;
import com.google.protobuf.k_2;
import graphql.api.Adapter;
import graphql.api.Adapters;
import graphql.api.CustomScalarAdapters;
import graphql.api.OptionalValue;
import graphql.api.PresentValue;
import graphql.json.JsonReader;
import graphql.json.JsonWriter;

/**
 * Writes the find-all-batches input; all three fields are optional, and each may be left out
 * independently.
 */
public final class PageQueryAdapter implements Adapter {

    public static final PageQueryAdapter INSTANCE = new PageQueryAdapter();

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        throw k_2.m("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // A null value passes this cast and is rejected by the value check below.
        ScaFindAllBatchesInput input = (ScaFindAllBatchesInput) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        // Each optional field is written only when a value is present.
        OptionalValue forwardPagination = input.forwardPagination;
        if (forwardPagination instanceof PresentValue) {
            writer.name("forwardPagination");
            // The nullable wrapper lets a present null go out as JSON null, so the object adapter
            // only ever gets a non-null value.
            Adapters.optional(Adapters.nullable(Adapters.nonNull(ForwardPaginationAdapter.INSTANCE))).writePresent(writer, customScalarAdapters, (PresentValue) forwardPagination);
        }
        OptionalValue backwardPagination = input.backwardPagination;
        if (backwardPagination instanceof PresentValue) {
            writer.name("backwardPagination");
            Adapters.optional(Adapters.nullable(Adapters.nonNull(BackwardPaginationAdapter.INSTANCE))).writePresent(writer, customScalarAdapters, (PresentValue) backwardPagination);
        }
        OptionalValue filter = input.filter;
        if (filter instanceof PresentValue) {
            writer.name("filter");
            Adapters.optional(Adapters.nullable(Adapters.nonNull(FilterAdapter.INSTANCE))).writePresent(writer, customScalarAdapters, (PresentValue) filter);
        }
    }
}
