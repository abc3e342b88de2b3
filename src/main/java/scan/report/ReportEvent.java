package scan.report;

/**
 * Message event of the scan report screen: the request was sent or failed.
 */
public abstract class ReportEvent {
}
