package app.auth

/**
 * The supplier session's token store. The session reads tokens and the supplier through
 * AuthStateManager, so nothing is kept here.
 */
class TokenStorage
