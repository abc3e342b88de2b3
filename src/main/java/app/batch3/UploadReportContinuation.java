/*
 * Resumption state for ReportUploader.uploadReport. invokeSuspend puts the incoming value in
 * result and sets label's sign bit. It then calls uploadReport with two null arguments and this
 * object and returns the outcome directly.
 */
package app.batch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class UploadReportContinuation extends ContinuationImpl {
    public ReportUploader L$0;
    public Object L$1;
    public ReportUploader L$2;
    public Object result;
    public int label;
    public final ReportUploader reportUploader;

    public UploadReportContinuation(ReportUploader reportUploader, Continuation continuation) {
        super(continuation);
        this.reportUploader = reportUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.reportUploader.uploadReport(null, null, this);
    }
}
