/*
 * Resumption state for ReportBuilder.buildDiagnosticsReport. invokeSuspend saves the incoming
 * value in result, sets the sign bit of label, and returns whatever the re-entered call returns,
 * without wrapping it.
 */
package app.batch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class BuildDiagnosticsReportContinuation extends ContinuationImpl {
    public Object L$0;
    public StringBuilder L$1;
    public StringBuilder L$2;
    public StringBuilder L$3;
    public Object result;
    public int label;
    public final ReportBuilder reportBuilder;

    public BuildDiagnosticsReportContinuation(ReportBuilder reportBuilder, Continuation continuation) {
        super(continuation);
        this.reportBuilder = reportBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.reportBuilder.buildDiagnosticsReport(null, this);
    }
}
