/*
 * Koin definition body that ignores scope and parameters and returns the stored context. Kind 0
 * casts it to Application, so resolving it throws ClassCastException when the context is not one.
 */
package app.di2

import android.app.Application
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContextSingleProvider(
    private val context: Context,
    private val kind: Int,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (kind) {
            0 -> context as Application
            else -> context
        }
    }
}
