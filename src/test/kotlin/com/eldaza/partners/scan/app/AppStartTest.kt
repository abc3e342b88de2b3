package com.eldaza.partners.scan.app

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import core.SyncController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The program's start: App.onCreate starts Koin with the app's module and schedules the batch sync. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startingTheAppSchedulesTheBatchSyncOnce() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertEquals(app, GlobalContext.get().get<android.content.Context>())
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(SyncController.WORK_NAME).get()
        assertEquals(1, work.size)
    }
}
