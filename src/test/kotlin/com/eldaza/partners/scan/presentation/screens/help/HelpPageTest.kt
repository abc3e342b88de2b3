/*
 * Navigates the main activity with ChooserOtherAction. It then checks that the activity title
 * becomes the help title string and that the nav host's only child fragment shows the help text in
 * the first child of its root view.
 */
package com.eldaza.partners.scan.presentation.screens.help

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import auth.ChooserOtherAction
import com.eldaza.partners.scan.AppActivity
import com.eldaza.partners.scan.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 16: the help option opens the help page, titled by its destination. */
@RunWith(RobolectricTestRunner::class)
class HelpPageTest {
    @Test
    fun theHelpOptionOpensTheHelpPage() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        activity.findNavController(R.id.nav_host_fragment).navigate(ChooserOtherAction())
        shadowOf(Looper.getMainLooper()).idle()

        // activity.title is a CharSequence, so it is turned into a String before it is compared
        // with the resource.
        assertEquals(activity.getString(R.string.help_title), activity.title.toString())
        // single() fails if the nav host holds no fragment or more than one, for example when an
        // earlier screen is still attached.
        val page = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.single()
        // The page's root must be a ViewGroup whose first child is the TextView. Any other layout
        // order fails the cast.
        assertEquals(activity.getString(R.string.help_text), ((page.requireView() as ViewGroup).getChildAt(0) as TextView).text.toString())
    }
}
