/*
 * Reads and writes one error entry: a "__typename" string, an enum "code" of type PoStageErrorCode
 * and an optional "message". The code is matched by comparing each enum constant's raw value with
 * the JSON string, and it is written back as the constant's raw value. BoxResultAdapter uses this
 * adapter for each element of its errors list.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.compose.text.ComposeUtils;
import app.sca.Error;
import app.util.ActionTypeUtils;
import app.warehouse.input.PoStageErrorCode;

import java.util.List;

public final class ErrorAdapter implements Adapter {

  public static final ErrorAdapter instance = new ErrorAdapter();

  /**
   * Switch cases in fromJson are these positions: 0 __typename, 1 code, 2 message.
   */
  public static final List fieldNames = ActionTypeUtils.listOf(
      "__typename",
      "code",
      "message"
  );

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    ComposeUtils.checkParameterNotNull("reader", reader);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    PoStageErrorCode _code = null;
    String _typename = null;
    String _message = null;
    label:
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          // The code is read as a raw string directly from the reader, not through StringAdapter,
          // because it must be matched against the enum constants.
          String rawValue = reader.nextString();
          ComposeUtils.checkNotNull(rawValue);
          PoStageErrorCode[] values = PoStageErrorCode.values();
          int count = values.length;
          int index = 0;

          // Unknown raw values fall back to UNKNOWN__
          while (true) {
            if (index >= count) {
              // Resetting to null here also clears a value left from an earlier "code" field in
              // the same object, so the fallback below applies to the latest read.
              _code = null;
              break;
            }

            PoStageErrorCode it = values[index];
            if (ComposeUtils.areNullableEqual(it.getRawValue(), rawValue)) {
              _code = it;
              break;
            }

            ++index;
          }

          if (_code == null) {
            _code = PoStageErrorCode.UNKNOWN__;
          }
          break;
        case 2:
          // The message may be JSON null or absent; either way it stays null and is not checked.
          _message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
        default:
          break label;
      }
    }

    ComposeUtils.checkNotNull(_typename);
    // Once a code field has been read, _code is never null because of the fallback, so this check
    // sees null only when "code" is missing from the object.
    ComposeUtils.checkNotNull(_code);
    return new Error(_typename, _code, _message);

  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    Error error = (Error) value;
    ComposeUtils.checkParameterNotNull("writer", writer);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    ComposeUtils.checkParameterNotNull("value", error);

    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, error.typename);
    writer.name("code");
    PoStageErrorCode code = error.code;
    ComposeUtils.checkParameterNotNull("value", code);
    // The constant's raw value is written, so a code read as an unrecognised string comes back out
    // as UNKNOWN__'s raw value, not the original text.
    writer.value(code.getRawValue());
    writer.name("message");
    // A null message is written as JSON null, so the key is always present.
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, error.message);
  }
}
