/*
 * Describes the scaRequestScanReportForDateRange GraphQL mutation. It wraps one date-range input
 * and sends it as the "input" variable through SupplierEmailsInputAdapter. It reads the reply
 * through ScaReportRangeAdapter into ScaReportData, whose scaReport may be null. name(), id() and
 * rootField() give fixed values, while document() chooses between two operation strings by the
 * shared VERSION value. Equality and hash come from the input alone.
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
import app.graphql.adapters.ScaReportRangeAdapter;
import companion.ScaRequestScanReportForDateRangeVersion;
import app.warehouse.input.ScaRequestScanReportForDateRangeInput;
import app.graphql.adapters2.SupplierEmailsInputAdapter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScaRequestScanReportForDateRangeMutation implements Mutation<ScaReportData> {
    /**
     * Static and shared by every instance; document() reads its value on each call.
     */
    public static final ScaRequestScanReportForDateRangeVersion VERSION = new ScaRequestScanReportForDateRangeVersion(7, 0);
    @NotNull
    public final ScaRequestScanReportForDateRangeInput input;

    public ScaRequestScanReportForDateRangeMutation(@NotNull ScaRequestScanReportForDateRangeInput input) {
        this.input = input;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Fails before anything is written when the adapter set is null.
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        // The key is written before its value so the input lands under the $input name the
        // operation text uses.
        writer.name("input");
        // This adapter is reached through its lowercase instance field, unlike the INSTANCE fields
        // of the other adapters used here.
        new ObjectAdapter(SupplierEmailsInputAdapter.instance, false).toJson(writer, customScalarAdapters, this.input);
    }

    @NotNull
    @Override
    public String name() {
        return "scaRequestScanReportForDateRange";
    }

    @NotNull
    @Override
    public Adapter adapter() {
        // A fresh adapter is built on each call and parses the response into ScaReportData.
        return new ObjectAdapter(ScaReportRangeAdapter.INSTANCE, false);
    }

    @NotNull
    @Override
    public String id() {
        // Fixed id literal, returned unchanged on every call.
        return "08e16671083bd46b230796d6306fed5dec2aa6b849ee28435aed54d443addb2e";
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
            case 6:
                return "query findBatchesById($input: ScaFindBatchesByIdInput!) { scaBatch { __typename findBatchesById(scaFindBatchesByIdInput: $input) { __typename batches { __typename id name status createdDate lastModifiedDate deletedDate pallets { __typename id barcode lastModifiedDate } dropTrailers { __typename id trailerNumber lastModifiedDate } items { __typename id shippingLabelBarcode purchasedOrder trackingNumber status createdDate lastModifiedDate deletedDate inBatch { __typename id } onPallet { __typename id barcode } onDropTrailer { __typename id trailerNumber } } } } } }";
            // Any value other than the single listed case reaches this default branch, which
            // returns the scaRequestScanReportForDateRange mutation text.
            default:
                return "mutation scaRequestScanReportForDateRange($input: ScaRequestScanReportForDateRangeInput!) { scaReport { __typename requestScanReportForDateRange(requestScanReportForDateRangeInput: $input) { __typename barcodesInReport boxIdsInReport } } }";
        }
    }

    @Override
    public boolean equals(@Nullable Object o) {
        boolean z = true;
        if (this != o) {
            if (!(o instanceof ScaRequestScanReportForDateRangeMutation)) {
                return false;
            }
            ScaRequestScanReportForDateRangeMutation other = (ScaRequestScanReportForDateRangeMutation) o;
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
        return "ScaRequestScanReportForDateRangeMutation(input=" + this.input + ")";
    }

}
