/*
 * Writes a forward-pagination input as GraphQL variables JSON: a required integer first and an
 * optional string cursor after. The after key is emitted only when its Optional is Present, so an
 * absent cursor is left out rather than sent as null. PageQueryAdapter embeds this adapter in an
 * ObjectAdapter, which supplies the braces around these pairs.
 */
package app.graphql.adapters2;

import java.io.IOException;
import com.apollographql.apollo3.api.PresentAdapter;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ForwardPagination;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class ForwardPaginationAdapter implements Adapter {

    public static final ForwardPaginationAdapter INSTANCE = new ForwardPaginationAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ForwardPagination input = (ForwardPagination) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        writer.name("first");
        // IntAdapter writes first as a JSON number. The field is not Optional, so it appears on
        // every call.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, input.first);
        Optional after = input.after;
        // For example, first 20 with after absent yields "first":20 only. With after Present("c1")
        // it yields "first":20,"after":"c1".
        if (after instanceof Optional.Present) {
            writer.name("after");
            new PresentAdapter(Adapters.StringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) after);
        }
    }
}
