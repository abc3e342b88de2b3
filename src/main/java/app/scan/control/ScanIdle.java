/*
 * ScanUiState with no payload and one shared instance, so every use refers to the same object.
 */
package app.scan.control;

public final class ScanIdle extends ScanUiState {
    public static final ScanIdle instance = new ScanIdle();
}
