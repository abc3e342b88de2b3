/*
 * Syncs a box container in the background from the work input data. A failed sync is logged and
 * ends the work as failed, which WorkManager does not retry and which also fails work chained
 * after it.
 */
package com.eldaza.partners.scan.app.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.batch.BoxContainerSyncUseCase as CreatePalletUseCase
import util.AppLog
import app.worker.WorkerData as WorkerInputData

class CreatePalletWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams), KoinComponent {
    private val createPalletUseCase: CreatePalletUseCase by inject()
    override suspend fun doWork(): Result {
        val createPalletWorkerData = WorkerInputData(inputData)

        createPalletUseCase.sync(createPalletWorkerData).onFailure { throwable ->
            val tag = CreatePalletWorker::class.simpleName ?: CreatePalletWorker::class.toString()
            AppLog.error(tag, throwable.message ?: "CreatePalletWorker failure", throwable)
            return Result.failure()
        }
        // Reached only when the Result from sync holds no failure.
        return Result.success()
    }
}
