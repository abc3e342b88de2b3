/*
 * Plays the scan screen's success beep at 70% volume, catching and logging any failure.
 */
package app.scan.control

import android.media.MediaPlayer
import com.eldaza.partners.scan.R
import app.util.asLog
import com.eldaza.partners.scan.presentation.screens.scan.ScanFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.playScanBeep(fragment: ScanFragment) =
    runCatching {
        // If MediaPlayer.create returns null, the field stays null, both calls below are skipped
        // and the next scan tries again.
        if (fragment.successSound == null) {
            fragment.successSound = MediaPlayer.create(fragment.requireContext(), R.raw.scanner_beep)
        }
        fragment.successSound?.setVolume(0.7f, 0.7f)
        fragment.successSound?.start()
    }.onFailure { throwable ->
        asLog("Playing scan beep failed", throwable)
    }
