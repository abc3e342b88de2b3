/*
 * Completes a container through the injected use case, invoked directly, and reports its Result to
 * WorkManager. On failure the error is logged under the class name and the work ends as failed
 * without retry.
 */
package com.eldaza.partners.scan.app.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.batch.ContainerCompletionUseCase as CreateDropTrailerUseCase
import util.AppLog
import app.worker.WorkerData as WorkerInputData

class CreateDropTrailerWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams), KoinComponent {
    private val createDropTrailerUseCase: CreateDropTrailerUseCase by inject()
    override suspend fun doWork(): Result {
        val createDropTrailerWorkerData = WorkerInputData(inputData)

        createDropTrailerUseCase.invoke(createDropTrailerWorkerData).onFailure { throwable ->
            val tag = CreateDropTrailerWorker::class.simpleName ?: CreateDropTrailerWorker::class.toString()
            AppLog.error(tag, throwable.message ?: "CreateDropTrailerWorker failure", throwable)
            return Result.failure()
        }
        return Result.success()
    }
}
