package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.List;

import B2.Adapter;
import B2.Adapters;
import B2.CustomScalarAdapters;
import F2.JsonReader;
import F2.JsonWriter;
import app.sca.BoxData;
import app.sca.ScaBox;

public final class ScaBoxDataAdapter implements Adapter {

    public static final ScaBoxDataAdapter INSTANCE = new ScaBoxDataAdapter();
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("scaBox");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters){
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        ScaBox pScaBox = null;
        // Reads while the next name is scaBox; any other result ends the loop, and a repeated
        // scaBox keeps the last value.
        while(reader.selectName(RESPONSE_FIELDS) == 0) {
            pScaBox = (ScaBox) Adapters.c(ShipBoxesDataAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        }
        
        ComposeUtils.checkNotNull(pScaBox);
        return new BoxData(pScaBox);
    }

    @Override
    public final void toJson(JsonWriter writerContinuation, CustomScalarAdapters customScalarAdapters, Object gsonClient){
        // A value that is not BoxData fails this cast with ClassCastException before anything is
        // written.
        BoxData data = (BoxData) gsonClient;
        ComposeUtils.checkNotNullParameter("writer", writerContinuation);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", data);
        writerContinuation.e0("scaBox");
        Adapters.c(ShipBoxesDataAdapter.INSTANCE).toJson(writerContinuation, customScalarAdapters, data.scaBox);
    }
}
