/*
 * Converts a response object carrying __typename, id and barcode into an OnPallet2, and writes one
 * back. fromJson takes fields in whatever order the reader presents them and builds the result
 * once the listed names run out. toJson writes the three fields in list order. Neither method
 * opens or closes the JSON object, so the caller must already have the reader or writer inside it.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.compose.text.ComposeUtils;
import app.sca.OnPallet2;
import app.util.ActionTypeUtils;

import java.util.List;

public final class BarcodeAdapter2 implements Adapter {
    /**
     * The class has no instance fields, so this one shared instance can be reused across calls.
     */
    public static final BarcodeAdapter2 INSTANCE = new BarcodeAdapter2();

    /**
     * The case numbers in fromJson are positions in this list (__typename 0, id 1, barcode 2), so
     * reordering or adding a name must be mirrored in the switch.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "id", "barcode"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        // Each local starts null so the checks below can tell which fields the response carried; a
        // name seen twice keeps its last value.
        String typename = null; String id_ = null; String barcode = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 1: id_ = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                // barcode goes through the nullable adapter and is never checked, so
                // {"__typename":"Pallet","id":"p1"} yields an OnPallet2 with a null barcode.
                case 2: barcode = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
                // Any selectName result other than 0, 1 or 2 ends the loop; only then are the
                // required fields checked and the object built.
                default:
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id_);
                    return new OnPallet2(typename, id_, barcode);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast runs before the null checks: a null value passes it and reaches the value
        // check, while a value of another type fails here with ClassCastException.
        OnPallet2 onPallet2 = (OnPallet2) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", onPallet2);

        writer.name("__typename"); Adapters.StringAdapter.toJson(writer, customScalarAdapters, onPallet2.typename);
        writer.name("id"); Adapters.StringAdapter.toJson(writer, customScalarAdapters, onPallet2.id);
        writer.name("barcode"); Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, onPallet2.barcode);
    }
}
