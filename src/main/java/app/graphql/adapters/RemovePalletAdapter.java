/*
 * Converts between a JSON object with "__typename" and "removePallet" and a ScaRemovePallet. The
 * nested object is read by PalletIdAdapter as a RemovePallet, within an ObjectAdapter that opens
 * and closes it. ScaPalletAdapter nests this adapter under its "scaPallet" field. Read and write
 * both use the key order in fieldNames.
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
import app.sca.RemovePallet;
import app.sca.ScaRemovePallet;
import app.util.ActionTypeUtils;

import java.util.List;

public final class RemovePalletAdapter implements Adapter {

  public static final RemovePalletAdapter instance = new RemovePalletAdapter();

  /**
   * Position in this list is the case label in fromJson, so the names must stay in this order.
   */
  public static final List fieldNames = ActionTypeUtils.listOf(
      "__typename",
      "removePallet"
  );

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    ComposeUtils.checkParameterNotNull("reader", reader);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    String _typename = null;
    RemovePallet _removePallet = null;
    label:
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          // A JSON null gives null here without reaching PalletIdAdapter; an object yields a
          // RemovePallet holding the type name and pallet id.
          _removePallet = (RemovePallet) new NullableAdapter(new ObjectAdapter(PalletIdAdapter.instance, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break label;
      }
    }

    ComposeUtils.checkNotNull(_typename);
    // Both the outer type name and the nested RemovePallet are checked before the ScaRemovePallet
    // is built.
    ComposeUtils.checkNotNull(_removePallet);
    return new ScaRemovePallet(_typename, _removePallet);

  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    ScaRemovePallet scaRemovePallet = (ScaRemovePallet) value;
    ComposeUtils.checkParameterNotNull("writer", writer);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    ComposeUtils.checkParameterNotNull("value", scaRemovePallet);

    writer.name("__typename");
    // ScaRemovePallet holds its type name in typeName, and it is written under "__typename" to
    // match the read side.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, scaRemovePallet.typeName);
    writer.name("removePallet");
    // The nested pallet is written through the same NullableAdapter and ObjectAdapter chain used
    // by fromJson.
    new NullableAdapter(new ObjectAdapter(PalletIdAdapter.instance, false)).toJson(writer, customScalarAdapters, scaRemovePallet.removePallet);
  }
}
