/*
 * Scan event with no payload and one shared instance; the scan event handler makes no UI change
 * for it.
 */
package app.scan.control;

public final class NoOpScanEvent extends ScanEvent {
    public static final NoOpScanEvent instance = new NoOpScanEvent();
}
