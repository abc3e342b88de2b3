package scan.report;

/**
 * Message event of the batch report screen: the request was sent or failed.
 */
public abstract class ReportOutcome {
}
