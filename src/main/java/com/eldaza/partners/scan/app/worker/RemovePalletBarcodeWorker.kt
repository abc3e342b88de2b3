/*
 * Runs a WorkManager job that wraps its input data in WorkerData, passes it to
 * ContainerCloseUseCase.sync, and turns the returned Result into the job outcome: success stays
 * success, and any failure is logged under the class name and reported as Result.failure(), which
 * WorkManager does not retry.
 */
package com.eldaza.partners.scan.app.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.batch.ContainerCloseUseCase
import app.util.WorkerLog as Utils
import app.worker.WorkerData

class RemovePalletBarcodeWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), KoinComponent {

    /**
     * Resolved lazily through Koin on first access.
     */
    private val removePalletUseCase: ContainerCloseUseCase by inject()

    override suspend fun doWork(): Result {
        removePalletUseCase.sync(WorkerData(inputData)).fold(
            onSuccess = {
                return Result.success()
            },
            onFailure = {
                Utils.logErrorAndGet(
                    tag = RemovePalletBarcodeWorker::class.simpleName ?: RemovePalletBarcodeWorker::class.toString(),
                    message = it.message ?: "RemovePalletBarcodeWorker failure",
                    error = it
                )
                return Result.failure()
            }
        )
    }
}
