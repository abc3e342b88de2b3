/*
 * Passes the declaration straight to TypeMappings.mapType, unlike DeclarationTypeMapper, which
 * resolves it first.
 */
package app.builtins.predicates

import app.util.TypeMappings
import descriptors.DeclarationDescriptor

object TypeWrapper : (DeclarationDescriptor) -> Any? {
    override fun invoke(c: DeclarationDescriptor): Any? {
        return TypeMappings.mapType(c)
    }
}
