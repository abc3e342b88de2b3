package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import app.sca.SupplierUser;
import app.util.ActionTypeUtils;

import java.util.List;

/**
 * Converts SupplierUser, which has __typename, extranetUserId and a teamMembers list. Each entry
 * of teamMembers goes through SupplierIdAdapter.
 */
public final class SupplierUserAdapter implements B2.a_2 {
    public static final SupplierUserAdapter INSTANCE = new SupplierUserAdapter();

    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "extranetUserId", "teamMembers"});

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        // extranetUserId is a boxed Integer, so it can stay null when absent, and that null
        // carries into SupplierUser.
        String typename = null; Integer extranetUserId = null; List teamMembers = null;
        while (true) {
            switch (reader.T(RESPONSE_NAMES)) {
                case 0: typename = (String) B2.c_2.a.a(reader, customScalarAdapters); break;
                case 1: extranetUserId = (Integer) B2.c_2.k.a(reader, customScalarAdapters); break;
                // SupplierIdAdapter is reached through a lowercase instance field rather than
                // INSTANCE.
                case 2: teamMembers = B2.c_2.a(B2.c_2.c(SupplierIdAdapter.instance)).c(reader, customScalarAdapters); break;
                default:
                    // typename and teamMembers are required, but extranetUserId is not.
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(teamMembers);
                    return new SupplierUser(typename, extranetUserId, teamMembers);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        SupplierUser supplierUser = (SupplierUser) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", supplierUser);

        writer.e0("__typename"); B2.c_2.a.b(writer, customScalarAdapters, supplierUser.typename);
        writer.e0("extranetUserId"); B2.c_2.k.b(writer, customScalarAdapters, supplierUser.extranetUserId);
        writer.e0("teamMembers"); B2.c_2.a(B2.c_2.c(SupplierIdAdapter.instance)).e(writer, customScalarAdapters, supplierUser.teamMembers);
    }
}
