/*
 * Scan event with no payload and one shared instance; the scan event handler responds to it by
 * resetting the barcode indicator overlay.
 */
package app.scan.control;

public final class ClearBarcodeIndicator extends ScanEvent {
    public static final ClearBarcodeIndicator instance = new ClearBarcodeIndicator();
}
