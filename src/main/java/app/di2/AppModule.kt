/*
 * Registers one context singleton in a Koin module. Kind 0 registers it as Application and makes
 * it also resolvable as Context. Any other kind registers it only as Context. The value comes from
 * a ContextSingleProvider built with the matching kind.
 */
package app.di2

import android.app.Application
import android.content.Context
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.binds

class AppModule(
    private val context: Context,
    private val kind: Int,
) : (Module) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        when (kind) {
            0 -> {
                val provider = ContextSingleProvider(context, 0) as Definition<Application>
                // One singleton, also resolvable as Context.
                module.single<Application>(definition = provider) binds
                    arrayOf(Context::class, Application::class)
            }
            else -> {
                module.single<Context>(definition = ContextSingleProvider(context, 1) as Definition<Context>)
            }
        }
    }
}
