/*
 * Provides a shared one-argument callback that accepts a scan event and ignores it.
 */
package app.editbatch

import app.batch3.ScanEvent as ScanResult
import kotlin.jvm.internal.Lambda

internal object IgnoreResultLambda : Lambda<Unit>(1),
    (ScanResult) -> Unit
{
  override fun invoke(it: ScanResult) {}
}
