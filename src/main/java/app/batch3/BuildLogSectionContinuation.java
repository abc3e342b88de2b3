/*
 * Resumes FeedbackReportBuilder.buildLogSection, the only method this class calls. The delivered
 * value goes into result, label gets its sign bit set, and the call is repeated with two null
 * arguments and this continuation; its return is passed straight back.
 */
package app.batch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class BuildLogSectionContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final FeedbackReportBuilder feedbackReportBuilder;

    public BuildLogSectionContinuation(FeedbackReportBuilder feedbackReportBuilder, Continuation continuation) {
        super(continuation);
        this.feedbackReportBuilder = feedbackReportBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.feedbackReportBuilder.buildLogSection(null, null, this);
    }
}
