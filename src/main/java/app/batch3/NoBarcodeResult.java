/*
 * Stateless BarcodeResult case with no fields, reused through INSTANCE.
 */
package app.batch3;

public final class NoBarcodeResult extends BarcodeResult {
    public static final NoBarcodeResult INSTANCE = new NoBarcodeResult();
}
