/*
 * Singleton ReportState with no data, shared through INSTANCE.
 */
package app.batch3;

public final class ReportIdle extends ReportState {
    public static final ReportIdle INSTANCE = new ReportIdle();
}
