/*
 * Reads and writes the single "scaPallet" field, with no "__typename". The value is read through
 * RemovePalletAdapter as a ScaRemovePallet and held in a DataScaPallet. Below it,
 * RemovePalletAdapter delegates to PalletIdAdapter, so one call here reads the whole nested pallet
 * result. toJson writes the one key back through the same wrapper chain.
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
import app.sca.DataScaPallet;
import app.sca.ScaRemovePallet;
import app.util.ActionTypeUtils;

import java.util.List;

public final class ScaPalletAdapter implements Adapter {

  public static final ScaPalletAdapter instance = new ScaPalletAdapter();

  /**
   * The only name in the list is scaPallet; it is case 0, and any other result of selectName ends
   * the loop.
   */
  public static final List fieldNames = ActionTypeUtils.listOf(
      "scaPallet"
  );

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    ComposeUtils.checkParameterNotNull("reader", reader);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    ScaRemovePallet _scaPallet = null;
    label:
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          // ObjectAdapter opens and closes the nested object around RemovePalletAdapter's reads;
          // NullableAdapter turns a JSON null into null before that.
          _scaPallet = (ScaRemovePallet) new NullableAdapter(new ObjectAdapter(RemovePalletAdapter.instance, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break label;
      }
    }

    // Unlike ScaBoxAdapter2, this adapter does not track whether the field was seen, so a JSON
    // null and a missing key both reach the check.
    ComposeUtils.checkNotNull(_scaPallet);
    return new DataScaPallet(_scaPallet);

  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    DataScaPallet dataScaPallet = (DataScaPallet) value;
    ComposeUtils.checkParameterNotNull("writer", writer);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    ComposeUtils.checkParameterNotNull("value", dataScaPallet);

    writer.name("scaPallet");
    // The same NullableAdapter and ObjectAdapter pair is used for writing, so the output matches
    // what fromJson reads.
    new NullableAdapter(new ObjectAdapter(RemovePalletAdapter.instance, false)).toJson(writer, customScalarAdapters, dataScaPallet.scaPallet);
  }
}
