/*
 * Converts between a JSON object with "__typename" and "removeDropTrailer" and a ScaDropTrailer2.
 * The nested object is read by DropTrailerIdAdapter as a RemoveDropTrailer, inside an
 * ObjectAdapter that opens and closes it. fromJson loops over the listed names, then checks both
 * fields before building the result. toJson writes the same two keys in list order.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;

import app.compose.text.ComposeUtils;
import app.sca.RemoveDropTrailer;
import app.sca.ScaDropTrailer2;
import app.util.ActionTypeUtils;

import java.util.List;

public final class RemoveDropTrailerAdapter implements Adapter {

  public static final RemoveDropTrailerAdapter instance = new RemoveDropTrailerAdapter();

  /**
   * Case numbers in fromJson follow this list: 0 __typename, 1 removeDropTrailer.
   */
  public static final List fieldNames = ActionTypeUtils.listOf(
      "__typename",
      "removeDropTrailer"
  );

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    ComposeUtils.checkParameterNotNull("reader", reader);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    String _typename = null;
    RemoveDropTrailer _removeDropTrailer = null;
    label:
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          // NullableAdapter turns a JSON null into null without calling DropTrailerIdAdapter;
          // otherwise the nested object's two strings are read into a RemoveDropTrailer.
          _removeDropTrailer = (RemoveDropTrailer) new NullableAdapter(new ObjectAdapter(DropTrailerIdAdapter.instance, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break label;
      }
    }

    ComposeUtils.checkNotNull(_typename);
    // Although the read step accepts JSON null, the nested value is then checked along with
    // __typename, so a null or a missing removeDropTrailer reaches checkNotNull.
    ComposeUtils.checkNotNull(_removeDropTrailer);
    return new ScaDropTrailer2(_typename, _removeDropTrailer);

  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    ScaDropTrailer2 scaDropTrailer2 = (ScaDropTrailer2) value;
    ComposeUtils.checkParameterNotNull("writer", writer);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    ComposeUtils.checkParameterNotNull("value", scaDropTrailer2);

    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, scaDropTrailer2.typename);
    writer.name("removeDropTrailer");
    // Writing uses the same wrapper chain as reading, so the nested object goes out as its own
    // JSON object, or as JSON null.
    new NullableAdapter(new ObjectAdapter(DropTrailerIdAdapter.instance, false)).toJson(writer, customScalarAdapters, scaDropTrailer2.removeDropTrailer);
  }
}
