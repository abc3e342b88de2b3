package scan.report;

import scan.core.ReportSource;

/**
 * Abstract base for report sources; it adds no members of its own.
 */
public abstract class ReportBase implements ReportSource {

}
