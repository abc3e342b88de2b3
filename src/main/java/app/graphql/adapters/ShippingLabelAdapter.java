package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import app.sca.Box;
import app.util.ActionTypeUtils;

import java.util.List;

/**
 * Maps a box object to Box. __typename, id and shippingLabelBarcode are required. purchasedOrder
 * and trackingNumber may be null or absent.
 */
public final class ShippingLabelAdapter implements Adapter {

  public static final ShippingLabelAdapter instance = new ShippingLabelAdapter();

  /**
   * The case numbers in fromJson are positions in this list. For example, "purchasedOrder" sits at
   * index 3 and is read by case 3.
   */
  public static final List fieldNames = ActionTypeUtils.listOf(
      "__typename",
      "id",
      "shippingLabelBarcode",
      "purchasedOrder",
      "trackingNumber"
  );

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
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
          _typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          _id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          _shippingLabelBarcode = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          // The optional adapter accepts JSON null here. An absent key also leaves the value null.
          _purchasedOrder = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 4:
          _trackingNumber = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters);
          break;
        default:
          break label;
      }
    }

    // Only the three required fields are checked. The two optional ones pass through to Box as
    // null.
    ComposeUtils.checkNotNull(_typename);
    ComposeUtils.checkNotNull(_id);
    ComposeUtils.checkNotNull(_shippingLabelBarcode);
    return new Box(_typename, _id, _shippingLabelBarcode, _purchasedOrder, _trackingNumber);

  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
    Box box = (Box) value;
    ComposeUtils.checkParameterNotNull("writer", writer);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    ComposeUtils.checkParameterNotNull("value", box);

    // Fields are written in fieldNames order. Each optional name is always written, and its value
    // is left to the optional adapter.
    writer.name("__typename");
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, box.typename);
    writer.name("id");
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, box.id);
    writer.name("shippingLabelBarcode");
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, box.shippingLabelBarcode);
    writer.name("purchasedOrder");
    Adapters.optionalStringAdapter.toJson(writer, customScalarAdapters, box.purchasedOrder);
    writer.name("trackingNumber");
    Adapters.optionalStringAdapter.toJson(writer, customScalarAdapters, box.trackingNumber);
  }
}
