/*
 * A BarcodeResult with no fields, shared as INSTANCE, that carries nothing but its type.
 */
package app.batch3;

public final class NotScanned extends BarcodeResult {
    public static final NotScanned INSTANCE = new NotScanned();
}
