package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import app.sca.SupplierUser;
import app.sca.SupplierUserData;
import app.util.ActionTypeUtils;

import java.util.List;

/**
 * Top-level SupplierUserData holder for supplierUserByEmail, which is read through
 * SupplierUserAdapter.
 */
public final class SupplierUserByEmailAdapter implements B2.a_2 {
    public static final SupplierUserByEmailAdapter INSTANCE = new SupplierUserByEmailAdapter();

    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf("supplierUserByEmail");

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        SupplierUser supplierUserByEmail = null;
        while (true) {
            // Unlike the other single-field holders, nothing is checked before returning. If
            // supplierUserByEmail is absent or null, SupplierUserData holds null.
            if (reader.T(RESPONSE_NAMES) != 0) {
                return new SupplierUserData(supplierUserByEmail);
            } else {
                supplierUserByEmail = (SupplierUser) B2.c_2.b(B2.c_2.c(SupplierUserAdapter.INSTANCE)).a(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        SupplierUserData supplierUserData = (SupplierUserData) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", supplierUserData);

        // No __typename is written at this level, which matches RESPONSE_NAMES.
        writer.e0("supplierUserByEmail"); B2.c_2.b(B2.c_2.c(SupplierUserAdapter.INSTANCE)).b(writer, customScalarAdapters, supplierUserData.supplierUserByEmail);
    }
}
