/*
 * Builds a CreateAndStageBox from a JSON object with a "__typename" string, an "errors" array and
 * a nullable "box" object, and writes one back in that shape. Each errors element goes through
 * ErrorAdapter and may itself be null. The box goes through ShippingLabelAdapter and becomes a
 * Box. CreateAndStageBoxAdapter nests this adapter under its "createAndStageBox" field, so the
 * enclosing object is opened and closed by that wrapper.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;

import app.compose.text.ComposeUtils;
import app.sca.Box;
import app.sca.CreateAndStageBox;
import app.util.ActionTypeUtils;

import java.util.ArrayList;
import java.util.List;

public final class BoxResultAdapter implements Adapter {

  public static final BoxResultAdapter instance = new BoxResultAdapter();

  /**
   * Case numbers in fromJson follow this order: 0 __typename, 1 errors, 2 box.
   */
  public static final List fieldNames = ActionTypeUtils.listOf(
      "__typename",
      "errors",
      "box"
  );

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    ComposeUtils.checkParameterNotNull("reader", reader);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    String _typename = null;
    ArrayList _errors = null;
    Box _box = null;
    label:
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          // ListAdapter reads a JSON array and passes each element through the inner adapter, so
          // the list may hold null entries. An empty array gives an empty list, which still passes
          // the check after the loop. Unlike its elements, the array itself has no NullableAdapter
          // wrapper.
          _errors = (ArrayList) new ListAdapter(new NullableAdapter(new ObjectAdapter(ErrorAdapter.instance, false))).fromJson(reader, customScalarAdapters);
          break;
        case 2:
          // Box fields are read by ShippingLabelAdapter inside an ObjectAdapter that opens and
          // closes the box object; a JSON null skips both.
          _box = (Box) new NullableAdapter(new ObjectAdapter(ShippingLabelAdapter.instance, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break label;
      }
    }

    // __typename and errors are required; box is null when the box could not be staged.
    ComposeUtils.checkNotNull(_typename);
    ComposeUtils.checkNotNull(_errors);
    return new CreateAndStageBox(_typename, _errors, _box);

  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    CreateAndStageBox createAndStageBox = (CreateAndStageBox) value;
    ComposeUtils.checkParameterNotNull("writer", writer);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    ComposeUtils.checkParameterNotNull("value", createAndStageBox);

    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, createAndStageBox.typename);
    writer.name("errors");
    // The (List) cast hands the stored errors to ListAdapter, which writes an array with each
    // entry as JSON null or an ErrorAdapter object.
    new ListAdapter(new NullableAdapter(new ObjectAdapter(ErrorAdapter.instance, false))).toJson(writer, customScalarAdapters, (List) createAndStageBox.errors);
    writer.name("box");
    // A null box is written as an explicit JSON null, so "box" always appears after "errors".
    new NullableAdapter(new ObjectAdapter(ShippingLabelAdapter.instance, false)).toJson(writer, customScalarAdapters, createAndStageBox.box);
  }
}
