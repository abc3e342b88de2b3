/*
 * Collects the view model's state flow into a DropTrailerStateHandler while the fragment is
 * started.
 */
package app.jalroMex

import androidx.lifecycle.whenStarted
import app.util.FlowAwaitUtils
import com.eldaza.partners.scan.presentation.screens.jalroMex.JalroMexDialogFragment
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.launchDropTrailerCoroutine(fragment: JalroMexDialogFragment) =
    fragment.whenStarted {
        // whenStarted suspends this collection whenever the fragment drops below started.
        FlowAwaitUtils.collectFlow(fragment.viewModel.state, DropTrailerStateHandler(fragment, null))
    }
