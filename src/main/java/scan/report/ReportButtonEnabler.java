/*
 * Applies each boolean collected from a flow to the submit button of a BatchReportFragment. invoke
 * builds a fresh instance per value through create and runs it at once, so no state carries over
 * between values.
 */
package scan.report;

import kotlin.ResultKt;

import com.eldaza.partners.scan.presentation.screens.report.BatchReportFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Enables or disables the batch report button from a collected boolean. */
public final class ReportButtonEnabler extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final BatchReportFragment fragment;

    public ReportButtonEnabler(BatchReportFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ReportButtonEnabler enabler = new ReportButtonEnabler(fragment, continuation);
        // Unboxes the value into the new instance; this instance's own flag is left untouched.
        enabler.enabled = (Boolean) value;
        return enabler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows only if the resume value is a failure; invoke always passes Unit, which is not
        // one.
        ResultKt.throwOnFailure($result);
        boolean enabled = this.enabled;
        // Touching the view here requires the collecting coroutine to run on the main thread.
        fragment.getBinding().submitButton.setEnabled(enabled);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean flag = (Boolean) value;
        return ((ReportButtonEnabler) create(flag, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
