/*
 * Converts between the JSON of an object with __typename and shipBoxes and a ScaBox value. It sits
 * between ScaBoxDataAdapter, which calls it for scaBox, and ShippedBoxesDataAdapter, which it
 * calls for shipBoxes. The read loop stores each listed name and stops at any other selectName
 * result. toJson mirrors it with the same names in the same order.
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
import app.sca.ScaBox;
import app.sca.ShipBoxes;

public final class ShipBoxesDataAdapter implements Adapter {

    public static final ShipBoxesDataAdapter INSTANCE = new ShipBoxesDataAdapter();
	/**
	 * Index 0 is __typename and index 1 is shipBoxes in the switch below.
	 */
	public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"__typename","shipBoxes"});

	@Override
	public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {

        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String pTypename = null;
		ShipBoxes shipBoxes = null;

		// The labeled block gives the default case a way out of the while loop, since a bare break
		// would only leave the switch.
		done:{while(true) {
			switch (reader.selectName(RESPONSE_FIELDS)) {
				case 0: 
					pTypename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
					break;
				case 1: 
					shipBoxes = (ShipBoxes) new ObjectAdapter(ShippedBoxesDataAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
					break;
				default : break done;
			}
		}}


        // Both fields are required, and they are checked after the loop because they may arrive in
        // either order.
        ComposeUtils.checkNotNull(pTypename);
        ComposeUtils.checkNotNull(shipBoxes);
        return new ScaBox(pTypename, shipBoxes);
    }

	@Override
	public final void toJson(JsonWriter writerContinuation, CustomScalarAdapters customScalarAdapters, Object gsonClient) throws IOException {
		ScaBox value = (ScaBox) gsonClient;

        ComposeUtils.checkNotNullParameter("writer", writerContinuation);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", value);

        // The order of writes matches RESPONSE_FIELDS, keeping output and fromJson input in the
        // same layout.
        writerContinuation.name("__typename");
        Adapters.StringAdapter.toJson(writerContinuation, customScalarAdapters, value.typename);
        writerContinuation.name("shipBoxes");
        new ObjectAdapter(ShippedBoxesDataAdapter.INSTANCE, false).toJson(writerContinuation, customScalarAdapters, value.shipBoxes);
    }
}
