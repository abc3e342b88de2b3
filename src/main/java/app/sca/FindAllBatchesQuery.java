/*
 * Apollo query operation for listing batches. It carries one ScaFindAllBatchesInput, writes that
 * input as the "input" variable, and names the adapter that reads the response. The document text
 * comes from a switch on a static selector shared by every instance. Two queries are equal when
 * their inputs are equal.
 */
package app.sca;

import java.io.IOException;
import com.apollographql.apollo3.api.ObjectAdapter;

import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.compose.text.ComposeUtils;
import app.graphql.adapters.ScaBatchAdapter4;
import app.graphql.adapters2.PageQueryAdapter;
import app.warehouse.input.ScaFindAllBatchesInput;
import operations.OperationSelector2;

public final class FindAllBatchesQuery implements Query<BatchData> {
    /**
     * Static and built once with arguments 6 and 0, so every instance reads the same version in
     * document().
     */
    public static final OperationSelector2 selector = new OperationSelector2(6, 0);

    public final ScaFindAllBatchesInput input;

    public FindAllBatchesQuery(ScaFindAllBatchesInput scaFindAllBatchesInput) {
        this.input = scaFindAllBatchesInput;
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        jsonWriter.name("input");
        new ObjectAdapter(PageQueryAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String name() {
        return "findAllBatches";
    }

    @Override
    public final Adapter adapter() {
        return new ObjectAdapter(ScaBatchAdapter4.INSTANCE, false);
    }

    @Override
    public final String id() {
        return "c794ca26413a7fcc31f4eef7615fd927fe26f6853a238f0418850ebf8ddfd1d7";
    }

    @Override
    public final CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    @Override
    public final String document() {
        // The shared selector's version picks which document text is returned.
        switch (selector.version) {
            case 7:
                return "mutation scaRequestScanReportForBoxes($input: ScaRequestScanReportForBoxesInput!) { scaReport { __typename requestScanReportForBoxes(requestScanReportForBoxesInput: $input) { __typename boxIdsInReport barcodesInReport } } }";
            case 6:
                // Version 6 returns the findAllBatches query. Its variable type,
                // ScaFindAllBatchesInput, and its operation name match serializeVariables and
                // name(), and it selects page info plus each batch with its pallets, trailers and
                // items.
                return "query findAllBatches($input: ScaFindAllBatchesInput!) { scaBatch { __typename findAllBatches(scaFindAllBatchesInput: $input) { __typename batchConnection { __typename pageInfo { __typename hasPreviousPage hasNextPage startCursor endCursor } edges { __typename id name status createdDate lastModifiedDate deletedDate pallets { __typename id barcode lastModifiedDate } dropTrailers { __typename id trailerNumber lastModifiedDate } items { __typename id shippingLabelBarcode purchasedOrder trackingNumber status createdDate lastModifiedDate deletedDate inBatch { __typename id } onPallet { __typename id barcode } onDropTrailer { __typename id trailerNumber } } } } } } }";
            default:
                return "query suppliersById($input: ScaFindSupplierByIdInput!) { scaSupplier { __typename findSupplierById(findSupplierByIdInput: $input) { __typename suppliers { __typename id name shortName } } } }";
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FindAllBatchesQuery)) {
            return false;
        }
        return ComposeUtils.areNullableEqual(this.input, ((FindAllBatchesQuery) obj).input);
    }

    public final int hashCode() {
        // Hashes only the input, which must be non-null.
        return this.input.hashCode();
    }

    public final String toString() {
        return "FindAllBatchesQuery(input=" + this.input + ")";
    }
}
