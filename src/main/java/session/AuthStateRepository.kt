package session

import net.openid.appauth.AuthState

/**
 * Where the app's current AppAuth state is read from.
 */
interface AuthStateRepository {
    val authState: AuthState
}
