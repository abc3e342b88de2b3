/*
 * Converts between the JSON form of an address selection and a BasicAddress, through fromJson and
 * toJson on the shared singleton INSTANCE. Parsing walks the object one name at a time, matching
 * each name against RESPONSE_NAMES and keeping its value in a local. When the object has no more
 * names, the result is built from those locals. Only __typename is handled as required; the six
 * address parts are read with the nullable string adapter and may stay null.
 */
package app.orders.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.orders.BasicAddress;

public final class AddressAdapter2 implements Adapter {
    /**
     * The class has no instance fields, so this one shared instance serves every caller, including
     * wrappers such as ObjectAdapter.
     */
    public static final AddressAdapter2 INSTANCE = new AddressAdapter2();
    /**
     * selectName returns the position of each name in this list, so the order here must match the
     * case numbers in fromJson. For example, "postalCode" is at index 5 and is handled by case 5;
     * reordering the list without renumbering the cases would put values into the wrong fields.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "address1", "address2", "city", "state", "postalCode", "countryCode"});

    @Override // B2.a_2
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        // Each field starts as null, so a name missing from the JSON leaves its field null. If a
        // name appears twice, the later value overwrites the earlier one.
        String typename = null;
        String address1 = null;
        String address2 = null;
        String city = null;
        String state = null;
        String postalCode = null;
        String countryCode = null;
        while (true) {
            // selectName yields the index of the next listed name, or -1 once the object has no
            // more names. Any index outside 0..6 falls to the default branch, which returns and so
            // ends the loop.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // __typename uses the non-null string adapter, unlike every other field here,
                    // so a JSON null is not accepted for it.
                    typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    address1 = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    address2 = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    city = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    state = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    postalCode = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    countryCode = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // typename is the only field checked before construction, so an address with
                    // every part absent still yields a BasicAddress.
                    ComposeUtils.checkNotNull(typename);
                    return new BasicAddress(typename, address1, address2, city, state, postalCode, countryCode);
            }
        }
    }

    @Override // B2.a_2
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast comes before the parameter checks. A value of the wrong type fails at the cast,
        // while a null value passes the cast and reaches the checks.
        BasicAddress basicAddress = (BasicAddress) value;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", basicAddress);
        // Fields are written in RESPONSE_NAMES order, each as a name followed by its value.
        // Opening and closing the enclosing object is left to the caller, such as an ObjectAdapter
        // wrapping INSTANCE.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, basicAddress.typename);
        writer.name("address1");
        // A null address part is written as JSON null rather than omitted, so the output always
        // carries all seven names.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, basicAddress.address1);
        writer.name("address2");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, basicAddress.address2);
        writer.name("city");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, basicAddress.city);
        writer.name("state");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, basicAddress.state);
        writer.name("postalCode");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, basicAddress.postalCode);
        writer.name("countryCode");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, basicAddress.countryCode);
    }
}
