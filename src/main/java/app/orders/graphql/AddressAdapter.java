/*
 * Reads and writes a JSON address object, with a typename and seven nullable string fields, as an
 * AddressWithLine3. fromJson loops over the reader and stores each known field by its index in
 * FIELD_NAMES. It builds the value once the reader gives an index outside that list. toJson writes
 * the same eight names in the same order.
 */
package app.orders.graphql;

import java.io.IOException;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.compose.text.ComposeUtils;
import app.orders.AddressWithLine3;
import app.util.ActionTypeUtils;

import java.util.List;

public final class AddressAdapter implements Adapter {
	public static final AddressAdapter INSTANCE = new AddressAdapter();
	/**
	 * Each name's position is its case number in fromJson, from "__typename" at 0 to "countryCode"
	 * at 7. Reordering or inserting a name without renumbering the switch stores values in the
	 * wrong fields.
	 */
	public static final List FIELD_NAMES = ActionTypeUtils.listOfNames(new String[]{"__typename", "address1", "address2", "address3", "city", "state", "postalCode", "countryCode"});

	@Override
	public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
		ComposeUtils.checkParameterNotNull("reader", reader);
		ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
		// Every local starts null, so an address line, city, state, postal code or country code
		// missing from the JSON stays null in the result.
		String typename = null, address1 = null, address2 = null, address3 = null, city = null, state = null, postalCode = null, countryCode = null;

		// Reads fields until the reader reports a name outside FIELD_NAMES.
		while (true) {
			switch (reader.selectName(FIELD_NAMES)) {
				case 0:
					// If a key appears twice, the later value replaces the earlier one, because
					// each case simply reassigns.
					typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
					break;
				case 1:
					address1 = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
					break;
				case 2:
					address2 = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
					break;
				case 3:
					address3 = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
					break;
				case 4:
					city = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
					break;
				case 5:
					state = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
					break;
				case 6:
					postalCode = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
					break;
				case 7:
					countryCode = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
					break;
				default:
					// Reached for any index other than 0 through 7. Only typename is required
					// here; the seven other fields may still be null.
					ComposeUtils.checkNotNull(typename);
					return new AddressWithLine3(typename, address1, address2, address3, city, state, postalCode, countryCode);
			}
		}
	}

	@Override
	public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
		AddressWithLine3 address = (AddressWithLine3) value;
		ComposeUtils.checkParameterNotNull("writer", writer);
		ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
		ComposeUtils.checkParameterNotNull("value", address);
		// Only name/value pairs are written, and opening and closing the enclosing object is left
		// to the caller. __typename goes through the non-null string adapter, matching the check
		// in fromJson.
		writer.name("__typename");
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, address.typename);
		writer.name("address1");
		// Nullable fields are written even when null, so the output always holds all eight keys.
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, address.address1);
		writer.name("address2");
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, address.address2);
		writer.name("address3");
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, address.address3);
		writer.name("city");
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, address.city);
		writer.name("state");
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, address.state);
		writer.name("postalCode");
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, address.postalCode);
		writer.name("countryCode");
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, address.countryCode);
	}
}
