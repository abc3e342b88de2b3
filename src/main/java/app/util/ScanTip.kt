/*
 * Composable card that shows the scan tip text, with a button that calls onDismiss. The caller
 * removes the card from the composition.
 */
package app.util

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldaza.partners.scan.R

/**
 * The camera scanner's tip: how to hold a label, with a button that closes it.
 */
@Composable
fun ScanTip(onDismiss: () -> Unit) {
    // The outer padding keeps the raised card off the screen edges, and the elevation gives it its
    // shadow.
    Surface(modifier = Modifier.padding(16.dp), elevation = 4.dp) {
        // Padding sits only at the start, because the text button at the end brings its own inner
        // spacing.
        Row(modifier = Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The text takes all width the button does not use, so a long tip wraps and the button
            // stays at the end.
            Text(stringResource(R.string.scan_tip), modifier = Modifier.weight(1f))
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.scan_tip_close)) }
        }
    }
}
