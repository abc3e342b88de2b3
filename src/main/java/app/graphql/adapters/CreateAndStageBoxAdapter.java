/*
 * Maps a JSON object with "__typename" and "createAndStageBox" to a ScaBoxCreateAndStage and back.
 * The inner object is handed to BoxResultAdapter. It sits between ScaBoxAdapter2, which nests it
 * under "scaBox", and BoxResultAdapter, which reads the errors and box. On both read and write,
 * fields are handled in the order of fieldNames, and the surrounding object is opened by the
 * caller's ObjectAdapter.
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
import app.sca.CreateAndStageBox;
import app.sca.ScaBoxCreateAndStage;
import app.util.ActionTypeUtils;

import java.util.List;

public final class CreateAndStageBoxAdapter implements Adapter {

  public static final CreateAndStageBoxAdapter instance = new CreateAndStageBoxAdapter();

  /**
   * Position here is the switch case in fromJson, so the two names must stay in this order.
   */
  public static final List fieldNames = ActionTypeUtils.listOf(
      "__typename",
      "createAndStageBox"
  );

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    ComposeUtils.checkParameterNotNull("reader", reader);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    String _typename = null;
    CreateAndStageBox _createAndStageBox = null;
    label:
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          // The NullableAdapter wrapper lets a JSON null through as null. Unlike batch in
          // BatchAdapter3, this value is then also passed to checkNotNull, so a null or a missing
          // createAndStageBox reaches that check instead of being kept.
          _createAndStageBox = (CreateAndStageBox) new NullableAdapter(new ObjectAdapter(BoxResultAdapter.instance, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break label;
      }
    }

    ComposeUtils.checkNotNull(_typename);
    ComposeUtils.checkNotNull(_createAndStageBox);
    // The result is built only after both checks, and it carries the type name from this level,
    // not the one inside the nested object.
    return new ScaBoxCreateAndStage(_typename, _createAndStageBox);

  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    ScaBoxCreateAndStage scaBoxCreateAndStage = (ScaBoxCreateAndStage) value;
    ComposeUtils.checkParameterNotNull("writer", writer);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    ComposeUtils.checkParameterNotNull("value", scaBoxCreateAndStage);

    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, scaBoxCreateAndStage.typename);
    writer.name("createAndStageBox");
    // The nested object goes through the same ObjectAdapter and NullableAdapter pair used for
    // reading, so what toJson writes can be read back by fromJson.
    new NullableAdapter(new ObjectAdapter(BoxResultAdapter.instance, false)).toJson(writer, customScalarAdapters, scaBoxCreateAndStage.createAndStageBox);
  }
}
