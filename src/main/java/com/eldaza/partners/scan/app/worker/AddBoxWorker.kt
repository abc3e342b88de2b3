/*
 * Runs one background job that creates boxes from the work input, passing the device orientation
 * read from the injected context at run time. Unlike the sibling workers, it reports success even
 * when creation fails. The failure is only logged, so WorkManager will not retry it.
 */
package com.eldaza.partners.scan.app.worker

import android.content.Context
import android.content.res.Configuration
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import analytics.events.AppContextHolder as ContextHolder
import analytics.events.Orientation.LANDSCAPE
import analytics.events.Orientation.PORTRAIT
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.batch.BoxCreationUseCase as AddBoxUseCase
import util.AppLog
import app.worker.WorkerData as WorkerInputData

class AddBoxWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams), KoinComponent {
    private val addBoxUseCase: AddBoxUseCase by inject()
    private val contextHolder: ContextHolder by inject()

    override suspend fun doWork(): Result {
        val addBoxWorkerData = WorkerInputData(inputData)

        // Any orientation other than landscape, including undefined, counts as portrait.
        val orientation = if (contextHolder.appContext.resources.configuration.orientation ==
            Configuration.ORIENTATION_LANDSCAPE
        ) {
            LANDSCAPE
        } else {
            PORTRAIT
        }

        addBoxUseCase.createBoxes(addBoxWorkerData, orientation).onFailure { throwable ->
            val tag = AddBoxWorker::class.simpleName ?: AddBoxWorker::class.toString()
            AppLog.error(tag, throwable.message ?: "AddBoxWorker failure", throwable)
        }
        return Result.success()
    }
}
