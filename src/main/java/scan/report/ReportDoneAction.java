/*
 * Singleton ReportBase subtype; compare against and reuse INSTANCE.
 */
package scan.report;

public final class ReportDoneAction extends ReportBase {
   public static final ReportDoneAction INSTANCE = new ReportDoneAction();
}
