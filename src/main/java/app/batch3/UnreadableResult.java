/*
 * Singleton-style BarcodeResult case with no fields, published as INSTANCE.
 */
package app.batch3;

public final class UnreadableResult extends BarcodeResult {
    public static final UnreadableResult INSTANCE = new UnreadableResult();
}
