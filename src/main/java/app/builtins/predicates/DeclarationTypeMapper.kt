/*
 * Resolves the declaration with DescriptorLookup.resolveDescriptor before mapping it with
 * TypeMappings.mapType; TypeWrapper maps it without resolving.
 */
package app.builtins.predicates

import app.util.TypeMappings
import descriptors.DeclarationDescriptor
import resolve.DescriptorLookup

object DeclarationTypeMapper : (DeclarationDescriptor) -> Any? {
    override fun invoke(c: DeclarationDescriptor): Any? {
        return TypeMappings.mapType(DescriptorLookup.resolveDescriptor(c))
    }
}
