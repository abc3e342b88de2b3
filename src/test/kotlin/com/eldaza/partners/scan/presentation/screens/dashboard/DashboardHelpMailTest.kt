/*
 * Drives the main activity to the dashboard, opens the help destination through the Help menu
 * item, and picks the second entry of the list dialog shown there. It then looks for the chooser
 * among the started activities and checks the e-mail intent wrapped inside it. Each UI step is
 * followed by idling the main looper, because navigation, menu rebuilding and dialog clicks post
 * their work there.
 */
package com.eldaza.partners.scan.presentation.screens.dashboard

import android.content.Intent
import android.os.Looper
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import com.eldaza.partners.scan.AppActivity
import com.eldaza.partners.scan.R
import login.LoginToDashboardDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 4: the dashboard's Help opens the help page with the choice; "Report a problem", chosen there, mails support. */
@RunWith(RobolectricTestRunner::class)
class DashboardHelpMailTest {
    @Test
    fun reportAProblemChosenOnTheHelpPageMailsSupport() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // Navigating straight to the dashboard with the generated directions skips the sign-in
        // screen.
        activity.findNavController(R.id.nav_host_fragment).navigate(LoginToDashboardDirections(false))
        shadowOf(Looper.getMainLooper()).idle()
        // The options menu is rebuilt once the dashboard is shown, so clickMenuItem below can find
        // the Help item.
        activity.invalidateOptionsMenu()
        shadowOf(Looper.getMainLooper()).idle()

        shadowOf(activity).clickMenuItem(R.id.menu_item_help)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.help, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        // The latest dialog is the one opened on the help page, and its list view holds the
        // choices.
        val choice = (ShadowDialog.getLatestDialog() as AlertDialog).listView as ListView
        // Position 1 is the second entry. performItemClick needs the row view, the position and
        // the adapter's id to reach the dialog's click listener.
        choice.performItemClick(choice.getChildAt(1), 1, choice.adapter.getItemId(1))
        shadowOf(Looper.getMainLooper()).idle()

        // Started activities are taken from the shadow application until a chooser turns up. The
        // sequence ends at the first null, so first() throws if no chooser was started.
        val chooser = generateSequence { shadowOf(activity.application).nextStartedActivity }
            .first { it.action == Intent.ACTION_CHOOSER }
        // The mail intent travels as the chooser's EXTRA_INTENT, and the non-null assertion fails
        // the test if it is absent.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The recipients must be exactly the one address from the string resource. The subject
        // only has to begin with "Problem report", and on failure the assertion message shows the
        // actual subject.
        assertEquals(listOf(activity.getString(R.string.email_template_feedback_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!, mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.startsWith("Problem report"))
    }
}
