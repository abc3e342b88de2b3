/*
 * An Apollo Query whose response data is ScaSupplierData. The input variable is serialized through
 * FindSupplierByIdInputAdapter, and responses are parsed by SuppliersByIdDataAdapter, each wrapped
 * in an ObjectAdapter. The operation text comes from document(), which switches on the static
 * CARRIER's kind. name() and id() supply the operation name and a fixed identifier string.
 */
package app.supplier;

import java.io.IOException;

import com.apollographql.apollo3.api.ObjectAdapter;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Adapter;

import com.apollographql.apollo3.api.json.JsonWriter;

import app.compose.text.ComposeUtils;

import inputs.FindSupplierByIdInput;

import carriers.Carrier;

public final class SuppliersByIdQuery implements Query<ScaSupplierData> {

    public static final Carrier CARRIER = new Carrier(18, 0);

    public final FindSupplierByIdInput input;

    public SuppliersByIdQuery(FindSupplierByIdInput input) {
        this.input = input;
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The adapters are checked before anything is written.
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        // The field name must be written before its value, so the input object lands under the
        // "input" key. That key matches the $input variable in the query text.
        writer.name("input");
        new ObjectAdapter(inputadapter.FindSupplierByIdInputAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, this.input);
    }

    @Override
    public final String name() {
        // This name matches the operation name in the default branch of document().
        return "suppliersById";
    }

    @Override
    public final Adapter adapter() {
        // A new adapter is built on each call and reads the response into ScaSupplierData.
        return new ObjectAdapter(responseadapter.SuppliersByIdDataAdapter.INSTANCE, false);
    }

    @Override
    public final String id() {
        return "839dbf25eeb92755f8b9b6f5b728ff3573a08ba2035279617dff048e39d08cf2";
    }

    @Override
    public final CompiledField rootField() {
        // The root is a field named "data" whose type is the GraphQL Query type.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    @Override
    public final String document() {
        // The text is chosen only by CARRIER's kind, never by the instance's input.
        int kind = CARRIER.kind;
        switch (kind) {
            // Kinds 6 and 7 yield a batch query and a scan-report mutation instead of the
            // suppliers text.
            case 6: {
                return "query findAllBatches($input: ScaFindAllBatchesInput!) { scaBatch { __typename findAllBatches(scaFindAllBatchesInput: $input) { __typename batchConnection { __typename pageInfo { __typename hasPreviousPage hasNextPage startCursor endCursor } edges { __typename id name status createdDate lastModifiedDate deletedDate pallets { __typename id barcode lastModifiedDate } dropTrailers { __typename id trailerNumber lastModifiedDate } items { __typename id shippingLabelBarcode purchasedOrder trackingNumber status createdDate lastModifiedDate deletedDate inBatch { __typename id } onPallet { __typename id barcode } onDropTrailer { __typename id trailerNumber } } } } } } }";
            }
            case 7: {
                return "mutation scaRequestScanReportForBoxes($input: ScaRequestScanReportForBoxesInput!) { scaReport { __typename requestScanReportForBoxes(requestScanReportForBoxesInput: $input) { __typename boxIdsInReport barcodesInReport } } }";
            }
            // Any other kind yields the suppliersById query. It requests id, name and shortName
            // for each supplier, which are the fields Supplier holds.
            default: {
                return "query suppliersById($input: ScaFindSupplierByIdInput!) { scaSupplier { __typename findSupplierById(findSupplierByIdInput: $input) { __typename suppliers { __typename id name shortName } } } }";
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuppliersByIdQuery)) {
            return false;
        }
        SuppliersByIdQuery suppliersByIdQuery = (SuppliersByIdQuery) other;
        // Two queries are equal when their inputs are equal.
        if (!ComposeUtils.areNullableEqual(this.input, suppliersByIdQuery.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash reads the input's value field, so both input and value must be non-null.
        return this.input.value.hashCode();
    }

    @Override
    public final String toString() {
        return "SuppliersByIdQuery(input=" + this.input + ")";
    }
}
