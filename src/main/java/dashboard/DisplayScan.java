package dashboard;

import app.dashboard.DisplayState;

import com.eldaza.partners.scan.model.ScanType;

/**
 * Opens the scanner for a batch (null: a new batch) with the given scan type.
 */
public final class DisplayScan extends DisplayState {
    public final String batchId;
    public final ScanType scanType;

    public DisplayScan(String batchId, ScanType scanType) {
        this.batchId = batchId;
        this.scanType = scanType;
    }
}
