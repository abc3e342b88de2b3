/*
 * Seeds the database through the Koin repositories with one batch and one box that share the batch
 * id "local-20". It then opens the details destination with that id as the batchId argument. The
 * assertions read the action bar title and every TextView under the scan_info view, which the
 * recursive texts helper gathers.
 */
package com.eldaza.partners.scan.presentation.screens.details

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.batch.repository.BatchRepository2
import app.boxes.BatchRepository
import app.boxes.BoxRepository
import com.eldaza.partners.scan.AppActivity
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.model.ContainerType
import com.eldaza.partners.whc.data.BatchStatus
import com.eldaza.partners.whc.data.BoxStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The details screen, opened with a batch id: its title is the batch's name and its list shows the batch's boxes under their status. */
@RunWith(RobolectricTestRunner::class)
class DetailsScreenTest {
    /**
     * Walks the views depth first: each TextView gives its text, each ViewGroup gives its
     * children's texts in order, and any other view gives nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun detailsShowTheBatchNameAndItsBoxes() {
        val koin = GlobalContext.get()
        // runBlocking finishes the inserts before the activity starts, so the screen's first load
        // already sees them. The repository is cast to BatchRepository2 because createBatch is
        // called on that type, and the cast throws if Koin binds another implementation.
        runBlocking {
            (koin.get<BatchRepository>() as BatchRepository2)
                .createBatch("local-20", "DOCK 20", 0, BatchStatus.STAGED, null, null, ContainerType.LOOSE_LOAD, null, null, 0).run()
            // The argument "local-20" repeats the batch's id from the line above, which is what
            // groups this box under that batch.
            koin.get<BoxRepository>().createBox(0, 0, BoxStatus.STAGED, "box-20", "remote-20", "4711001000001", null, "local-20", null).run()
        }
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // The destination is opened by id with a hand-built bundle, so the key must be exactly
        // "batchId".
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.details, bundleOf("batchId" to "local-20"))
        // Twenty rounds of idling with 50 ms sleeps give work on background threads about a second
        // to post its results to the main thread.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

        assertEquals("DOCK 20", (activity as AppCompatActivity).supportActionBar?.title)
        // The barcode may sit inside a longer text, so the check looks for containment rather than
        // equality.
        assertTrue(texts(activity.findViewById<View>(R.id.scan_info)!!).any { "4711001000001" in it })
        // The staged box's group is headed by its status's string.
        assertTrue("Staged" in texts(activity.findViewById<View>(R.id.scan_info)!!))
    }
}
