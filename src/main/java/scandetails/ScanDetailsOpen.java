/*
 * Batch details route carrying the id of one scan.
 */
package scandetails;

public final class ScanDetailsOpen extends ScanDetailsRoute {
    public final String scanId;

    public ScanDetailsOpen(String scanId) {
        this.scanId = scanId;
    }
}
