/*
 * Suspension state for FeedbackHelper.sendReportAProblemEmail: it keeps the saved data, the resume
 * result and a label. Each resumption re-enters that method with this object.
 */
package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class WhatsNewSaveContinuation extends ContinuationImpl {
    public Function1 data;
    public Object result;
    public int label;
    public final FeedbackHelper helper;

    public WhatsNewSaveContinuation(FeedbackHelper feedbackHelper, Continuation continuation) {
        super(continuation);
        this.helper = feedbackHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set on every resumption before re-entry, alongside the stored result, so
        // the label carries that flag into sendReportAProblemEmail.
        this.label |= Integer.MIN_VALUE;
        return this.helper.sendReportAProblemEmail(this);
    }
}
