package app.util;

/**
 * Base of the supplier session's states (SimpleSupplierState, SuppliersLoaded, SupplierLoadError,
 * ConfirmSupplierChange, LoggedInSuccess).
 */
public abstract class SupplierState {
}
