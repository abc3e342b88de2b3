/*
 * Describes the scaRequestScanReportForBoxes GraphQL mutation for the Apollo runtime. It holds one
 * input and writes it as the "input" variable. It also exposes the operation name and a fixed id,
 * and supplies the adapter that parses the response into ScaReportData2. document() gives the
 * operation text, picking one of three strings by the shared VERSION value. Equality and hash
 * depend on the input alone.
 */
package app.sca;

import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import app.graphql.adapters.ScaReportAdapter;
import companion.ScaRequestScanReportForBoxesVersion;
import app.warehouse.input.ScaRequestScanReportForBoxesInput;
import app.graphql.adapters2.SupplierContactAdapter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScaRequestScanReportForBoxesMutation implements Mutation<ScaReportData2> {
    /**
     * Static and shared by every instance; document() reads its value on each call.
     */
    public static final ScaRequestScanReportForBoxesVersion VERSION = new ScaRequestScanReportForBoxesVersion(7, 0);
    @NotNull
    public final ScaRequestScanReportForBoxesInput input;

    public ScaRequestScanReportForBoxesMutation(@NotNull ScaRequestScanReportForBoxesInput input) {
        this.input = input;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Fails before anything is written when the adapter set is null.
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        // The "input" key comes first so the value that follows sits under the name the operation
        // text declares as $input.
        writer.name("input");
        // Writes the input through SupplierContactAdapter wrapped in an ObjectAdapter whose second
        // argument is false; the JSON fields are whatever that adapter emits.
        new ObjectAdapter(SupplierContactAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, this.input);
    }

    @NotNull
    @Override
    public String name() {
        return "scaRequestScanReportForBoxes";
    }

    @NotNull
    @Override
    public Adapter adapter() {
        // A fresh ObjectAdapter over ScaReportAdapter is built on each call to read the response
        // data.
        return new ObjectAdapter(ScaReportAdapter.INSTANCE, false);
    }

    @NotNull
    @Override
    public String id() {
        // Fixed id literal, returned unchanged on every call.
        return "1d6aba371e4c286355c878aac75ade6f75d30e03c1d06cdb30da0f04cb863dc0";
    }

    @Override
    public final CompiledField rootField() {
        // Root field named "data" with the "Mutation" type, built with no arguments or selections.
        return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
    }

    @NotNull
    @Override
    public String document() {
        // The version object is shared by several operations; its value picks this operation's document.
        switch (VERSION.value) {
            // Each case returns a complete operation text; any value other than the two listed
            // cases falls through to the default branch.
            case 6:
                return "query findAllBatches($input: ScaFindAllBatchesInput!) { scaBatch { __typename findAllBatches(scaFindAllBatchesInput: $input) { __typename batchConnection { __typename pageInfo { __typename hasPreviousPage hasNextPage startCursor endCursor } edges { __typename id name status createdDate lastModifiedDate deletedDate pallets { __typename id barcode lastModifiedDate } dropTrailers { __typename id trailerNumber lastModifiedDate } items { __typename id shippingLabelBarcode purchasedOrder trackingNumber status createdDate lastModifiedDate deletedDate inBatch { __typename id } onPallet { __typename id barcode } onDropTrailer { __typename id trailerNumber } } } } } } }";
            case 7:
                return "mutation scaRequestScanReportForBoxes($input: ScaRequestScanReportForBoxesInput!) { scaReport { __typename requestScanReportForBoxes(requestScanReportForBoxesInput: $input) { __typename boxIdsInReport barcodesInReport } } }";
            default:
                return "query suppliersById($input: ScaFindSupplierByIdInput!) { scaSupplier { __typename findSupplierById(findSupplierByIdInput: $input) { __typename suppliers { __typename id name shortName } } } }";
        }
    }

    @Override
    public boolean equals(@Nullable Object o1) {
        boolean z = true;
        if (this != o1) {
            if (!(o1 instanceof ScaRequestScanReportForBoxesMutation)) {
                return false;
            }
            ScaRequestScanReportForBoxesMutation other = (ScaRequestScanReportForBoxesMutation) o1;
            boolean z2 = false;
            // Only the input is compared; the static VERSION field takes no part in equality.
            if (!ComposeUtils.areEqual(this.input, other.input)) {
                z = false;
            }
            if (z) {
                z2 = true;
            }
            return z2;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.input.hashCode();
    }

    @NotNull
    public String toString() {
        return "ScaRequestScanReportForBoxesMutation(input=" + this.input + ")";
    }

}
