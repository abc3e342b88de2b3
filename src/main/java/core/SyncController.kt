package core

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.batch3.SyncBatchesUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.TimeUnit

/**
 * Keeps the local batches in step with the server in the background: one periodic unique work that
 * runs the dashboard's batch sync whenever a network is available.
 */
class SyncController(private val context: Context) {
    fun syncOnSchedule() {
        val request = PeriodicWorkRequestBuilder<SyncBatchesWorker>(SYNC_INTERVAL_MINUTES, TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    companion object {
        const val WORK_NAME = "SYNC_BATCHES"
        /** WorkManager's shortest period. */
        const val SYNC_INTERVAL_MINUTES = 15L
    }
}

/** Runs one page of the batch sync (the same page size as the dashboard's refresh). */
class SyncBatchesWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params), KoinComponent {
    private val syncBatchesUseCase: SyncBatchesUseCase by inject()

    override suspend fun doWork(): Result =
        if (syncBatchesUseCase.syncBatch(batchSize = 50).isSuccess) Result.success() else Result.retry()
}
