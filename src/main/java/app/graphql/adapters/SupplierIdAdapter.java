/*
 * Maps a JSON object with a "__typename" string and an integer "supplierId" to a TeamMember, and
 * writes one back with the keys in that order. It reads no nested objects. The surrounding object
 * is opened and closed by the caller.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.compose.text.ComposeUtils;
import app.sca.TeamMember;
import app.util.ActionTypeUtils;

import java.util.List;

public final class SupplierIdAdapter implements Adapter {

  public static final SupplierIdAdapter instance = new SupplierIdAdapter();

  /**
   * fromJson's case 0 reads __typename and case 1 reads supplierId, following this order.
   */
  public static final List fieldNames = ActionTypeUtils.listOf(
      "__typename",
      "supplierId"
  );

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    ComposeUtils.checkParameterNotNull("reader", reader);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    String _typename = null;
    // The supplier id is held as a boxed Integer so that null can mean "not yet read" until the
    // check after the loop.
    Integer _supplierId = null;
    label:
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          // IntAdapter reads a JSON number as an int, which is boxed into _supplierId.
          _supplierId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
          break;
        default:
          break label;
      }
    }

    ComposeUtils.checkNotNull(_typename);
    // Both fields are required before a TeamMember is built; a repeated key leaves the last value
    // read.
    ComposeUtils.checkNotNull(_supplierId);
    return new TeamMember(_typename, _supplierId);

  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    TeamMember teamMember = (TeamMember) value;
    ComposeUtils.checkParameterNotNull("writer", writer);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    ComposeUtils.checkParameterNotNull("value", teamMember);

    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, teamMember.typename);
    writer.name("supplierId");
    // The id is written back as a JSON number through IntAdapter, matching the type read in
    // fromJson.
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, teamMember.supplierId);
  }
}
