/*
 * Gives access to the shared SupplierSerializer instance, which Supplier.serializer() returns.
 */
package app.scan.jwt;

import kotlinx.serialization.KSerializer;

public final class SupplierCompanion {

    public final KSerializer serializer() {
        return SupplierSerializer.INSTANCE;
    }

    public SupplierCompanion() {
    }
}
