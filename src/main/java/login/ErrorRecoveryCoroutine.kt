package login

import common.sendEffect

suspend fun LoginViewModel.errorRecoveryCoroutine() {
    val current = state.value
    // An ErrorState with code 2 gets one refresh; otherwise login reruns and ResetEvent is sent.
    if (current is ErrorState) {
        if (current.code == 2) {
            if (!pendingRedirect) {
                // Only one refresh attempt until the next configuration.
                pendingRedirect = true
                authSession.refresh()
                return
            }
        }
    }

    loginUseCase.execute()
    sendEffect(ResetEvent)
}
