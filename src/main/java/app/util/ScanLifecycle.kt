/*
 * True only when the lifecycle is STARTED or RESUMED, and false while it is CREATED or earlier.
 */
package app.util

import androidx.lifecycle.Lifecycle

fun Lifecycle.isAtLeastStarted(): Boolean = currentState.isAtLeast(Lifecycle.State.STARTED)
