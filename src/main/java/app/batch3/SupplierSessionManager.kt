/*
 * Runs the supplier part of login: it stores the user read from the access token, finds a
 * supplier, and either finishes login or asks the user to confirm a supplier change. Every state
 * change goes through setState, which records the state and calls the matching method on callback.
 * callback must be set before any call that changes state, or setState throws. loadSuppliers
 * reuses a supplier held by authStateManager or else asks the gateway, and both paths end in
 * selectSupplier.
 */
package app.batch3

import util.logError
import android.util.Log
import app.auth3.AuthStateManager
import app.auth.AuthChecks
import app.auth.TokenStorage
import app.network.NetworkErrorBus
import app.batch3.InitBatchUseCase as NewLoggedInUserUseCase
import app.batch.repository.SupplierRepositories
import app.batch.repository.loadDeliverySuppliers
import app.flow.continuations.UserPreferences
import app.scan.jwt.Supplier
import app.scan.jwt.User
import app.util.FlowAwaitUtils
import app.util.SupplierState
import analytics.events.Analytics
import analytics.events.LoginEvent
import com.eldaza.partners.scan.auth.JwtTokenParser
import login.LoginViewModelHolder
import login.confirmSupplierChange
import login.exchangeAuthorizationCode
import login.onLoggedIn
import login.onUserStored
import login.showError
import login.showLoading
import login.showSuppliers
import login.startAuthorization
import state.SupplierStateConstants
import java.util.concurrent.CancellationException

/**
 * Manages the state and logic for supplier selection and session handling.
 */
