/*
 * Suspension frame for FeedbackReportBuilder2.buildErrorReport, preserving its SupplierStrings, a
 * StringWriter, two strings, a Serializable and two generic values while the method is paused.
 */
package app.batch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;
import java.io.StringWriter;

import kotlin.coroutines.Continuation;

import app.strings.SupplierStrings;

public final class WriteDocumentContinuation extends ContinuationImpl {
    public Object savedState;
    public SupplierStrings supplierStrings;
    public StringWriter writer;
    public Object savedValue;
    public String savedText;
    public String savedLine;
    public Serializable savedSerializable;
    public Object result;
    public int label;
    public final FeedbackReportBuilder2 feedbackReportBuilder;

    public WriteDocumentContinuation(FeedbackReportBuilder2 feedbackReportBuilder2, Continuation continuation) {
        super(continuation);
        this.feedbackReportBuilder = feedbackReportBuilder2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value delivered on resume is parked in result before buildErrorReport is re-entered,
        // and label's sign bit flags the resume.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.feedbackReportBuilder.buildErrorReport(null, this);
    }
}
