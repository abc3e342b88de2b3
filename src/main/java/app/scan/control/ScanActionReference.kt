/*
 * Turns a view model action into a no-argument function, so it can be handed out as a plain
 * callback that either tracks a tap or starts an item sync.
 */
package app.scan.control

import analytics.events.UiEvent
import kotlinx.coroutines.launch

internal class ScanActionReference(
    private val action: Action,
    private val viewModel: ScanViewModel,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            Action.TAP_FOCUS -> {
                viewModel.analytics.track(UiEvent.scanBarcodeScreenTap)
            }
            Action.SYNC_ITEMS -> {
                // The sync runs in the view model scope, so invoke returns at once.
                viewModel.scope.launch {
                    SyncItemsCoroutine(viewModel).run()
                }
            }
        }
    }

    // The view model handler this reference stands for: onTapFocus or onSyncItems.
    enum class Action {
        TAP_FOCUS,
        SYNC_ITEMS,
    }
}