class SupplierSessionManager(
    private val authStateManager: AuthStateManager,
    private val authChecks: AuthChecks,
    private val jwtTokenParser: JwtTokenParser,
    private val userMapper: TokenStorage,
    private val prefs: UserPreferences,
    private val analytics: Analytics,
    private val supplierApiGatewayRepository: SupplierRepositories,
    private val newLoggedInUserUseCase: NewLoggedInUserUseCase,
    private val networkErrorBus: NetworkErrorBus,
) {
    /**
     * Starts as idle and is written only by setState, which reads it just to log the transition.
     */
    private var state: SupplierState = SupplierStateConstants.idle
    var callback: LoginViewModelHolder? = null

    suspend fun storeUser() {
        // With no access token this throws before anything is stored or tracked.
        val accessToken = authStateManager.getAccessToken() ?: throw IllegalStateException("No token")
        val parsedToken = jwtTokenParser.parseToken(accessToken).body
        // A missing given or family name becomes a placeholder string, while username and email
        // are used as parsed.
        val user = User(
            parsedToken.preferredUsername,
            parsedToken.givenName ?: "noFirstName",
            parsedToken.familyName ?: "noLastName",
            parsedToken.email,
        )

        prefs.store.put(UserPreferences.userKey, prefs.json.encodeToString(User.serializer(), user))

        analytics.platforms.handleAction(user)

        analytics.trackEvent(LoginEvent.login)

        setState(SupplierStateConstants.userStored)
    }

    suspend fun isSupplierValid(chosenSupplier: Supplier, currentSupplier: Supplier?, previousSupplier: String?): Boolean =
        when {
            // Any previous value except "invalid_user", null included, calls prefs.clear() and
            // counts as valid. Only for "invalid_user" does the result depend on the suppliers:
            // choosing the stored supplier again gives false.
            previousSupplier != "invalid_user" -> {
                prefs.clear()
                true
            }
            else -> chosenSupplier != currentSupplier
        }

    suspend fun loadSuppliers() {
        setState(SupplierStateConstants.loadingSuppliers)
        try {
            val supplier = authStateManager.getSupplier()
            if (supplier != null) {
                // Use the stored supplier
                selectSupplier(supplier, true)
            } else {
                // No supplier in state, fetch from the network
                loadSuppliersFromGateway()
            }
        } catch (e: Throwable) {
            // Failures from either branch are logged, emitted on networkErrorBus and shown as
            // SupplierLoadError.
            logError(SupplierSessionManager::class.simpleName ?: SupplierSessionManager::class.toString(), "Supplier call failed", e)

            networkErrorBus.emit(e)
            // setState throws when callback is null, so the error state is only set when a
            // callback exists.
            callback?.let { setState(SupplierLoadError(e)) }

            // Cancellation is reported like other errors but then rethrown so the coroutine still
            // ends as cancelled.
            if (e is CancellationException) throw e
        }
    }

    /** Fetches the list of suppliers from the gateway. */
    private suspend fun loadSuppliersFromGateway() {
        val token = authStateManager.getAccessToken()
        // The token's email serves as the username for the gateway query.
        val currentUsername = jwtTokenParser
            .parseToken(token ?: error("Need a token here"))
            .body
            .email

        val suppliers = supplierApiGatewayRepository.loadDeliverySuppliers(currentUsername)

        // No suppliers shows an error. Exactly one is selected with usedCached true, so no confirm
        // prompt appears. Two or more are shown for the user to pick.
        when (suppliers.size) {
            0 -> setState(SupplierStateConstants.noSuppliers)
            1 -> selectSupplier(suppliers[0], true)
            else -> setState(SuppliersLoaded(suppliers))
        }
    }

    suspend fun saveSupplier(supplier: Supplier) {
        // The supplier goes to authStateManager, then to prefs as JSON under supplierKey, then to
        // analytics.
        authStateManager.saveSupplier(supplier)
        prefs.store.put(
            UserPreferences.supplierKey,
            prefs.json.encodeToString(Supplier.serializer(), supplier)
        )
        analytics.platforms.setUser(supplier)
    }

    fun setState(newState: SupplierState) {
        Log.i(SupplierSessionManager::class.simpleName ?: SupplierSessionManager::class.toString(), "setState: $state -> $newState")
        state = newState
        // The callback is copied to a local so the null check and the dispatch use the same
        // reference.
        val c = callback
        // state is already assigned, so it changes even when this throws.
        if (c == null) {
            throw IllegalStateException("Callback not set")
        } else {
            when (newState) {
                SupplierStateConstants.idle -> {}
                SupplierStateConstants.authorizing -> c.startAuthorization()
                SupplierStateConstants.tokenExchange -> c.exchangeAuthorizationCode()
                SupplierStateConstants.userStored -> c.onUserStored()
                SupplierStateConstants.loadingSuppliers -> c.showLoading()
                SupplierStateConstants.noSuppliers -> c.showError("No suppliers")
                is SupplierLoadError -> c.showError(newState.cause)
                is SuppliersLoaded -> c.showSuppliers(newState.suppliers)
                is ConfirmSupplierChange -> c.confirmSupplierChange(newState.chosenSupplier, newState.currentSupplier)
                is LoggedInSuccess -> c.onLoggedIn(newState.isNewSupplier)
            }
        }
    }

    /**
     * Selects [chosenSupplier]. When it would replace a different stored supplier and
     * [usedCached] is false, the user is asked to confirm the change first.
     */
    suspend fun selectSupplier(chosenSupplier: Supplier, usedCached: Boolean) {
        val supplier = prefs.getSupplier()

        // The stored username is the first value observed under usernameKey, defaulting to null.
        val username = FlowAwaitUtils.first(prefs.store.observe<String?>(UserPreferences.usernameKey, null))
        // supplier was read before isSupplierValid may clear prefs, so the checks below still use
        // the old stored supplier.
        val supplierValid = isSupplierValid(chosenSupplier, supplier, username)

        // Reached only when the previous user was "invalid_user" and the chosen supplier equals
        // the stored one. The supplier is saved and login ends with false, and
        // newLoggedInUserUseCase is not run.
        if (!supplierValid) {
            saveSupplier(chosenSupplier)
            setState(LoggedInSuccess(supplierValid))
        } else {
            // A cached selection or an empty store skips confirmation and starts the new-user
            // setup. Otherwise the user must confirm replacing the stored supplier.
            if (usedCached || supplier == null) {
                saveSupplier(chosenSupplier)
                newLoggedInUserUseCase.execute()
                setState(LoggedInSuccess(supplierValid))
            } else {
                setState(ConfirmSupplierChange(chosenSupplier, supplier))
                analytics.showScreen(3)
            }
        }
    }
}
