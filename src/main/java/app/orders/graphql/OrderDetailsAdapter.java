/*
 * Maps a JSON object holding "__typename" and an optional "orderDetails" object to an
 * OrderManagement and back. The nested object is handled by OrderDetailsDataAdapter, wrapped in an
 * ObjectAdapter inside a NullableAdapter, so a JSON null gives a null orderDetails.
 */
package app.orders.graphql;

import java.io.IOException;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.compose.text.ComposeUtils;
import app.orders.OrderDetails;
import app.orders.OrderManagement;
import app.util.ActionTypeUtils;

import java.util.List;

public final class OrderDetailsAdapter implements Adapter {
	public static final OrderDetailsAdapter INSTANCE = new OrderDetailsAdapter();
	public static final List FIELD_NAMES = ActionTypeUtils.listOfNames(new String[]{"__typename", "orderDetails"});

	@Override
	public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
		ComposeUtils.checkParameterNotNull("reader", reader);
		ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
		String typename = null;
		OrderDetails orderDetails = null;

		while (true) {
			// Index 0 selects "__typename" and 1 selects "orderDetails"; any other value ends the
			// object.
			int index = reader.selectName(FIELD_NAMES);
			if (index == 0) {
				typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
			} else if (index != 1) {
				// typename is required, while orderDetails stays null if its key never appeared.
				ComposeUtils.checkNotNull(typename);
				return new OrderManagement(typename, orderDetails);
			} else {
				// The ObjectAdapter reads the nested object's braces around the fields that
				// OrderDetailsDataAdapter reads. The wrapper chain is built anew on every read.
				orderDetails = (OrderDetails) new NullableAdapter(new ObjectAdapter(OrderDetailsDataAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
			}
		}
	}

	@Override
	public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
		OrderManagement management = (OrderManagement) value;
		ComposeUtils.checkParameterNotNull("writer", writer);
		ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
		ComposeUtils.checkParameterNotNull("value", management);
		writer.name("__typename");
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, management.typename);
		writer.name("orderDetails");
		// Uses the same wrapper chain as fromJson, so a null orderDetails is written as JSON null.
		new NullableAdapter(new ObjectAdapter(OrderDetailsDataAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, management.orderDetails);
	}
}
