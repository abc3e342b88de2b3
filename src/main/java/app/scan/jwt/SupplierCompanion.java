package app.scan.jwt;

import serial.Serializer;

/**
 * Gives access to the shared SupplierSerializer instance for Supplier.
 */
public final class SupplierCompanion {

    public final Serializer serializer() {
        return SupplierSerializer.INSTANCE;
    }

    public SupplierCompanion() {
    }
}
