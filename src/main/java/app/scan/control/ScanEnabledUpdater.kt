/*
 * Sends a ScanEnabledAction carrying the given flag to the view model.
 */
package app.scan.control

internal class ScanEnabledUpdater(
    private val viewModel: ScanViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        viewModel.dispatch(ScanEnabledAction(enabled))
    }
}
