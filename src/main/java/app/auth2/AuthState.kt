package app.auth2

/**
 * The login state the activity's banner shows: only Refreshing, LoginRequired and NotConnected
 * show it.
 */
sealed class AuthState

/** Nothing known yet: the initial state. */
object AuthStateUnknown : AuthState()

/** A token refresh is running. */
object AuthStateRefreshing : AuthState()

/** The token was refreshed. */
object AuthStateLoggedIn : AuthState()

/** The token is still valid: nothing to do. */
object AuthStateNone : AuthState()

/** No network: the login state can't be checked. */
object AuthStateNotConnected : AuthState()

/** The session can't be renewed: the user must sign in again. */
object AuthStateLoginRequired : AuthState()

/** A refresh was asked for: the next browserless login renews the session. */
object AuthStateLoggedOut : AuthState()
