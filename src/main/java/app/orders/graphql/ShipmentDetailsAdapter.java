/*
 * Maps one shipment object of the order-details response, with 21 fields, to an OrderDetailsDatum
 * and back. fromJson collects each field into a local by its index in FIELD_NAMES. When the reader
 * gives an index outside that list, it checks the required fields, unboxes them and calls the
 * constructor. toJson writes all 21 names in the same order. Several integers and all dates come
 * from the custom scalar adapters registered for IntScalar and DateScalar, and the warehouse comes
 * from LocationNodeAdapter.
 */
package app.orders.graphql;

import java.io.IOException;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import kotlinx.datetime.Instant;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import scalars.DateScalar;
import scalars.IntScalar;

import app.compose.text.ComposeUtils;
import app.orders.OrderDetailsDatum;
import app.orders.Warehouse;
import app.util.ActionTypeUtils;

import java.util.List;

public final class ShipmentDetailsAdapter implements Adapter {
	public static final ShipmentDetailsAdapter INSTANCE = new ShipmentDetailsAdapter();
	/**
	 * Positions are the case numbers below, from "__typename" at 0 to
	 * "isReplacementPartUnconfirmed" at 20. The constructor call and toJson follow the same order,
	 * so a new field needs a name here, a case, a constructor argument and a write.
	 */
	public static final List FIELD_NAMES = ActionTypeUtils.listOfNames(new String[]{"__typename", "rpId", "storePrefix", "poNumber", "warehouse", "isDeliveryMethodLargeParcel", "originalShippingDate", "rfpDate", "actualShipDate", "totalParcelCount", "hasShipClassChangedForMediumParcel", "totalPrice", "isShipped", "isRegistered", "isPalletizationViewEnabled", "isPalletized", "palletCount", "palletWeight", "isBackordered", "numberOfLabels", "isReplacementPartUnconfirmed"});

	@Override
	public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
		ComposeUtils.checkParameterNotNull("reader", reader);
		ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
		String typename = null, storePrefix = null;
		// Required and nullable fields share these boxed locals; only the checks in the default
		// branch decide which are required.
		Integer rpId = null, poNumber = null, totalParcelCount = null, palletCount = null, numberOfLabels = null;
		Warehouse warehouse = null;
		Boolean isDeliveryMethodLargeParcel = null, hasShipClassChangedForMediumParcel = null, isShipped = null, isRegistered = null, isPalletizationViewEnabled = null, isPalletized = null, isBackordered = null, isReplacementPartUnconfirmed = null;
		Instant originalShippingDate = null, rfpDate = null, actualShipDate = null;
		String totalPrice = null;
		Double palletWeight = null;

		while (true) {
			switch (reader.selectName(FIELD_NAMES)) {
				case 0:
					typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
					break;
				case 1:
					// rpId goes through the adapter registered for IntScalar, whereas poNumber
					// below uses the built-in IntAdapter. responseAdapterFor looks that adapter up
					// in customScalarAdapters every time the field is read.
					rpId = (Integer) new NullableAdapter(customScalarAdapters.responseAdapterFor(IntScalar.type)).fromJson(reader, customScalarAdapters);
					break;
				case 2:
					storePrefix = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
					break;
				case 3:
					poNumber = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
					break;
				case 4:
					// warehouse has no NullableAdapter around it, matching its required check in
					// the default branch. ObjectAdapter reads the nested object's braces around
					// LocationNodeAdapter's fields.
					warehouse = (Warehouse) new ObjectAdapter(LocationNodeAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
					break;
				case 5:
					// BooleanAdapter is the non-null variant. All eight flags are read this way,
					// and all of them are checked in the default branch.
					isDeliveryMethodLargeParcel = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
					break;
				case 6:
					// All three date fields use the DateScalar adapter, become Instant values and
					// may be null.
					originalShippingDate = (Instant) new NullableAdapter(customScalarAdapters.responseAdapterFor(DateScalar.Companion.getType())).fromJson(reader, customScalarAdapters);
					break;
				case 7:
					rfpDate = (Instant) new NullableAdapter(customScalarAdapters.responseAdapterFor(DateScalar.Companion.getType())).fromJson(reader, customScalarAdapters);
					break;
				case 8:
					actualShipDate = (Instant) new NullableAdapter(customScalarAdapters.responseAdapterFor(DateScalar.Companion.getType())).fromJson(reader, customScalarAdapters);
					break;
				case 9:
					totalParcelCount = (Integer) new NullableAdapter(customScalarAdapters.responseAdapterFor(IntScalar.type)).fromJson(reader, customScalarAdapters);
					break;
				case 10:
					hasShipClassChangedForMediumParcel = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
					break;
				case 11:
					// totalPrice is kept as a nullable string, not a number.
					totalPrice = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
					break;
				case 12:
					isShipped = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
					break;
				case 13:
					isRegistered = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
					break;
				case 14:
					isPalletizationViewEnabled = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
					break;
				case 15:
					isPalletized = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
					break;
				case 16:
					palletCount = (Integer) new NullableAdapter(customScalarAdapters.responseAdapterFor(IntScalar.type)).fromJson(reader, customScalarAdapters);
					break;
				case 17:
					// palletWeight is the only floating-point field, and it may be null.
					palletWeight = (Double) Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
					break;
				case 18:
					isBackordered = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
					break;
				case 19:
					numberOfLabels = (Integer) new NullableAdapter(customScalarAdapters.responseAdapterFor(IntScalar.type)).fromJson(reader, customScalarAdapters);
					break;
				case 20:
					isReplacementPartUnconfirmed = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
					break;
				default:
					// Required: typename, storePrefix, poNumber, warehouse and the eight Boolean
					// flags. rpId, the three dates, totalParcelCount, totalPrice, palletCount,
					// palletWeight and numberOfLabels pass through and may be null.
					ComposeUtils.checkNotNull(typename);
					ComposeUtils.checkNotNull(storePrefix);
					ComposeUtils.checkNotNull(poNumber);
					// Each value is unboxed only after its checkNotNull call. For example,
					// {"isShipped": true} gives index 12, BooleanAdapter returns TRUE, and below
					// isShippedBool becomes true.
					int poNumberInt = poNumber.intValue();
					ComposeUtils.checkNotNull(warehouse);
					ComposeUtils.checkNotNull(isDeliveryMethodLargeParcel);
					boolean isDelMethLarge = isDeliveryMethodLargeParcel.booleanValue();
					ComposeUtils.checkNotNull(hasShipClassChangedForMediumParcel);
					boolean shipClassChanged = hasShipClassChangedForMediumParcel.booleanValue();
					ComposeUtils.checkNotNull(isShipped);
					boolean isShippedBool = isShipped.booleanValue();
					ComposeUtils.checkNotNull(isRegistered);
					boolean isRegisteredBool = isRegistered.booleanValue();
					ComposeUtils.checkNotNull(isPalletizationViewEnabled);
					boolean isPalletizViewEnab = isPalletizationViewEnabled.booleanValue();
					ComposeUtils.checkNotNull(isPalletized);
					boolean isPalletizedBool = isPalletized.booleanValue();
					ComposeUtils.checkNotNull(isBackordered);
					boolean isBackorderedBool = isBackordered.booleanValue();
					ComposeUtils.checkNotNull(isReplacementPartUnconfirmed);
					boolean isReplUnconf = isReplacementPartUnconfirmed.booleanValue();
					// Arguments follow FIELD_NAMES order, mixing the unboxed required values with
					// the boxed nullable ones.
					return new OrderDetailsDatum(typename, rpId, storePrefix, poNumberInt, warehouse, isDelMethLarge, originalShippingDate, rfpDate, actualShipDate, totalParcelCount, shipClassChanged, totalPrice, isShippedBool, isRegisteredBool, isPalletizViewEnab, isPalletizedBool, palletCount, palletWeight, isBackorderedBool, numberOfLabels, isReplUnconf);
			}
		}
	}

