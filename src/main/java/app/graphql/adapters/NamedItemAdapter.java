/*
 * Reads a JSON object of "__typename", "id" and an optional "name" into a Batch3, and writes a
 * Batch3 back in the same field order. BatchResultAdapter nests it under its "batch" field, so the
 * object boundaries come from that wrapper's ObjectAdapter. NamedIdAdapter reads the same fields
 * but produces a Batch2.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.compose.text.ComposeUtils;
import app.sca.Batch3;
import app.util.ActionTypeUtils;

import java.util.List;

public final class NamedItemAdapter implements Adapter {

  public static final NamedItemAdapter instance = new NamedItemAdapter();

  /**
   * Index in this list is the case label in fromJson: 0 __typename, 1 id, 2 name.
   */
  public static final List fieldNames = ActionTypeUtils.listOf(
      "__typename",
      "id",
      "name"
  );

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    ComposeUtils.checkParameterNotNull("reader", reader);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    String _typename = null;
    String _id = null;
    String _name = null;
    label:
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          // The id goes through the non-null StringAdapter, while name below may be JSON null.
          _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
        default:
          break label;
      }
    }

    // Both the type name and the id are required before a Batch3 is built; name may remain null.
    ComposeUtils.checkNotNull(_typename);
    ComposeUtils.checkNotNull(_id);
    return new Batch3(_typename, _id, _name);

  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    Batch3 batch3 = (Batch3) value;
    ComposeUtils.checkParameterNotNull("writer", writer);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    ComposeUtils.checkParameterNotNull("value", batch3);

    writer.name("__typename");
    // Batch3 stores its type name in typeName, and that value is written under the "__typename"
    // key that fromJson reads back.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, batch3.typeName);
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, batch3.id);
    writer.name("name");
    // A null name is written as JSON null rather than dropped.
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, batch3.name);
  }
}
