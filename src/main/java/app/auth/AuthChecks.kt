package app.auth

import app.auth3.AuthStateManager
import app.time.TimeProvider
import com.eldaza.partners.scan.auth.JwtTokenParser

/**
 * What the token-age check reads: the stored sign-in state, the JWT parser, the clock and how many
 * seconds after it was issued an access token gets refreshed.
 */
class AuthChecks(
    val authStateManager: AuthStateManager,
    val tokenParser: JwtTokenParser,
    val time: TimeProvider,
    val expiryBuffer: Long = 300,
)
