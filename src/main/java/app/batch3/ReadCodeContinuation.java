/*
 * Suspension frame for FeedbackReportBuilder2.attachDetails that keeps one string between
 * suspension points and re-enters the method on resume, with null for both leading arguments.
 */
package app.batch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ReadCodeContinuation extends ContinuationImpl {
    public String savedText;
    public Object result;
    public int label;
    public final FeedbackReportBuilder2 feedbackReportBuilder;

    public ReadCodeContinuation(FeedbackReportBuilder2 feedbackReportBuilder2, Continuation continuation) {
        super(continuation);
        this.feedbackReportBuilder = feedbackReportBuilder2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting label's top bit marks the frame as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.feedbackReportBuilder.attachDetails(null, null, this);
    }
}
