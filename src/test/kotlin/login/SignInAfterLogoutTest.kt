package login

import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import com.eldaza.partners.scan.AppActivity
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.presentation.screens.dashboard.DashboardFragment
import com.eldaza.partners.scan.presentation.screens.login.LoginFragment
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job 2: after a log out (here the offline one, requestLogout) the new sign-in screen opens the sign-in page again, as
 * at the app's start, and the user signs in and chooses a supplier again (the OAuth and GraphQL stand-ins).
 */
@RunWith(RobolectricTestRunner::class)
class SignInAfterLogoutTest {
    private val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
    private val nav = activity.findNavController(R.id.nav_host_fragment)

    @Test
    fun afterLoggingOutTheUserSignsInAndChoosesASupplierAgain() {
        signInAndChoose("Northwind Furniture Ltd")
        // the dashboard opens with the what's-new sheet: back closes it
        await { nav.currentDestination?.id == R.id.whatsNew }
        ShadowDialog.getLatestDialog().cancel()
        await { nav.currentDestination?.id == R.id.fragment_orders }
        screen<DashboardFragment>().viewModel.requestLogout()
        await { nav.currentDestination?.id == R.id.fragment_login }
        signInAndChoose("Birchwood Home Goods")
        // the supplier stored before the log out asks for a confirmation of the change
        await { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("BHG", screen<DashboardFragment>().viewModel.authStateManager.getSupplier()?.shortName)
    }

    private inline fun <reified T> screen(): T =
        await { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull() }

    /** The sign-in page opens by itself and answers at once as Anna; then her supplier [name] is tapped in the list. */
    private fun signInAndChoose(name: String) {
        val started = await {
            generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == AuthorizationManagementActivity::class.java.name }
        }
        val browser = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, started.intent).setup()
        val page = shadowOf(browser.get()).nextStartedActivity.data!!.buildUpon().appendQueryParameter("user", "anna.lind@northwind.example")
        val connection = URL(page.build().toString()).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val location = Uri.parse(connection.getHeaderField("Location"))
        browser.newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(activity, location)).resume()
        shadowOf(activity).receiveResult(started.intent, shadowOf(browser.get()).resultCode, shadowOf(browser.get()).resultIntent)
        val list = screen<LoginFragment>().binding.recyclerView
        await { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text) }.firstOrNull { it?.text == name } }.performClick()
    }

    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.takeIf { it != false }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
