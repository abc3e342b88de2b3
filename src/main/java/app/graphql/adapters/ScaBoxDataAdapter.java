/*
 * Top level of a nested chain: BoxData holds a ScaBox (ShipBoxesDataAdapter), which holds
 * ShipBoxes (ShippedBoxesDataAdapter), which holds a list of ShippedBox (BatchIdDataAdapter). Each
 * level reads its names through selectName and writes them back in the same order.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.List;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.sca.BoxData;
import app.sca.ScaBox;

public final class ScaBoxDataAdapter implements Adapter {

    public static final ScaBoxDataAdapter INSTANCE = new ScaBoxDataAdapter();
    /**
     * A single name, so selectName can only return 0 for a match.
     */
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("scaBox");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        ScaBox pScaBox = null;
        // The loop reads scaBox each time selectName returns 0 and stops at the first other
        // result. A repeated scaBox keeps the last value read.
        while(reader.selectName(RESPONSE_FIELDS) == 0) {
            pScaBox = (ScaBox) new ObjectAdapter(ShipBoxesDataAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        
        // If scaBox never appeared, pScaBox is still null when it reaches this check.
        ComposeUtils.checkNotNull(pScaBox);
        return new BoxData(pScaBox);
    }

    @Override
    public final void toJson(JsonWriter writerContinuation, CustomScalarAdapters customScalarAdapters, Object gsonClient) throws IOException {
        BoxData data = (BoxData) gsonClient;
        ComposeUtils.checkNotNullParameter("writer", writerContinuation);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", data);
        writerContinuation.name("scaBox");
        // The nested object is written through the same ShipBoxesDataAdapter that fromJson reads
        // it with, so both directions share one field layout.
        new ObjectAdapter(ShipBoxesDataAdapter.INSTANCE, false).toJson(writerContinuation, customScalarAdapters, data.scaBox);
    }
}
