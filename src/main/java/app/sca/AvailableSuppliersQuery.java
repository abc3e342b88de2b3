/*
 * Describes one GraphQL query operation for the Apollo client. It carries a single required
 * string, writes it as the "input" variable, and names the operation. It parses responses into
 * SupplierUserData through an object adapter. It returns query text that a switch picks from a
 * static version holder. equals, hashCode and toString depend only on that string, so two
 * instances built from the same string compare equal and hash alike.
 */
package app.sca;

import java.io.IOException;

import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import app.graphql.adapters.SupplierUserByEmailAdapter;
import barcode.plugin.ExceptionHelper;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.json.JsonWriter;
import operations.SupplierVersion;

public final class AvailableSuppliersQuery implements Query<SupplierUserData> {
   /**
    * Static and shared by every instance, so the text document() returns is fixed for the class,
    * not chosen per object.
    */
   public static final SupplierVersion VERSION = new SupplierVersion(5, 0);
   public final String input;

   public AvailableSuppliersQuery(String input) {
      // Rejects a null input at construction, which is what lets hashCode call input.hashCode()
      // with no null check.
      ComposeUtils.checkParameterNotNull("input", input);
      this.input = input;
   }

   @Override
   public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
      ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
      writer.name("input");
      // Written under the key "input" to match the $input: String! variable declared in the first
      // document text below.
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.input);
   }

   @Override
   public final String name() {
      return "availableSuppliersForExtranetUser";
   }

   @Override
   public final Adapter adapter() {
      // SupplierUserByEmailAdapter reads the fields; the outer ObjectAdapter wraps it with
      // buffering turned off (false).
      return new ObjectAdapter(SupplierUserByEmailAdapter.INSTANCE, false);
   }

   @Override
   public final String id() {
      // Fixed operation identifier returned as is; nothing here derives it from document().
      return "c7253a2192acb2e2fb149fa0f44af59c6611289239a7113e83d6826d43ee46c4";
   }

   @Override
   public final CompiledField rootField() {
      // Root field "data" on type Query, built with no selections of its own.
      return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
   }

   @Override
   public final String document() {
      // The shared version holder picks the document by its kind.
      String document;
      switch (VERSION.kind) {
         case 5:
            document = "query availableSuppliersForExtranetUser($input: String!) { supplierUserByEmail(email: $input) { __typename extranetUserId teamMembers { __typename supplierId } } }";
            break;
         case 6:
            document = "mutation removeBatch($input: ScaRemoveBatchInput!) { scaBatch { __typename removeBatch(removeBatchInput: $input) { __typename removedBatch { __typename id name deletedDate items { __typename id deletedDate } } } } }";
            break;
         // Any kind other than 5 or 6 falls through to this text.
         default:
            document = "mutation setPalletBarcode($input: ScaSetPalletLabelBarcodeInput!) { scaPallet { __typename setPalletLabelBarcode(setPalletLabelBarcodeInput: $input) { __typename pallet { __typename id barcode } } } }";
            break;
      }
      return document;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AvailableSuppliersQuery)) {
         return false;
      } else {
         AvailableSuppliersQuery that = (AvailableSuppliersQuery)other;
         return ComposeUtils.areNullableEqual(this.input, that.input);
      }
   }

   @Override
   public final int hashCode() {
      return this.input.hashCode();
   }

   @Override
   public final String toString() {
      // Prints the label AvailableSuppliersForExtranetUserQuery, not the class name; the helper
      // gets the builder, input and the closing parenthesis.
      return ExceptionHelper.appendWithSuffix(new StringBuilder("AvailableSuppliersForExtranetUserQuery(input="), this.input, ")");
   }
}
