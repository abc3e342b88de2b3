/*
 * Defines the findBatchesById GraphQL query around one ScaFindBatchesByIdInput object.
 * serializeVariables writes that object as the "input" variable through a wrapped adapter.
 * adapter() parses responses into BatchData2. The query text comes from a switch on a static
 * ScaVersion shared by all instances. The constructor stores the input without checking it.
 */
package app.sca;

import java.io.IOException;

import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import app.graphql.adapters.ScaBatchQueryAdapter;
import app.graphql.adapters2.BatchIdsAdapter;
import app.warehouse.input.ScaFindBatchesByIdInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.json.JsonWriter;
import operations.ScaVersion;

public final class FindBatchesByIdQuery implements Query<BatchData2> {
   public static final ScaVersion VERSION = new ScaVersion(6, 0);
   public final ScaFindBatchesByIdInput input;

   public FindBatchesByIdQuery(ScaFindBatchesByIdInput input) {
      this.input = input;
   }

   @Override
   public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
      ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
      writer.name("input");
      // BatchIdsAdapter writes the object's fields; wrapping it in ObjectAdapter emits them as a
      // JSON object under the "input" key.
      new ObjectAdapter(BatchIdsAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, this.input);
   }

   @Override
   public final String name() {
      return "findBatchesById";
   }

   @Override
   public final Adapter adapter() {
      // ScaBatchQueryAdapter reads the response fields; buffering is off (false).
      return new ObjectAdapter(ScaBatchQueryAdapter.INSTANCE, false);
   }

   @Override
   public final String id() {
      return "f36548b01591e6bb19453bb2a86701fa2e882d0c5b908894a9708867b72ca76a";
   }

   @Override
   public final CompiledField rootField() {
      return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
   }

   @Override
   public final String document() {
      // The shared version holder picks the document by its kind.
      String document;
      switch (VERSION.kind) {
         case 6:
            document = "query findBatchesById($input: ScaFindBatchesByIdInput!) { scaBatch { __typename findBatchesById(scaFindBatchesByIdInput: $input) { __typename batches { __typename id name status createdDate lastModifiedDate deletedDate pallets { __typename id barcode lastModifiedDate } dropTrailers { __typename id trailerNumber lastModifiedDate } items { __typename id shippingLabelBarcode purchasedOrder trackingNumber status createdDate lastModifiedDate deletedDate inBatch { __typename id } onPallet { __typename id barcode } onDropTrailer { __typename id trailerNumber } } } } } }";
            break;
         // Any kind other than 6 gets this text.
         default:
            document = "mutation scaRequestScanReportForDateRange($input: ScaRequestScanReportForDateRangeInput!) { scaReport { __typename requestScanReportForDateRange(requestScanReportForDateRangeInput: $input) { __typename barcodesInReport boxIdsInReport } } }";
            break;
      }
      return document;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FindBatchesByIdQuery)) {
         return false;
      } else {
         FindBatchesByIdQuery that = (FindBatchesByIdQuery)other;
         return ComposeUtils.areNullableEqual(this.input, that.input);
      }
   }

   @Override
   public final int hashCode() {
      // Hashes only input.batchIds while equals compares the whole input, so equal inputs must
      // carry equal batchIds for the two to agree.
      return this.input.batchIds.hashCode();
   }

   @Override
   public final String toString() {
      // The text inside the parentheses comes from the input's own toString.
      return "FindBatchesByIdQuery(input=" + this.input + ")";
   }
}
