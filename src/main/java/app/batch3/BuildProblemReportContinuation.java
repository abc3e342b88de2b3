/*
 * Continuation through which ReportBuilder.buildProblemReport is re-entered. buildProblemReport
 * takes only this object, so the value stored in result and the flagged label are all it receives
 * from this class.
 */
package app.batch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class BuildProblemReportContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public String L$3;
    public String L$4;
    public Object result;
    public int label;
    public final ReportBuilder reportBuilder;

    public BuildProblemReportContinuation(ReportBuilder reportBuilder, Continuation continuation) {
        super(continuation);
        this.reportBuilder = reportBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the other bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.reportBuilder.buildProblemReport(this);
    }
}
