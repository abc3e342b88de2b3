/*
 * Plays the scan screen's error sound at 70% volume on both channels, logging any failure instead
 * of throwing it.
 */
package app.scan.control

import android.media.MediaPlayer
import com.eldaza.partners.scan.R
import app.util.asLog
import com.eldaza.partners.scan.presentation.screens.scan.ScanFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.playErrorBeep(fragment: ScanFragment) =
    runCatching {
        // The player is created once, kept on the fragment and reused for later errors.
        if (fragment.errorSound == null) {
            fragment.errorSound =
                MediaPlayer.create(fragment.requireContext(), R.raw.kapow_siren)
        }
        fragment.errorSound?.setVolume(0.7f, 0.7f)
        fragment.errorSound?.start()
    }.onFailure { throwable ->
        asLog("Playing error beep failed", throwable)
    }
