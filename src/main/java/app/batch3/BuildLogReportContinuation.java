/*
 * Lets ReportBuilder.buildLogReport resume. Each invokeSuspend stores the incoming value, sets
 * label's high bit, and re-enters buildLogReport with null for both leading arguments and this
 * object as the continuation.
 */
package app.batch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class BuildLogReportContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final ReportBuilder reportBuilder;

    public BuildLogReportContinuation(ReportBuilder reportBuilder, Continuation continuation) {
        super(continuation);
        this.reportBuilder = reportBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.reportBuilder.buildLogReport(null, null, this);
    }
}
