package app.graphql.adapters;

import D3.m3_2;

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
    public static final List<String> RESPONSE_FIELDS = m3_2.n("scaBox");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters){
        V2.a_2.i("reader", reader);
        V2.a_2.i("customScalarAdapters", customScalarAdapters);

        ScaBox pScaBox = null;
        // Reads while the next name is scaBox; any other result ends the loop, and a repeated
        // scaBox keeps the last value.
        while(reader.selectName(RESPONSE_FIELDS) == 0) {
            pScaBox = (ScaBox) Adapters.c(ShipBoxesDataAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        }
        
        V2.a_2.f(pScaBox);
        return new BoxData(pScaBox);
    }

    @Override
    public final void toJson(JsonWriter writerContinuation, CustomScalarAdapters customScalarAdapters, Object gsonClient){
        // A value that is not BoxData fails this cast with ClassCastException before anything is
        // written.
        BoxData data = (BoxData) gsonClient;
        V2.a_2.i("writer", writerContinuation);
        V2.a_2.i("customScalarAdapters", customScalarAdapters);
        V2.a_2.i("value", data);
        writerContinuation.e0("scaBox");
        Adapters.c(ShipBoxesDataAdapter.INSTANCE).toJson(writerContinuation, customScalarAdapters, data.scaBox);
    }
}