	@Override
	public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
		OrderDetailsDatum datum = (OrderDetailsDatum) value;
		ComposeUtils.checkParameterNotNull("writer", writer);
		ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
		ComposeUtils.checkParameterNotNull("value", datum);
		// Writes name/value pairs only, with no enclosing braces, which come from the caller's
		// ObjectAdapter.
		writer.name("__typename");
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, datum.typename);
		writer.name("rpId");
		// Nullable fields use the same adapters as reading, so null values appear as JSON null and
		// every output holds all 21 keys.
		new NullableAdapter(customScalarAdapters.responseAdapterFor(IntScalar.type)).toJson(writer, customScalarAdapters, datum.rpId);
		writer.name("storePrefix");
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, datum.storePrefix);
		writer.name("poNumber");
		Adapters.IntAdapter.toJson(writer, customScalarAdapters, datum.poNumber);
		writer.name("warehouse");
		// Mirrors fromJson by writing warehouse without a NullableAdapter.
		new ObjectAdapter(LocationNodeAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, datum.warehouse);
		writer.name("isDeliveryMethodLargeParcel");
		Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, datum.isDeliveryMethodLargeParcel);
		writer.name("originalShippingDate");
		new NullableAdapter(customScalarAdapters.responseAdapterFor(DateScalar.Companion.getType())).toJson(writer, customScalarAdapters, datum.originalShippingDate);
		writer.name("rfpDate");
		new NullableAdapter(customScalarAdapters.responseAdapterFor(DateScalar.Companion.getType())).toJson(writer, customScalarAdapters, datum.rfpDate);
		writer.name("actualShipDate");
		new NullableAdapter(customScalarAdapters.responseAdapterFor(DateScalar.Companion.getType())).toJson(writer, customScalarAdapters, datum.actualShipDate);
		writer.name("totalParcelCount");
		new NullableAdapter(customScalarAdapters.responseAdapterFor(IntScalar.type)).toJson(writer, customScalarAdapters, datum.totalParcelCount);
		writer.name("hasShipClassChangedForMediumParcel");
		Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, datum.hasShipClassChangedForMediumParcel);
		writer.name("totalPrice");
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, datum.totalPrice);
		writer.name("isShipped");
		Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, datum.isShipped);
		writer.name("isRegistered");
		Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, datum.isRegistered);
		writer.name("isPalletizationViewEnabled");
		Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, datum.isPalletizationViewEnabled);
		writer.name("isPalletized");
		Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, datum.isPalletized);
		writer.name("palletCount");
		new NullableAdapter(customScalarAdapters.responseAdapterFor(IntScalar.type)).toJson(writer, customScalarAdapters, datum.palletCount);
		writer.name("palletWeight");
		Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, datum.palletWeight);
		writer.name("isBackordered");
		Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, datum.isBackordered);
		writer.name("numberOfLabels");
		new NullableAdapter(customScalarAdapters.responseAdapterFor(IntScalar.type)).toJson(writer, customScalarAdapters, datum.numberOfLabels);
		writer.name("isReplacementPartUnconfirmed");
		Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, datum.isReplacementPartUnconfirmed);
	}
}
