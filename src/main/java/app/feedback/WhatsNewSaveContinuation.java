package app.feedback;

import coroutines.Continuation2;

import kotlin.coroutines.Continuation;

import model.FeedbackData;

public final class WhatsNewSaveContinuation extends Continuation2 {
    public FeedbackData data;
    public Object result;
    public int label;
    public final FeedbackHelper helper;

    public WhatsNewSaveContinuation(FeedbackHelper feedbackHelper, Continuation continuation) {
        super(continuation);
        this.helper = feedbackHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the result of the suspended step for sendReportAProblemEmail.
        this.result = obj;
        // Setting the sign bit signals a resume, so execution continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.helper.sendReportAProblemEmail(this);
    }
}
