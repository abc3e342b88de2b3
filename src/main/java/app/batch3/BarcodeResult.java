package app.batch3;

/**
 * What one look at the barcodes (a camera frame or a DataWedge scan) gave: an intended barcode,
 * several, none, or one that can't be used yet.
 */
public abstract class BarcodeResult {
}
