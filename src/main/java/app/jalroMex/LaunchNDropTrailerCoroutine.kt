/*
 * Collects the view model's enabled flow into a DropTrailerEnabledHandler only while the
 * fragment's lifecycle is at least started.
 */
package app.jalroMex

import androidx.lifecycle.whenStarted
import app.util.FlowAwaitUtils
import com.eldaza.partners.scan.presentation.screens.jalroMex.JalroMexDialogFragment
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.launchNDropTrailerCoroutine(fragment: JalroMexDialogFragment) =
    fragment.whenStarted {
        FlowAwaitUtils.collectFlow(fragment.viewModel.enabled, DropTrailerEnabledHandler(fragment, null))
    }
