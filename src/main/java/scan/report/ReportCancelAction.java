/*
 * Singleton ReportBase subtype; compare against and reuse INSTANCE.
 */
package scan.report;

public final class ReportCancelAction extends ReportBase {
   public static final ReportCancelAction INSTANCE = new ReportCancelAction();
}
