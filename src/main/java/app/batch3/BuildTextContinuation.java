/*
 * Carries the paused state of FeedbackReportBuilder.buildDiagnosticsReport, with the same
 * StringBuilder layout as the report-body frame, and hands control back to that method on resume.
 */
package app.batch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BuildTextContinuation extends ContinuationImpl {
    public StringBuilder builder;
    public StringBuilder lineBuilder;
    public Object savedValue;
    public StringBuilder sectionBuilder;
    public Object result;
    public int label;
    public final FeedbackReportBuilder feedbackReportBuilder;

    public BuildTextContinuation(FeedbackReportBuilder feedbackReportBuilder, Continuation continuation) {
        super(continuation);
        this.feedbackReportBuilder = feedbackReportBuilder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flagging label's top bit lets buildDiagnosticsReport reuse this frame instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.feedbackReportBuilder.buildDiagnosticsReport(null, this);
    }
}
