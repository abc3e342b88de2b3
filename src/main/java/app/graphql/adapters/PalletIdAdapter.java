/*
 * Maps a flat JSON object with string fields "__typename" and "palletId" to a RemovePallet and
 * back. It reads no nested objects. RemovePalletAdapter nests it under "removePallet" and supplies
 * the surrounding object through ObjectAdapter, so this adapter reads and writes only the field
 * names and values.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.compose.text.ComposeUtils;
import app.sca.RemovePallet;
import app.util.ActionTypeUtils;

import java.util.List;

public final class PalletIdAdapter implements Adapter {

  public static final PalletIdAdapter instance = new PalletIdAdapter();

  /**
   * Case 0 in fromJson is __typename and case 1 is palletId, following this order.
   */
  public static final List fieldNames = ActionTypeUtils.listOf(
      "__typename",
      "palletId"
  );

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    ComposeUtils.checkParameterNotNull("reader", reader);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    String _typename = null;
    String _palletId = null;
    label:
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          // The pallet id is read with the non-null StringAdapter.
          _palletId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        default:
          break label;
      }
    }

    // Both strings are required before the RemovePallet is built; a field repeated in the JSON
    // leaves its last value.
    ComposeUtils.checkNotNull(_typename);
    ComposeUtils.checkNotNull(_palletId);
    return new RemovePallet(_typename, _palletId);

  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    RemovePallet removePallet = (RemovePallet) value;
    ComposeUtils.checkParameterNotNull("writer", writer);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    ComposeUtils.checkParameterNotNull("value", removePallet);

    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, removePallet.typeName);
    writer.name("palletId");
    // Fields are written in the same order as fieldNames, so the output can be read back by
    // fromJson.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, removePallet.palletId);
  }
}
