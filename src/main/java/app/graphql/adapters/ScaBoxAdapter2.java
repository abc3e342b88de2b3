/*
 * Reads and writes the single "scaBox" field, which holds a CreateAndStageBoxAdapter object, and
 * wraps it in a CreateAndStageBoxData. It is the outer end of a chain: CreateAndStageBoxAdapter,
 * then BoxResultAdapter, then ShippingLabelAdapter and ErrorAdapter. Unlike the sibling adapters,
 * it tracks whether the field was seen, so a field that is present but JSON null is kept as null.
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
import app.sca.CreateAndStageBoxData;
import app.sca.ScaBoxCreateAndStage;
import app.util.ActionTypeUtils;

import java.util.List;

public final class ScaBoxAdapter2 implements Adapter {

  public static final ScaBoxAdapter2 instance = new ScaBoxAdapter2();

  /**
   * With one name in the list, case 0 reads scaBox and any other result of selectName ends the
   * loop.
   */
  public static final List fieldNames = ActionTypeUtils.listOf(
      "scaBox"
  );

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    ComposeUtils.checkParameterNotNull("reader", reader);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    ScaBoxCreateAndStage _scaBox = null;
    // Set only when the scaBox key was actually read, whether its value was an object or JSON
    // null.
    boolean _scaBoxRead = false;
    label:
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          // A JSON null is read without error and is accepted as a nullable value.
          _scaBox = (ScaBoxCreateAndStage) new NullableAdapter(new ObjectAdapter(CreateAndStageBoxAdapter.instance, false)).fromJson(reader, customScalarAdapters);
          _scaBoxRead = true;
          break;
        default:
          break label;
      }
    }

    // When scaBox appeared, even as JSON null, the check is skipped and a null value reaches
    // CreateAndStageBoxData. The check runs only when the field never appeared, and in that case
    // _scaBox is still null.
    if (!_scaBoxRead) ComposeUtils.checkNotNull(_scaBox);
    return new CreateAndStageBoxData(_scaBox);

  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    CreateAndStageBoxData createAndStageBoxData = (CreateAndStageBoxData) value;
    ComposeUtils.checkParameterNotNull("writer", writer);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    ComposeUtils.checkParameterNotNull("value", createAndStageBoxData);

    writer.name("scaBox");
    // A null scaBox is written as JSON null, so the key is always present in the output.
    new NullableAdapter(new ObjectAdapter(CreateAndStageBoxAdapter.instance, false)).toJson(writer, customScalarAdapters, createAndStageBoxData.scaBox);
  }
}
