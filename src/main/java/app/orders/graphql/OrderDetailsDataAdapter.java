/*
 * Maps a JSON object with "__typename" and an optional "orderDetailsData" array to OrderDetails
 * and back. Each array element is a shipment object handled by ShipmentDetailsAdapter, and both
 * the array and each element may be null.
 */
package app.orders.graphql;

import java.io.IOException;

import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.compose.text.ComposeUtils;
import app.orders.OrderDetails;
import app.util.ActionTypeUtils;

import java.util.List;

public final class OrderDetailsDataAdapter implements Adapter {
	public static final OrderDetailsDataAdapter INSTANCE = new OrderDetailsDataAdapter();
	public static final List FIELD_NAMES = ActionTypeUtils.listOfNames(new String[]{"__typename", "orderDetailsData"});

	@Override
	public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
		ComposeUtils.checkParameterNotNull("reader", reader);
		ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
		String typename = null;
		List orderDetailsData = null;

		while (true) {
			// 0 selects "__typename" and 1 selects "orderDetailsData"; any other value ends the
			// loop and builds the result.
			int index = reader.selectName(FIELD_NAMES);
			if (index == 0) {
				typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
			} else if (index != 1) {
				ComposeUtils.checkNotNull(typename);
				return new OrderDetails(typename, orderDetailsData);
			} else {
				// From the outside in, the whole array may be null, ListAdapter reads each
				// element, each element may be null, and ObjectAdapter handles each element's
				// braces. For example, [{...}, null] yields a two-item list whose second item is
				// null.
				orderDetailsData = (List) new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(ShipmentDetailsAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
			}
		}
	}

	@Override
	public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
		OrderDetails details = (OrderDetails) value;
		ComposeUtils.checkParameterNotNull("writer", writer);
		ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
		ComposeUtils.checkParameterNotNull("value", details);
		writer.name("__typename");
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, details.typename);
		writer.name("orderDetailsData");
		// Mirrors the read chain, so a null list and null list items are written back as JSON
		// null.
		new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(ShipmentDetailsAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, details.orderDetailsData);
	}
}
