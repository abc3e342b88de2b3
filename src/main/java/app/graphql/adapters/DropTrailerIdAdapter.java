/*
 * Turns a flat JSON object holding two strings, "__typename" and "dropTrailerId", into a
 * RemoveDropTrailer, and writes it back in the same order. It reads no nested objects.
 * RemoveDropTrailerAdapter wraps it in an ObjectAdapter, which opens and closes the object around
 * these calls.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.compose.text.ComposeUtils;
import app.sca.RemoveDropTrailer;
import app.util.ActionTypeUtils;

import java.util.List;

public final class DropTrailerIdAdapter implements Adapter {

  public static final DropTrailerIdAdapter instance = new DropTrailerIdAdapter();

  /**
   * fromJson's case 0 and case 1 correspond to these two names in this order.
   */
  public static final List fieldNames = ActionTypeUtils.listOf(
      "__typename",
      "dropTrailerId"
  );

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    ComposeUtils.checkParameterNotNull("reader", reader);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    String _typename = null;
    String _dropTrailerId = null;
    label:
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          // The id goes through the non-null StringAdapter, not NullableStringAdapter, so it is
          // read as a plain string value.
          _dropTrailerId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        default:
          break label;
      }
    }

    // Both fields are required. Their order in the JSON does not matter, and a repeated field
    // leaves the last value read.
    ComposeUtils.checkNotNull(_typename);
    ComposeUtils.checkNotNull(_dropTrailerId);
    return new RemoveDropTrailer(_typename, _dropTrailerId);

  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    RemoveDropTrailer removeDropTrailer = (RemoveDropTrailer) value;
    ComposeUtils.checkParameterNotNull("writer", writer);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    ComposeUtils.checkParameterNotNull("value", removeDropTrailer);

    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, removeDropTrailer.typename);
    writer.name("dropTrailerId");
    // Both values go through StringAdapter in the same order as fieldNames, matching what fromJson
    // expects.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, removeDropTrailer.dropTrailerId);
  }
}
