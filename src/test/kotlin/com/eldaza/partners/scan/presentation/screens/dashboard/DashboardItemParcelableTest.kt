/*
 * Writes one DashboardItemParcelable into a Parcel, rewinds the parcel and reads the item back,
 * requiring the copy to equal the original. Enum fields take the first or last constant of their
 * type and the action list takes every constant, so the test keeps compiling when constants
 * change.
 */
package com.eldaza.partners.scan.presentation.screens.dashboard

import android.os.Parcel
import com.eldaza.partners.scan.model.ContainerType
import com.eldaza.partners.scan.model.DashboardItemAction
import com.eldaza.partners.scan.model.DashboardItemStatus
import com.eldaza.partners.whc.data.ContainerStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The options sheet gets its batch as this parcelable navigation argument: it must come back whole. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DashboardItemParcelableTest {
    @Test
    fun survivesAParcelRoundTrip() {
        val item = DashboardItemParcelable(
            "batch-1", "Monday", 1_700_000_000, 3, ContainerType.values().first(), null, 2, 1,
            DashboardItemStatus.values().last(), DashboardItemAction.values().toList(), null, ContainerStatus.values().first(),
        )
        // After writing, the position sits at the end of the data. Without rewinding, the read
        // would start past the item.
        val parcel = Parcel.obtain()
        parcel.writeParcelable(item, 0)
        parcel.setDataPosition(0)
        // The test's class loader is passed so the parcel can find the DashboardItemParcelable
        // class to rebuild.
        val back = parcel.readParcelable<DashboardItemParcelable>(javaClass.classLoader)
        // assertEquals relies on the class's equals, so a field lost between writing and reading
        // shows up as a mismatch.
        assertEquals(item, back)
    }
}
