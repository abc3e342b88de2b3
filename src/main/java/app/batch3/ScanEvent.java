package app.batch3;

/**
 * Outcome of adding one scanned barcode to a batch: scanned, already scanned, batch created, pallet
 * label linked, or an unexpected error.
 */
public abstract class ScanEvent {
}
