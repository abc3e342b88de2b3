package login

import app.util.dispatch
import email.EmailSender
import java.io.File
import net.openid.appauth.AuthState

// What the login screen's support menu asks of the view model.

/** The screen's navigation for the support menu: destinations go out as the view model's events. */
val LoginViewModel.container: EmailSender
    get() = { destination -> dispatch(destination) }

/** This process's log (logcat) in a temporary file (the cache folder), or null when it cannot be written. */
fun LoginViewModel.createLogFile(): File? = runCatching {
    File.createTempFile("support_log", ".txt").also { file ->
        Runtime.getRuntime().exec(arrayOf("logcat", "-d", "-f", file.absolutePath)).waitFor()
    }
}.getOrNull()

/** The support e-mail's subject: the date and the chosen supplier. */
fun LoginViewModel.supportEmailSubject(): String = exceptionEmail.subject(authStateManager.getSupplier()?.id)

/**
 * Clears the session, the preferences and the sign-in state, then asks the user to restart the
 * app.
 */
suspend fun LoginViewModel.factoryReset() {
    logoutUseCase.clearSession()
    logoutUseCase.prefs.clear()
    authStateManager.saveAuthState(AuthState())
    dispatch(DismissAction.instance)
}
