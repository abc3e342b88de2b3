/*
 * Puts a ScanInfoItemsCollapsedView into a plain activity and submits a list with one barcode,
 * then an empty list. After each commit it checks that the no-items text and the title have
 * swapped visibility.
 */
package com.eldaza.partners.scan.presentation.screens.scanInfo

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import app.scan.jwt.ScanInfoItem
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.model.ScanInfoItemInfoType
import com.eldaza.partners.scan.model.ScanStatus
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The scan sheet's scanned items: the no-items text shows only while the list (filled by submitList) is empty. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanInfoItemsCollapsedViewTest {
    @Test
    fun noItemsTextShowsOnlyWhileTheListIsEmpty() {
        // The theme is set before the view is created, so the view's inflation uses the app theme.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.Theme_App) }
        val view = ScanInfoItemsCollapsedView(activity, null).also { activity.setContentView(it) }
        // Each barcode becomes a successful BOX item, with the barcode used for both of its string
        // fields.
        fun submit(vararg barcodes: String) {
            var committed = false
            // the list differ compares on a background thread, then commits on the main one
            view.adapter.submitList(barcodes.map { ScanInfoItem(it, ScanInfoItemInfoType.BOX, it, ScanStatus.SUCCESS, 0, null, false, null, null) }) { committed = true }
            // Advances the main looper's clock in 10 ms steps until submitList's commit callback
            // has run. Without this wait, the assertions would read the views before the new list
            // is applied.
            while (!committed) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }

        submit("4711001000001")
        assertEquals(View.GONE, view.binding.noItemsText.visibility)
        assertEquals(View.VISIBLE, view.binding.title.visibility)
        // An empty vararg submits an empty list, which must bring the no-items text back and hide
        // the title.
        submit()
        assertEquals(View.VISIBLE, view.binding.noItemsText.visibility)
        assertEquals(View.GONE, view.binding.title.visibility)
    }
}
