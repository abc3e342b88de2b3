/*
 * Reads a supplier user (__typename, an optional integer extranetUserId and a required teamMembers
 * array) into a SupplierUser and writes it back. Each teamMembers element goes to
 * SupplierIdAdapter.instance inside an ObjectAdapter, with ListAdapter walking the array.
 * SupplierUserByEmailAdapter uses this class for the object it may return.
 */
package app.graphql.adapters;

import java.util.ArrayList;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import app.sca.SupplierUser;
import app.util.ActionTypeUtils;

import java.util.List;

public final class SupplierUserAdapter implements Adapter {
    public static final SupplierUserAdapter INSTANCE = new SupplierUserAdapter();

    /**
     * Index 0 is __typename, 1 is extranetUserId and 2 is teamMembers; the switch depends on this
     * order.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "extranetUserId", "teamMembers"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        // extranetUserId is a boxed Integer so that a JSON null or an absent field can be held as
        // null.
        String typename = null; Integer extranetUserId = null; List teamMembers = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                // The nullable int adapter maps a JSON null to null; for example
                // {"extranetUserId":null,"teamMembers":[]} gives a null id and an empty list.
                case 1: extranetUserId = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters); break;
                // Elements are not null-wrapped, so each member is read as an object by
                // SupplierIdAdapter.instance.
                case 2: teamMembers = new ListAdapter(new ObjectAdapter(SupplierIdAdapter.instance, false)).fromJson(reader, customScalarAdapters); break;
                default:
                    ComposeUtils.checkNotNull(typename);
                    // teamMembers must be present even when empty, while extranetUserId may stay
                    // null.
                    ComposeUtils.checkNotNull(teamMembers);
                    return new SupplierUser(typename, extranetUserId, (ArrayList) teamMembers);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        SupplierUser supplierUser = (SupplierUser) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", supplierUser);

        writer.name("__typename"); Adapters.StringAdapter.toJson(writer, customScalarAdapters, supplierUser.typename);
        // A null extranetUserId is written as JSON null by the nullable adapter.
        writer.name("extranetUserId"); Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, supplierUser.extranetUserId);
        // Each team member is written as a nested object, in list order.
        writer.name("teamMembers"); new ListAdapter(new ObjectAdapter(SupplierIdAdapter.instance, false)).toJson(writer, customScalarAdapters, supplierUser.teamMembers);
    }
}
