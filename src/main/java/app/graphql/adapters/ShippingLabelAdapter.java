/*
 * Reads a box object with five fields into a Box: "__typename", "id", "shippingLabelBarcode",
 * "purchasedOrder" and "trackingNumber". It writes a Box back with the keys in that order.
 * BoxResultAdapter nests it under "box", inside an ObjectAdapter that opens and closes the object.
 * The first three fields are read as non-null strings and checked. The last two may be JSON null
 * or absent and are kept as null.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.compose.text.ComposeUtils;
import app.sca.Box;
import app.util.ActionTypeUtils;

import java.util.List;

public final class ShippingLabelAdapter implements Adapter {

  public static final ShippingLabelAdapter instance = new ShippingLabelAdapter();

  /**
   * Case numbers in fromJson are these positions, 0 to 4, so inserting a name shifts every later
   * branch.
   */
  public static final List fieldNames = ActionTypeUtils.listOf(
      "__typename",
      "id",
      "shippingLabelBarcode",
      "purchasedOrder",
      "trackingNumber"
  );

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    ComposeUtils.checkParameterNotNull("reader", reader);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    String _typename = null;
    String _id = null;
    String _shippingLabelBarcode = null;
    String _purchasedOrder = null;
    String _trackingNumber = null;
    label:
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          // The barcode goes through the non-null StringAdapter, like id and __typename.
          _shippingLabelBarcode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          // purchasedOrder and trackingNumber below both use NullableStringAdapter, so a box may
          // lack either one.
          _purchasedOrder = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 4:
          _trackingNumber = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
        default:
          break label;
      }
    }

    // Only the first three fields are checked. For example, an object with __typename, id and
    // shippingLabelBarcode but no purchasedOrder or trackingNumber still yields a Box with those
    // two fields null.
    ComposeUtils.checkNotNull(_typename);
    ComposeUtils.checkNotNull(_id);
    ComposeUtils.checkNotNull(_shippingLabelBarcode);
    // The constructor arguments follow the same order as fieldNames.
    return new Box(_typename, _id, _shippingLabelBarcode, _purchasedOrder, _trackingNumber);

  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    Box box = (Box) value;
    ComposeUtils.checkParameterNotNull("writer", writer);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    ComposeUtils.checkParameterNotNull("value", box);

    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, box.typename);
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, box.id);
    writer.name("shippingLabelBarcode");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, box.shippingLabelBarcode);
    writer.name("purchasedOrder");
    // Null optional strings are written as JSON null, so all five keys always appear.
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, box.purchasedOrder);
    writer.name("trackingNumber");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, box.trackingNumber);
  }
}
