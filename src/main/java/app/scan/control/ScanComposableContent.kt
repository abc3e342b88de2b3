/*
 * Draws the scan tip inside the app theme and sends its dismissal back to the fragment.
 */
package app.scan.control

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.util.ScanTip
import com.eldaza.partners.scan.presentation.screens.scan.ScanFragment
import theme.AppTheme

// Tip shown while the camera scanner is active.
@Composable
internal fun ScanComposableContent(
    fragment: ScanFragment,
    composeView: ComposeView,
) {
    AppTheme {
        ScanTip(
            onDismiss = { fragment.dismissTip(composeView) },
        )
    }
}
