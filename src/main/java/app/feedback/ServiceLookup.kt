/*
 * Each instance returns one object on every invoke. It picks a class from its fixed index and
 * passes that class to f_2.v(callbacks).a, with null for the other two arguments.
 */
package app.feedback

import android.content.ComponentCallbacks
import config.AppConfig
import data.DataRepository
import kotlin.jvm.internal.f_2
import scan.ScanConfig
import scanner.ScannerFeatureFlags
import services.AppServices
import usecase.AppUseCase

// Resolves one dependency from the container, chosen by index.
internal class ServiceLookup(private val callbacks: ComponentCallbacks, private val index: Int) : () -> Any {
    /**
     * Indices 1 and 4 both request FeedbackManager. Any index outside 0..8, negatives included,
     * falls through to CrashFileStore. For example, index 5 yields the AppConfig lookup.
     */
    override fun invoke(): Any = when (index) {
        0 -> f_2.v(callbacks).a(null, ScannerFeatureFlags::class, null)
        1 -> f_2.v(callbacks).a(null, FeedbackManager::class, null)
        2 -> f_2.v(callbacks).a(null, AppServices::class, null)
        3 -> f_2.v(callbacks).a(null, DataRepository::class, null)
        4 -> f_2.v(callbacks).a(null, FeedbackManager::class, null)
        5 -> f_2.v(callbacks).a(null, AppConfig::class, null)
        6 -> f_2.v(callbacks).a(null, ScanConfig::class, null)
        7 -> f_2.v(callbacks).a(null, AppUseCase::class, null)
        8 -> f_2.v(callbacks).a(null, FeedbackRepository::class, null)
        else -> f_2.v(callbacks).a(null, CrashFileStore::class, null)
    }
}
