/*
 * Payload-free BarcodeResult case, held in a static INSTANCE for reuse.
 */
package app.batch3;

public final class ScanTimeoutResult extends BarcodeResult {
    public static final ScanTimeoutResult INSTANCE = new ScanTimeoutResult();
}
