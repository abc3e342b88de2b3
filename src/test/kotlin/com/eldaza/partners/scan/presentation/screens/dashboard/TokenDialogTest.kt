/*
 * Opens the dashboard and stores, in the Koin-held AuthStateManager, a token response carrying an
 * access token that the stubs' OAuth server issues for a seed user. It then taps the Token menu
 * item and reads the dialog's message. The token is stored after navigation but before the click,
 * so the dialog shows whatever AuthStateManager holds at the moment of the tap.
 */
package com.eldaza.partners.scan.presentation.screens.dashboard

import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import app.auth3.AuthStateManager
import com.eldaza.partners.scan.AppActivity
import com.eldaza.partners.scan.Host
import com.eldaza.partners.scan.R
import login.LoginToDashboardDirections
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 4: the dashboard menu's Token shows the claims of the signed-in user's access token (stand-in's JWT). */
@RunWith(RobolectricTestRunner::class)
class TokenDialogTest {
    @Test
    fun theTokenItemShowsTheUsersClaims() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        activity.findNavController(R.id.nav_host_fragment).navigate(LoginToDashboardDirections(false))
        shadowOf(Looper.getMainLooper()).idle()
        // The endpoints are built from the stubs' issuer URL only to make a token request. No call
        // is made to them here.
        val server = AuthorizationServiceConfiguration(Uri.parse(Host.stubs.oauthIssuer + "/auth"), Uri.parse(Host.stubs.oauthIssuer + "/token"))
        // TokenResponse.Builder needs a request. A refresh grant with client id "test" and refresh
        // token "r" is enough to build one.
        val request = TokenRequest.Builder(server, "test").setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken("r").build()
        // signIn returns a map, and its access_token entry is cast to the token string.
        val token = Host.stubs.oauth.signIn("anna.lind@northwind.example")["access_token"] as String
        // The instance taken from Koin is the one the activity uses, so the dialog reads this
        // token.
        GlobalContext.get().get<AuthStateManager>().updateTokenResponse(TokenResponse.Builder(request).setAccessToken(token).build(), null)

        shadowOf(activity).clickMenuItem(R.id.menu_item_token)
        shadowOf(Looper.getMainLooper()).idle()

        // android.R.id.message is the message view of an alert dialog, and here it holds the
        // claims one per line.
        val claims = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        // Only the prefix is fixed, because the Expires line depends on the token's expiry time.
        assertTrue(claims, claims.startsWith("User: anna.lind@northwind.example\nE-mail: anna.lind@northwind.example\nRoles: offline_access, supplier_user\nExpires: "))
    }
}
