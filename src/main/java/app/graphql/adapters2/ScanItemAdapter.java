/*
 * Writes a create-and-stage-box input as GraphQL variables JSON: required barcode and batchId
 * strings, then optional palletId and dropTrailerId strings. Required fields are written on every
 * call, while each optional one is written only when its Optional is Present. Only name/value
 * pairs are emitted, so an enclosing adapter supplies the object braces. fromJson always throws.
 */
package app.graphql.adapters2;

import java.io.IOException;
import com.apollographql.apollo3.api.PresentAdapter;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaCreateAndStageBoxInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class ScanItemAdapter implements Adapter {

    public static final ScanItemAdapter INSTANCE = new ScanItemAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ScaCreateAndStageBoxInput input = (ScaCreateAndStageBoxInput) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        writer.name("barcode");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, input.barcode);
        writer.name("batchId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, input.batchId);
        // The two optional fields are independent. For example, palletId Present("p1") with
        // dropTrailerId Absent writes barcode, batchId and palletId, and no dropTrailerId key.
        Optional palletId = input.palletId;
        if (palletId instanceof Optional.Present) {
            writer.name("palletId");
            new PresentAdapter(Adapters.StringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) palletId);
        }
        Optional dropTrailerId = input.dropTrailerId;
        // Each Present value is unwrapped by its own PresentAdapter before StringAdapter writes
        // the string.
        if (dropTrailerId instanceof Optional.Present) {
            writer.name("dropTrailerId");
            new PresentAdapter(Adapters.StringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) dropTrailerId);
        }
    }
}
