package app.scan.control;

/**
 * State of the scan screen's scanner: idle, syncing, an alert or a failure.
 */
public abstract class ScanUiState {
}
