/*
 * Converts between a JSON object holding "__typename" and "batch" and a CreateBatch value, in both
 * directions. fromJson collects each field into a local until selectName reports no further listed
 * name, then builds the result; toJson writes the same two fields back in a fixed order. The
 * nested batch goes through NamedIdAdapter, wrapped so that it gets its own JSON object and may be
 * JSON null. The caller opens and closes the enclosing object around these calls.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import app.sca.Batch2;
import app.sca.CreateBatch;
import app.util.ActionTypeUtils;

import java.util.List;

public final class BatchAdapter3 implements Adapter {

  public static final BatchAdapter3 instance = new BatchAdapter3();

  /**
   * A name's position in this list is its case number in the fromJson switch, so reordering or
   * inserting names changes which branch reads which field.
   */
  public static final List fieldNames = ActionTypeUtils.listOf(
      "__typename",
      "batch"
  );

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    ComposeUtils.checkParameterNotNull("reader", reader);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    String _typename = null;
    Batch2 _batch = null;
    label:
    while (true) {
      // Fields may arrive in any order, since each is matched by name; if a field repeats, the
      // later value overwrites the earlier one.
      switch (reader.selectName(fieldNames)) {
        case 0:
          _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          // NullableAdapter returns null for a JSON null; otherwise ObjectAdapter opens the nested
          // object, lets NamedIdAdapter read its fields, closes the object again and yields a
          // Batch2.
          _batch = (Batch2) new NullableAdapter(new ObjectAdapter(NamedIdAdapter.instance, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break label;
      }
    }

    // Only __typename goes through the check, so batch stays null both when it is JSON null and
    // when the field never appears.
    ComposeUtils.checkNotNull(_typename);
    return new CreateBatch(_typename, _batch);

  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    CreateBatch createBatch = (CreateBatch) value;
    ComposeUtils.checkParameterNotNull("writer", writer);
    ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
    ComposeUtils.checkParameterNotNull("value", createBatch);

    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, createBatch.typename);
    writer.name("batch");
    new NullableAdapter(new ObjectAdapter(NamedIdAdapter.instance, false)).toJson(writer, customScalarAdapters, createBatch.batch);
  }
}
