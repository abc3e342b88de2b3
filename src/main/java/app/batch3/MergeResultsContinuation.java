/*
 * Keeps FeedbackReportBuilder.buildFeedbackContent's locals (a state object, a value, an item and
 * two strings) while it is suspended, then re-enters it on resume.
 */
package app.batch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MergeResultsContinuation extends ContinuationImpl {
    public Object savedState;
    public Object savedValue;
    public Object savedItem;
    public String savedText;
    public String savedLine;
    public Object result;
    public int label;
    public final FeedbackReportBuilder feedbackReportBuilder;

    public MergeResultsContinuation(FeedbackReportBuilder feedbackReportBuilder, Continuation continuation) {
        super(continuation);
        this.feedbackReportBuilder = feedbackReportBuilder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit set here is how the re-entered method recognises a resume rather than a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.feedbackReportBuilder.buildFeedbackContent(this);
    }
}
