package companion;

/**
 * Shared companion of several operations; value tells which operation's document text they return.
 */
public final class ScaRequestScanReportForDateRangeVersion {
    public final int value;

    public ScaRequestScanReportForDateRangeVersion(int value, int unused) {
        this.value = value;
    }
}
