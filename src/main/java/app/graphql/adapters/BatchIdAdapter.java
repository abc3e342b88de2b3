/*
 * Converts between the JSON of an object with __typename and id and an InBatch value. It reads
 * names through selectName against RESPONSE_FIELDS and writes the same names back in the same
 * order. ShipmentDataAdapter uses it, wrapped in an ObjectAdapter, for the inBatch field of each
 * shipment item.
 */
package app.graphql.adapters;

import java.io.IOException;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.List;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.sca.InBatch;

public final class BatchIdAdapter implements Adapter {

    public static final BatchIdAdapter INSTANCE = new BatchIdAdapter();
    /**
     * Position here is the index selectName returns: 0 is __typename and 1 is id.
     */
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"__typename","id"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String pTypename = null;
        String pId = null;
        // Each listed name overwrites its variable; the first other result returns, so absent
        // fields reach ComposeUtils.checkNotNull as null.
        while (true) {
            switch (reader.selectName(RESPONSE_FIELDS)) {
                case 0:
                    pTypename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    pId				= (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // This branch is the only exit from the loop, so the object is built only
                    // after every listed name present has been read, in whatever order they came.
                    ComposeUtils.checkNotNull(pTypename);
                    ComposeUtils.checkNotNull(pId);
                    return new InBatch(pTypename, pId);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writerContinuation, CustomScalarAdapters customScalarAdapters, Object gsonClient) throws IOException {
        // The value comes in as Object and is cast to InBatch before the null check, so a value of
        // another type fails at the cast.
        InBatch inBatch = (InBatch) gsonClient;
        ComposeUtils.checkNotNullParameter("writer", writerContinuation);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", inBatch);
        // Names are written in the order of RESPONSE_FIELDS, so output read back through fromJson
        // fills the same fields.
        writerContinuation.name("__typename");
        Adapters.StringAdapter.toJson(writerContinuation, customScalarAdapters, inBatch.typename);
        writerContinuation.name("id");
        Adapters.StringAdapter.toJson(writerContinuation, customScalarAdapters, inBatch.id);
    }
}
