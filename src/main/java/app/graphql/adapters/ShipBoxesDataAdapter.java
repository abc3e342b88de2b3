package app.graphql.adapters;

import D3.m3_2;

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
	public static final List<String> RESPONSE_FIELDS = m3_2.o(new String[]{"__typename","shipBoxes"});

	@Override
	public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {

        V2.a_2.i("reader", reader);
        V2.a_2.i("customScalarAdapters", customScalarAdapters);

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


        V2.a_2.f(pTypename);
        V2.a_2.f(shipBoxes);
        return new ScaBox(pTypename, shipBoxes);
    }

	@Override
	public final void toJson(JsonWriter writerContinuation, CustomScalarAdapters customScalarAdapters, Object gsonClient){
		// A value that is not a ScaBox fails this cast with ClassCastException.
		ScaBox value = (ScaBox) gsonClient;

        V2.a_2.i("writer", writerContinuation);
        V2.a_2.i("customScalarAdapters", customScalarAdapters);
        V2.a_2.i("value", value);

        writerContinuation.e0("__typename");
        Adapters.a.toJson(writerContinuation, customScalarAdapters, value.typename);
        writerContinuation.e0("shipBoxes");
        Adapters.c(ShippedBoxesDataAdapter.INSTANCE).toJson(writerContinuation, customScalarAdapters, value.shipBoxes);
    }
}
