/*
 * Report data source: scan reports for a set of boxes and cloud reports between two instants are
 * both handed to ReportCalls along with this instance. That instance exposes the I/O dispatcher
 * through its getter and the Apollo client through its public field. Each call finishes through
 * the given Continuation.
 */
package app.boxes;

import com.apollographql.apollo3.ApolloClient;

import app.compose.text.ComposeUtils;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.datetime.Instant;

public final class OrderQueryDataSource implements ReportApiRepository {
    public final ApolloClient apolloClient;

    public final CoroutineDispatcher ioDispatcher;

    public OrderQueryDataSource(ApolloClient requestExecutor, CoroutineDispatcher coroutineRunner) {
        ComposeUtils.checkParameterNotNull("apolloClient", requestExecutor);
        ComposeUtils.checkParameterNotNull("ioDispatcher", coroutineRunner);
        this.apolloClient = requestExecutor;
        this.ioDispatcher = coroutineRunner;
    }

    @Override
    public final CoroutineDispatcher getIoDispatcher() {
        return this.ioDispatcher;
    }

    @Override
    public final Object requestScanReportForBoxes(List emails, List boxIds, Continuation continuation) {
        // Emails come before box ids here and in the call to ReportCalls; both are raw Lists, so
        // swapping them would still compile.
        return ReportCalls.requestScanReportForBoxes(this, emails, boxIds, continuation);
    }

    @Override
    public final Object getCloudReport(Instant from, Instant to, List emails, Continuation continuation) {
        return ReportCalls.getCloudReport(this, from, to, emails, continuation);
    }
}
