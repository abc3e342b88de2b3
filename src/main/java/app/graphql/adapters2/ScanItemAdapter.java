package app.graphql.adapters2;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaCreateAndStageBoxInput;
import com.google.protobuf.k_2;
import graphql.api.Adapter;
import graphql.api.Adapters;
import graphql.api.CustomScalarAdapters;
import graphql.api.OptionalValue;
import graphql.api.PresentValue;
import graphql.json.JsonReader;
import graphql.json.JsonWriter;

/**
 * Writes the scan input: barcode and batchId always, palletId and dropTrailerId only when present.
 */
public final class ScanItemAdapter implements Adapter {

    public static final ScanItemAdapter INSTANCE = new ScanItemAdapter();

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        throw k_2.m("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // A wrong type fails here with ClassCastException before any null check runs.
        ScaCreateAndStageBoxInput input = (ScaCreateAndStageBoxInput) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        // The writer expects each name directly before its value, so the pairs must stay together.
        writer.name("barcode");
        Adapters.stringAdapter.write(writer, customScalarAdapters, input.barcode);
        writer.name("batchId");
        Adapters.stringAdapter.write(writer, customScalarAdapters, input.batchId);
        OptionalValue palletId = input.palletId;
        // Absent optionals are omitted, which the server sees differently from an explicit null.
        if (palletId instanceof PresentValue) {
            writer.name("palletId");
            Adapters.optional(Adapters.idAdapter).writePresent(writer, customScalarAdapters, (PresentValue) palletId);
        }
        OptionalValue dropTrailerId = input.dropTrailerId;
        if (dropTrailerId instanceof PresentValue) {
            writer.name("dropTrailerId");
            Adapters.optional(Adapters.idAdapter).writePresent(writer, customScalarAdapters, (PresentValue) dropTrailerId);
        }
    }
}
