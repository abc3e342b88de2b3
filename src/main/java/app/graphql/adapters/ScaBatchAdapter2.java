/*
 * Reads and writes the single "scaBatch" field of the object it is handed, without any
 * "__typename". The value is read through RenameBatchAdapter.INSTANCE wrapped in ObjectAdapter and
 * NullableAdapter, cast to ScaBatch4 and stored in a ScaBatchData2. toJson writes the one key back
 * through the same wrapper chain. The caller opens and closes the enclosing object.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;

import app.compose.text.ComposeUtils;
import app.sca.ScaBatch4;
import app.sca.ScaBatchData2;
import app.util.ActionTypeUtils;

import java.util.List;

public final class ScaBatchAdapter2 implements Adapter {

  public static final ScaBatchAdapter2 instance = new ScaBatchAdapter2();

  /**
   * This list has a single name, so case 0 is the only branch that reads; any other result of
   * selectName ends the loop.
   */
  public static final List fieldNames = ActionTypeUtils.listOf(
      "scaBatch"
  );

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    ComposeUtils.checkParameterNotNull("reader", reader);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    ScaBatch4 _scaBatch = null;
    label:
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          // The nested object is opened and closed by ObjectAdapter around
          // RenameBatchAdapter.INSTANCE's reads, and a JSON null comes back as null.
          _scaBatch = (ScaBatch4) new NullableAdapter(new ObjectAdapter(RenameBatchAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break label;
      }
    }

    // The nested value is checked after the loop, so a JSON null and a missing field both reach
    // checkNotNull.
    ComposeUtils.checkNotNull(_scaBatch);
    return new ScaBatchData2(_scaBatch);

  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    ScaBatchData2 scaBatchData2 = (ScaBatchData2) value;
    ComposeUtils.checkParameterNotNull("writer", writer);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    ComposeUtils.checkParameterNotNull("value", scaBatchData2);

    writer.name("scaBatch");
    // The value is written through the same wrapper chain used for reading, so the nested object
    // is emitted as its own JSON object or as JSON null.
    new NullableAdapter(new ObjectAdapter(RenameBatchAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, scaBatchData2.scaBatch);
  }
}
