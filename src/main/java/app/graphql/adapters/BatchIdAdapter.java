package app.graphql.adapters;

import D3.m3_2;

import java.util.List;

import B2.Adapter;
import B2.Adapters;
import B2.CustomScalarAdapters;
import F2.JsonReader;
import F2.JsonWriter;
import app.sca.InBatch;

public final class BatchIdAdapter implements Adapter {

    public static final BatchIdAdapter INSTANCE = new BatchIdAdapter();
    /**
     * Shares its field list with BatchIdDataAdapter but builds InBatch rather than ShippedBox.
     */
    public static final List<String> RESPONSE_FIELDS = m3_2.o(new String[]{"__typename","id"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters){
        V2.a_2.i("reader", reader);
        V2.a_2.i("customScalarAdapters", customScalarAdapters);

        String pTypename = null;
        String pId = null;
        // Each listed name overwrites its variable; the first other result returns, so absent
        // fields reach V2.a_2.f as null.
        while (true) {
            switch (reader.selectName(RESPONSE_FIELDS)) {
                case 0:
                    pTypename = (String) Adapters.a.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    pId				= (String) Adapters.a.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    V2.a_2.f(pTypename);
                    V2.a_2.f(pId);
                    return new InBatch(pTypename, pId);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writerContinuation, CustomScalarAdapters customScalarAdapters, Object gsonClient){
        // A value that is not an InBatch fails this cast with ClassCastException.
        InBatch inBatch = (InBatch) gsonClient;
        V2.a_2.i("writer", writerContinuation);
        V2.a_2.i("customScalarAdapters", customScalarAdapters);
        V2.a_2.i("value", inBatch);
        writerContinuation.e0("__typename");
        Adapters.a.toJson(writerContinuation, customScalarAdapters, inBatch.typename);
        writerContinuation.e0("id");
        Adapters.a.toJson(writerContinuation, customScalarAdapters, inBatch.id);
    }
}
