/*
 * Runs a WorkManager job that passes its input data, wrapped in WorkerData, to
 * ContainerSyncUseCase.syncContainer and maps the returned Result to the job outcome; success
 * becomes Result.success(), while a failure is logged and becomes Result.failure(), ending the
 * work without a retry.
 */
package com.eldaza.partners.scan.app.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.batch.ContainerSyncUseCase
import app.util.WorkerLog as Utils
import app.worker.WorkerData

class SetDropTrailerNumberWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), KoinComponent {

    /**
     * Koin resolves this lazily, so a missing binding only surfaces when doWork first reads it.
     */
    private val setDropTrailerNumberUseCase: ContainerSyncUseCase by inject()

    override suspend fun doWork(): Result {
        setDropTrailerNumberUseCase.syncContainer(WorkerData(inputData)).fold(
            onSuccess = {
                return Result.success()
            },
            onFailure = {
                Utils.logErrorAndGet(
                    tag = SetDropTrailerNumberWorker::class.simpleName ?: SetDropTrailerNumberWorker::class.toString(),
                    message = it.message ?: "SetDropTrailerNumberWorker failure",
                    error = it
                )
                return Result.failure()
            }
        )
    }
}
