/*
 * Provides six shared SupplierState constants, FIRST through SIXTH. Each is a distinct instance of
 * a class with no fields and no overridden methods, extending SupplierState like the other
 * supplier states here.
 */
package app.batch3;

import app.util.SupplierState;

// Stateless supplier states, told apart only by identity
public final class SimpleSupplierState extends SupplierState {
    public static final SimpleSupplierState FIRST = new SimpleSupplierState();
    public static final SimpleSupplierState SECOND = new SimpleSupplierState();
    public static final SimpleSupplierState THIRD = new SimpleSupplierState();
    public static final SimpleSupplierState FOURTH = new SimpleSupplierState();
    public static final SimpleSupplierState FIFTH = new SimpleSupplierState();
    public static final SimpleSupplierState SIXTH = new SimpleSupplierState();
}
