/*
 * Top-level adapter for the order-details response data: it reads the single "orderManagement"
 * field into a GetOrderDetailsData and writes it back. Reading and writing then descend through
 * OrderDetailsAdapter, OrderDetailsDataAdapter and ShipmentDetailsAdapter.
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
import app.orders.GetOrderDetailsData;
import app.orders.OrderManagement;
import app.util.ActionTypeUtils;

import java.util.List;

public final class OrderManagementAdapter implements Adapter {
	public static final OrderManagementAdapter INSTANCE = new OrderManagementAdapter();
	/**
	 * With a single name, selectName returning 0 means "orderManagement" and any other value ends
	 * the object.
	 */
	public static final List FIELD_NAMES = ActionTypeUtils.singletonNameList("orderManagement");

	@Override
	public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
		ComposeUtils.checkParameterNotNull("reader", reader);
		ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
		OrderManagement orderManagement = null;
		// Unlike the nested adapters, this one has no __typename and no required field. If the key
		// is missing, orderManagement stays null and a GetOrderDetailsData holding null is still
		// returned; a repeated key keeps its last value.
		while (reader.selectName(FIELD_NAMES) == 0) {
			orderManagement = (OrderManagement) new NullableAdapter(new ObjectAdapter(OrderDetailsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
		}
		return new GetOrderDetailsData(orderManagement);
	}

	@Override
	public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
		GetOrderDetailsData data = (GetOrderDetailsData) value;
		ComposeUtils.checkParameterNotNull("writer", writer);
		ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
		ComposeUtils.checkParameterNotNull("value", data);
		// No typename is written, matching fromJson.
		writer.name("orderManagement");
		new NullableAdapter(new ObjectAdapter(OrderDetailsAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, data.orderManagement);
	}
}
