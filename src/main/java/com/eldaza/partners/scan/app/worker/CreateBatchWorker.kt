/*
 * Submits a batch in the background from the work input data and maps the outcome onto
 * WorkManager's result. A failed submission is logged and returns failure, so the work is not
 * retried and any work chained after it also fails.
 */
package com.eldaza.partners.scan.app.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.batch.BatchSubmitter as CreateBatchUseCase
import util.AppLog
import app.worker.WorkerData as WorkerInputData

class CreateBatchWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams), KoinComponent {
    private val createBatchUseCase: CreateBatchUseCase by inject()
    override suspend fun doWork(): Result {
        val createBatchWorkerData = WorkerInputData(inputData)

        createBatchUseCase.submitBatch(createBatchWorkerData).onFailure { throwable ->
            val tag = CreateBatchWorker::class.simpleName ?: CreateBatchWorker::class.toString()
            AppLog.error(tag, throwable.message ?: "CreateBatchWorker failure", throwable)
            // onFailure is inline, so this return exits doWork itself, not just the lambda.
            return Result.failure()
        }
        return Result.success()
    }
}
