/*
 * Runs a WorkManager job that wraps its input data in WorkerData, hands it to
 * BatchSyncUseCase.syncBatch, and maps the returned Result to the job outcome; a failure is logged
 * with its exception, tagged by class name, and becomes Result.failure(), so the work ends without
 * a retry.
 */
package com.eldaza.partners.scan.app.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.batch.BatchSyncUseCase
import app.util.WorkerLog as Utils
import app.worker.WorkerData

class RenameBatchWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), KoinComponent {

    private val renameBatchUseCase: BatchSyncUseCase by inject()

    override suspend fun doWork(): Result {
        // fold is inline, so each return inside its lambdas exits doWork directly.
        renameBatchUseCase.syncBatch(WorkerData(inputData))
            .fold(
                onSuccess = {
                    return Result.success()
                },
                onFailure = {
                    Utils.logErrorAndGet(
                        tag = RenameBatchWorker::class.simpleName ?: RenameBatchWorker::class.toString(),
                        message = it.message ?: "RenameBatchWorker failure",
                        error = it
                    )
                    return Result.failure()
                }
            )
    }
}
