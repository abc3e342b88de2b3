/*
 * Reads an object made of a type name, an id and an optional barcode into OnPallet, and writes it
 * back in the same field order. fromJson fills locals as selectName matches names and builds the
 * result when none remain.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;
import app.sca.OnPallet;

import java.util.List;

public final class ScannedItemAdapter implements Adapter {
    public static final ScannedItemAdapter INSTANCE = new ScannedItemAdapter();

    /**
     * Indices 0 to 2 are the case labels, so a name added here needs a matching case.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "__typename",
            "id",
            "barcode"
    });

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String typename = null;
        String id = null;
        String barcode = null;

        // Fields may come in any order, and a duplicate keeps the last value read.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            switch (index) {
                case 0:
                    typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // barcode is the optional field: JSON null and a missing key both give a null
                    // barcode.
                    barcode = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                // Only typename and id are checked; barcode is passed through as read.
                default:
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id);
                    return new OnPallet(typename, id, barcode);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        OnPallet onPallet = (OnPallet) value;

        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", onPallet);

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, onPallet.typename);

        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, onPallet.id);

        writer.name("barcode");
        // The nullable adapter writes JSON null for a null barcode after the key, so the key is
        // never left out.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, onPallet.barcode);
    }
}
