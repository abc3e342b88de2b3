/*
 * Abstract base with no members, extended by ReportIdle and FailureState.
 */
package app.batch3;

public abstract class ReportState {
}
