package app.scan.control;

/**
 * One-off event of the scan screen (a message, a pallet confirmation, an overlay reset) sent by
 * ScanViewModel.sendUiEvent.
 */
public abstract class ScanEvent {
}
