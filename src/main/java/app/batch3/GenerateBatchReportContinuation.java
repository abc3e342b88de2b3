/*
 * Continuation for BatchReportGenerator.generateBatchReport. Each invokeSuspend keeps the
 * delivered value in result, sets the top bit of label, and calls generateBatchReport again with
 * two nulls and itself. It returns that call's result directly, with no Result wrapper.
 */
package app.batch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class GenerateBatchReportContinuation extends ContinuationImpl {
    public BatchReportGenerator L$0;
    public String L$1;
    public Object L$2;
    public BatchReportGenerator L$3;
    public Object result;
    public int label;
    public final BatchReportGenerator batchReportGenerator;

    public GenerateBatchReportContinuation(BatchReportGenerator batchReportGenerator, Continuation continuation) {
        super(continuation);
        this.batchReportGenerator = batchReportGenerator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.batchReportGenerator.generateBatchReport(null, null, this);
    }
}
