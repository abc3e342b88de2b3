package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import B2.Adapter;
import B2.Adapters;
import B2.CustomScalarAdapters;
import F2.JsonReader;
import F2.JsonWriter;
import app.sca.ShipBoxes;

public final class ShippedBoxesDataAdapter implements Adapter {

    public static final ShippedBoxesDataAdapter INSTANCE = new ShippedBoxesDataAdapter();
    /**
     * Case 0 reads __typename and case 1 reads shippedBoxes; keep the list and cases in step.
     */
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"__typename","shippedBoxes"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters){
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String pTypename = null;
        ArrayList<Object> shippedBoxes = null;

        while(true) {
            switch (reader.selectName(RESPONSE_FIELDS)) {
                case 0: 
                    pTypename = (String) Adapters.a.fromJson(reader, customScalarAdapters);
                    break;
                case 1: 
                    // Yields an ArrayList built with BatchIdDataAdapter; a repeated shippedBoxes
                    // replaces the earlier list.
                    shippedBoxes = Adapters.a(Adapters.c(BatchIdDataAdapter.INSTANCE)).c(reader, customScalarAdapters);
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
    public final void toJson(JsonWriter writerContinuation, CustomScalarAdapters customScalarAdapters, Object gsonClient){
        ShipBoxes value = (ShipBoxes) gsonClient;
        ComposeUtils.checkNotNullParameter("writer", writerContinuation);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", value);
        writerContinuation.e0("__typename");
        Adapters.a.toJson(writerContinuation, customScalarAdapters, value.typename);
        writerContinuation.e0("shippedBoxes");
        // Uses the same adapter chain as fromJson, so change both together.
        Adapters.a(Adapters.c(BatchIdDataAdapter.INSTANCE)).e(writerContinuation, customScalarAdapters, value.shippedBoxes);
    }
}
