/*
 * Deletes a container in the background from the work input data and turns the use case's Result
 * into WorkManager's. A logged failure ends the work as failed with no retry; otherwise the work
 * succeeds.
 */
package com.eldaza.partners.scan.app.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.batch.ContainerDeleteUseCase as RemoveDropTrailerNumberUseCase
import util.AppLog
import app.worker.WorkerData as WorkerInputData

class RemoveDropTrailerNumberWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams), KoinComponent {
    private val removeDropTrailerNumberUseCase: RemoveDropTrailerNumberUseCase by inject()

    override suspend fun doWork(): Result {
        val removeDropTrailerNumberWorkerData = WorkerInputData(inputData)

        // Because onFailure is inline, the return inside it leaves doWork early, and the success
        // return below runs only when sync did not fail.
        removeDropTrailerNumberUseCase.sync(removeDropTrailerNumberWorkerData).onFailure { throwable ->
            val tag = RemoveDropTrailerNumberWorker::class.simpleName
                ?: RemoveDropTrailerNumberWorker::class.toString()
            AppLog.error(tag, throwable.message ?: "RemoveDropTrailerNumberWorker failure", throwable)
            return Result.failure()
        }
        return Result.success()
    }
}
