/*
 * Converts between the JSON of an object with __typename and a shippedBoxes array and a ShipBoxes
 * value. ShipBoxesDataAdapter calls it for its shipBoxes field. Each array element is read and
 * written by BatchIdDataAdapter inside an ObjectAdapter, all wrapped in a ListAdapter. toJson
 * writes the same two names in list order.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.sca.ShipBoxes;

public final class ShippedBoxesDataAdapter implements Adapter {

    public static final ShippedBoxesDataAdapter INSTANCE = new ShippedBoxesDataAdapter();
    /**
     * Index 0 is __typename and index 1 is shippedBoxes in the switch below.
     */
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"__typename","shippedBoxes"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String pTypename = null;
        // The variable stays null unless shippedBoxes appears; an empty JSON array gives an empty
        // list instead, which passes the null check.
        ArrayList<Object> shippedBoxes = null;

        while(true) {
            switch (reader.selectName(RESPONSE_FIELDS)) {
                case 0: 
                    pTypename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1: 
                    // ListAdapter applies the wrapped ObjectAdapter to each array element in turn,
                    // so every entry becomes a ShippedBox in array order.
                    shippedBoxes = (ArrayList) new ListAdapter(new ObjectAdapter(BatchIdDataAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                // Any name outside the list ends reading, so absent fields reach ComposeUtils.checkNotNull as null.
                default :
                    ComposeUtils.checkNotNull(pTypename);
                    ComposeUtils.checkNotNull(shippedBoxes);
                    return new ShipBoxes(pTypename, shippedBoxes);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writerContinuation, CustomScalarAdapters customScalarAdapters, Object gsonClient) throws IOException {
        // The value is cast to ShipBoxes before the null check, so a value of another type fails
        // at the cast.
        ShipBoxes value = (ShipBoxes) gsonClient;
        ComposeUtils.checkNotNullParameter("writer", writerContinuation);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", value);
        writerContinuation.name("__typename");
        Adapters.StringAdapter.toJson(writerContinuation, customScalarAdapters, value.typename);
        writerContinuation.name("shippedBoxes");
        // The list is written with the same adapter chain used for reading, keeping element layout
        // identical in both directions.
        new ListAdapter(new ObjectAdapter(BatchIdDataAdapter.INSTANCE, false)).toJson(writerContinuation, customScalarAdapters, value.shippedBoxes);
    }
}
