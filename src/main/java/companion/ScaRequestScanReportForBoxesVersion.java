package companion;

/**
 * Shared companion of several operations; value tells which operation's document text they return.
 */
public final class ScaRequestScanReportForBoxesVersion {
    public final int value;

    public ScaRequestScanReportForBoxesVersion(int value, int unused) {
        this.value = value;
    }
}
