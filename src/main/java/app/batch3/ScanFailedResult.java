/*
 * BarcodeResult case with no payload; use the shared INSTANCE object.
 */
package app.batch3;

public final class ScanFailedResult extends BarcodeResult {
    public static final ScanFailedResult INSTANCE = new ScanFailedResult();
}
