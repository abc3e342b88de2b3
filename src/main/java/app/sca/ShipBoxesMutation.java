/*
 * Defines the shipBoxes GraphQL mutation around one ScaShipBoxesInput. serializeVariables writes
 * it as the "input" variable through a wrapped adapter, and adapter() parses responses into
 * BoxData. document() returns the string form of a static Tuple rather than switching on a version
 * kind. equals compares the whole input while hashCode uses only its boxIds.
 */
package app.sca;

import java.io.IOException;

import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import app.graphql.adapters.ScaBoxDataAdapter;
import app.graphql.adapters2.BoxIdsInputAdapter;
import app.invoke.Tuple;
import app.warehouse.input.ScaShipBoxesInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class ShipBoxesMutation implements Mutation<BoxData> {
   /**
    * Shared by all instances; its asString() is the operation text document() returns.
    */
   public static final Tuple VERSION = new Tuple(7, 0);
   public final ScaShipBoxesInput input;

   public ShipBoxesMutation(ScaShipBoxesInput input) {
      this.input = input;
   }

   @Override
   public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
      ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
      writer.name("input");
      // BoxIdsInputAdapter writes the object's fields; the ObjectAdapter wrapper emits them as a
      // JSON object under "input".
      new ObjectAdapter(BoxIdsInputAdapter.instance, false).toJson(writer, customScalarAdapters, this.input);
   }

   @Override
   public final String name() {
      return "shipBoxes";
   }

   @Override
   public final Adapter adapter() {
      return new ObjectAdapter(ScaBoxDataAdapter.INSTANCE, false);
   }

   @Override
   public final String id() {
      return "e52ea527a74cf43b09ce85641e2d771114e1c377052c3c69c0c280352624d029";
   }

   @Override
   public final CompiledField rootField() {
      // Root type here is Mutation, where the query classes in this package use Query.
      return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
   }

   @Override
   public final String document() {
      return VERSION.asString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShipBoxesMutation)) {
         return false;
      } else {
         ShipBoxesMutation that = (ShipBoxesMutation)other;
         return ComposeUtils.areNullableEqual(this.input, that.input);
      }
   }

   @Override
   public final int hashCode() {
      // Equal inputs must also have equal boxIds for hashing to agree with equals. input must be
      // non-null here, and the constructor does not check it.
      return this.input.boxIds.hashCode();
   }

   @Override
   public final String toString() {
      return "ShipBoxesMutation(input=" + this.input + ")";
   }
}
