package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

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
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"__typename","id"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters){
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String pTypename = null;
        String pId = null;
        // Each listed name overwrites its variable; the first other result returns, so absent
        // fields reach ComposeUtils.checkNotNull as null.
        while (true) {
            switch (reader.selectName(RESPONSE_FIELDS)) {
                case 0:
                    pTypename = (String) Adapters.a.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    pId				= (String) Adapters.a.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    ComposeUtils.checkNotNull(pTypename);
                    ComposeUtils.checkNotNull(pId);
                    return new InBatch(pTypename, pId);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writerContinuation, CustomScalarAdapters customScalarAdapters, Object gsonClient){
        // A value that is not an InBatch fails this cast with ClassCastException.
        InBatch inBatch = (InBatch) gsonClient;
        ComposeUtils.checkNotNullParameter("writer", writerContinuation);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", inBatch);
        writerContinuation.e0("__typename");
        Adapters.a.toJson(writerContinuation, customScalarAdapters, inBatch.typename);
        writerContinuation.e0("id");
        Adapters.a.toJson(writerContinuation, customScalarAdapters, inBatch.id);
    }
}
