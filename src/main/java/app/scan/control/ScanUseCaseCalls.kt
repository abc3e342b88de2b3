package app.scan.control

import androidx.datastore.preferences.core.booleanPreferencesKey
import app.batch3.AppPreferencesSource
import app.batch3.BatchPresentation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// The scan screen's use cases, called as functions by ScanViewModel.

private val scannerAnimationKey = booleanPreferencesKey("scanner_animation")

/** Whether the scanner animation is on; on until the user turns it off. */
suspend operator fun AppPreferencesSource.invoke(): Boolean =
    preferences.observe(scannerAnimationKey, true).first() ?: true

/** The toolbar title of a box scan: the batch's name. */
operator fun BatchPresentation.invoke(localBatchId: String): Flow<String> =
    batchRepository.observeBatch(localBatchId).map { it?.name.orEmpty() }
