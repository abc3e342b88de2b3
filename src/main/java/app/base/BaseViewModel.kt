package app.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope

/**
 * Base of the screens' view models: a scope cancelled with the view model and one stream of
 * one-off events (navigation destinations and messages) that the screen collects.
 */
abstract class BaseViewModel : ViewModel() {
    @JvmField
    val scope: CoroutineScope = lifecycleViewModelScope

    @JvmField
    val viewModelScope: CoroutineScope = scope

    open val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    suspend fun sendEvent(event: Any) = events.emit(event)
}
