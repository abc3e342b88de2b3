package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.List;

import B2.Adapter;
import B2.Adapters;
import B2.CustomScalarAdapters;
import F2.JsonReader;
import F2.JsonWriter;
import app.sca.ScaBox;
import app.sca.ShipBoxes;

public final class ShipBoxesDataAdapter implements Adapter {

    public static final ShipBoxesDataAdapter INSTANCE = new ShipBoxesDataAdapter();
	/**
	 * Index 0 is __typename and index 1 is shipBoxes; the switch cases depend on this order.
	 */
	public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"__typename","shipBoxes"});

	@Override
	public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {

        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String pTypename = null;
		ShipBoxes shipBoxes = null;

		// Reading stops at the first name outside the list; a field seen twice keeps its last
		// value.
		done:{while(true) {
			switch (reader.selectName(RESPONSE_FIELDS)) {
				case 0: 
					pTypename = (String) Adapters.a.fromJson(reader, customScalarAdapters);
					break;
				case 1: 
					shipBoxes = (ShipBoxes) Adapters.c(ShippedBoxesDataAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
					break;
				default : break done;
			}
		}}


        ComposeUtils.checkNotNull(pTypename);
        ComposeUtils.checkNotNull(shipBoxes);
        return new ScaBox(pTypename, shipBoxes);
    }

	@Override
	public final void toJson(JsonWriter writerContinuation, CustomScalarAdapters customScalarAdapters, Object gsonClient){
		// A value that is not a ScaBox fails this cast with ClassCastException.
		ScaBox value = (ScaBox) gsonClient;

        ComposeUtils.checkNotNullParameter("writer", writerContinuation);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", value);

        writerContinuation.e0("__typename");
        Adapters.a.toJson(writerContinuation, customScalarAdapters, value.typename);
        writerContinuation.e0("shipBoxes");
        Adapters.c(ShippedBoxesDataAdapter.INSTANCE).toJson(writerContinuation, customScalarAdapters, value.shipBoxes);
    }
}
