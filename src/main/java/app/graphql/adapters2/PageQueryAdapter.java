/*
 * Writes a find-all-batches query input as GraphQL variables JSON with up to three nested objects:
 * forwardPagination, backwardPagination and filter. Each nested value is delegated to the matching
 * adapter in this package through an ObjectAdapter, which opens and closes the nested object
 * around the pairs the inner adapter writes. With all three absent, nothing follows the null
 * checks.
 */
package app.graphql.adapters2;

import java.io.IOException;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.PresentAdapter;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaFindAllBatchesInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class PageQueryAdapter implements Adapter {

    public static final PageQueryAdapter INSTANCE = new PageQueryAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ScaFindAllBatchesInput input = (ScaFindAllBatchesInput) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        // Each optional field is written only when a value is present.
        Optional forwardPagination = input.forwardPagination;
        if (forwardPagination instanceof Optional.Present) {
            writer.name("forwardPagination");
            // The adapter stack runs from the outside in. PresentAdapter unwraps the Optional,
            // NullableAdapter writes JSON null for a present null instead of calling the inner
            // adapter, and ObjectAdapter wraps the inner pairs in braces. The false flag selects
            // unbuffered ObjectAdapter mode.
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(ForwardPaginationAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, (Optional.Present) forwardPagination);
        }
        Optional backwardPagination = input.backwardPagination;
        if (backwardPagination instanceof Optional.Present) {
            writer.name("backwardPagination");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(BackwardPaginationAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, (Optional.Present) backwardPagination);
        }
        Optional filter = input.filter;
        if (filter instanceof Optional.Present) {
            writer.name("filter");
            // For example, Present(null) for filter writes "filter":null, while Absent leaves the
            // key out, so the two cases produce different JSON.
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(FilterAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, (Optional.Present) filter);
        }
    }
}
