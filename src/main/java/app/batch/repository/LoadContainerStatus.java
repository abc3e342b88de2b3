/*
 * Finds the containerInfo of the row that matches both an id and a container status. It builds a
 * LookupQuery over the batch queries with a CursorMapper and runs it for at most one row.
 * loadContainerWithStatus calls this lambda on the IO dispatcher, and a missing row yields null.
 */
package app.batch.repository;

import app.compose.text.ComposeUtils;
import kotlin.ResultKt;

import com.eldaza.partners.whc.data.ContainerStatus;

import app.warehouse.SelectContainerInfoByIdAndStatus;

import lambda.CursorMapper;
import app.batch.model.CursorLongMapper;
import kotlin.jvm.functions.Function1;

import app.batch.model.BatchQueries;
import app.batch.model.ErrorRecordFactory;
import app.batch.model.LookupQuery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadContainerStatus extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ BatchRepository repository;
    public final /* synthetic */ String id;
    public final /* synthetic */ ContainerStatus status;

    /**
     * Parameters arrive status first and id second; the id is stored in the field named id.
     */
    public LoadContainerStatus(BatchRepository repository, ContainerStatus status, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.id = str;
        this.status = status;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.id;
        ContainerStatus containerStatus = this.status;
        return new LoadContainerStatus(this.repository, containerStatus, str, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        BatchQueries batchEntityQueries = (BatchQueries) this.repository.batchEntityQueries;
        String str = this.id;
        // A null id fails here, before the query is built.
        ComposeUtils.checkNotNullParameter("id", str);
        Function1 errorRecordFactory = CursorLongMapper.Companion.getSecondary();
        // The mapper is handed to LookupQuery, and the row the query returns is cast to
        // SelectContainerInfoByIdAndStatus below.
        CursorMapper cursorMapper = new CursorMapper(16, errorRecordFactory);
        ContainerStatus containerStatus = this.status;
        LookupQuery lookupQuery = new LookupQuery(batchEntityQueries, str, containerStatus, cursorMapper);
        // executeAsOneOrNull gives null for no rows and throws if more than one row matches.
        SelectContainerInfoByIdAndStatus selectContainerInfoByIdAndStatus = (SelectContainerInfoByIdAndStatus) lookupQuery.executeAsOneOrNull();
        if (selectContainerInfoByIdAndStatus != null) {
            return selectContainerInfoByIdAndStatus.containerInfo;
        }
        return null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the continuation and runs it immediately with Unit.
        LoadContainerStatus lambda = (LoadContainerStatus) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
