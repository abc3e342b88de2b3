/*
 * Starts the real App under Robolectric and checks its start-up effects. Koin must hold the
 * application as its Context, WorkManager must have exactly one work entry under
 * SyncController.WORK_NAME, and a fresh AppActivity without a session must land on the sign-in
 * fragment.
 */
package com.eldaza.partners.scan.app

import android.os.Looper
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.eldaza.partners.scan.AppActivity
import com.eldaza.partners.scan.R
import core.SyncController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The program's start: App.onCreate starts Koin with the app's module and schedules the batch sync; AppActivity follows. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startingTheAppSchedulesTheBatchSyncOnce() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertEquals(app, GlobalContext.get().get<android.content.Context>())
        // get() blocks on WorkManager's future; exactly one entry shows that start-up enqueued the
        // unique work once.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(SyncController.WORK_NAME).get()
        assertEquals(1, work.size)
    }

    @Test
    fun withoutASessionTheActivityOpensTheSignInScreen() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // Runs the posts still queued on the main looper, so navigation has settled before the
        // destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.fragment_login, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }
}
