package logsettings

import app.filter.criteria.CriteriaFilterController
import app.observer.ErrorObserver
import app.observer.LogListener
import logformat.LogFormatter

/**
 * What the dispatcher shares with every registered provider: the provider cache, the observer of
 * internal errors and the network-connection and privacy-consent listeners.
 */
class LogSettings(
    val providerCache: LogFormatter,
    val internalErrorObserver: ErrorObserver,
    val networkConnectionObservable: LogListener,
    val privacyConsentObservable: LogListener,
) {

    fun applyTo(provider: CriteriaFilterController) {
        provider.setErrorObserver(internalErrorObserver)
        provider.setNetworkConnectionObservable(networkConnectionObservable)
        provider.setPrivacyConsentObservable(privacyConsentObservable)
    }
}
