/*
 * Reads the supplierUserByEmail field into a SupplierUserData, delegating a non-null value to
 * SupplierUserAdapter, and writes it back. The lookup result is optional at every step: a JSON
 * null and an absent field both give a SupplierUserData holding null. The caller must already be
 * inside the outermost object, which this class neither opens nor closes.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import app.sca.SupplierUser;
import app.sca.SupplierUserData;
import app.util.ActionTypeUtils;

import java.util.List;

public final class SupplierUserByEmailAdapter implements Adapter {
    public static final SupplierUserByEmailAdapter INSTANCE = new SupplierUserByEmailAdapter();

    /**
     * With a single name, only supplierUserByEmail maps to 0, and any other selectName result ends
     * the object.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf("supplierUserByEmail");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        // Starts null and stays null when no matching user is returned.
        SupplierUser supplierUserByEmail = null;
        while (true) {
            // Unlike the other single-field adapters, there is no required-field check before
            // building the result, so a null supplierUserByEmail is accepted.
            if (reader.selectName(RESPONSE_NAMES) != 0) {
                return new SupplierUserData(supplierUserByEmail);
            } else {
                // NullableAdapter sits outside ObjectAdapter, so a JSON null is returned as null
                // before any nested object is opened.
                supplierUserByEmail = (SupplierUser) new NullableAdapter(new ObjectAdapter(SupplierUserAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        SupplierUserData supplierUserData = (SupplierUserData) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", supplierUserData);

        // A null supplierUserByEmail is written as JSON null; otherwise SupplierUserAdapter writes
        // its fields inside a nested object.
        writer.name("supplierUserByEmail"); new NullableAdapter(new ObjectAdapter(SupplierUserAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, supplierUserData.supplierUserByEmail);
    }
}
