/*
 * Checks, as a coroutine body, whether a barcode is already recorded for a container: it runs a
 * LookupQuery over the repository's box queries and answers true when the returned count is at
 * least one. create copies the three captured values into a fresh instance tied to the given
 * continuation, and invoke runs that copy with Unit.
 */
package app.batch.repository;

import app.batch.model.BoxQueries;
import app.batch.model.LookupQuery;
import kotlin.ResultKt;
import app.warehouse.BoxQuery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BarcodeExistsSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final BoxRepositoryImpl repository;
    public final String barcode;
    public final String containerId;

    public BarcodeExistsSuspend(BoxRepositoryImpl boxRepository, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.repository = boxRepository;
        this.barcode = str;
        this.containerId = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BarcodeExistsSuspend(this.repository, this.barcode, this.containerId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final BoxQuery queries = this.repository.boxEntityQueries;
        final String containerId = this.containerId;
        // A null container id is sent to the lookup as an empty string, so the query always
        // receives a non-null container argument.
        final String container = containerId == null ? "" : containerId;
        final BoxQueries boxQueries = (BoxQueries) queries;
        // The single result is read as a long and compared with 1, so a count of 0 yields false
        // while 1 or 3 yields true.
        return ((Number) new LookupQuery(boxQueries, this.barcode, container).executeAsOne()).longValue() >= 1L;
    }

    @Override
    public final Object invoke(final CoroutineScope p1, final Continuation<? super Boolean> p2) {
        return ((BarcodeExistsSuspend) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
