/*
 * Runs a WorkManager job that wraps its input data in WorkerData, syncs it through
 * PalletSyncUseCase.syncPallet and converts the returned Result into the job outcome.
 */
package com.eldaza.partners.scan.app.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.batch.PalletSyncUseCase
import app.util.WorkerLog as Utils
import app.worker.WorkerData

class SetPalletBarcodeWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), KoinComponent {

    private val setPalletBarcodeUseCase: PalletSyncUseCase by inject()

    override suspend fun doWork(): Result {
        // On failure the error is logged under the class's simple name, falling back to its full
        // class string, with a fixed message when the exception has none; Result.failure() then
        // ends the work for good.
        setPalletBarcodeUseCase.syncPallet(WorkerData(inputData)).fold(
            onSuccess = {
                return Result.success()
            },
            onFailure = {
                Utils.logErrorAndGet(
                    tag = SetPalletBarcodeWorker::class.simpleName ?: SetPalletBarcodeWorker::class.toString(),
                    message = it.message ?: "SetPalletBarcodeWorker failure",
                    error = it
                )
                return Result.failure()
            }
        )
    }
}
