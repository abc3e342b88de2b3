/*
 * Returns true for a built-in descriptor whose name is in PutawayStore.memberNames, that has an
 * owner matched by NamedPropertyCheck, and for which f_2.k of that owner is non-null. Each failed
 * step returns false.
 */
package app.builtins.predicates

import collections.MapLookups
import descriptors.DeclarationDescriptor
import kotlin.jvm.internal.f_2
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import model.NamedDescriptor
import resolve.DescriptorLookup

object BuiltInSubtypeCheck : (DeclarationDescriptor) -> Boolean {
    override fun invoke(c: DeclarationDescriptor): Boolean {
        if (!KotlinBuiltIns.isBuiltIn(c)) return false
        if ((c as NamedDescriptor).name !in PutawayStore.memberNames) return false

        val owner = DescriptorLookup.firstMatching(c, NamedPropertyCheck) ?: return false
        val ownerName = f_2.k(owner) ?: return false

        // The result does not depend on this branch; true is returned whether or not ownerName is
        // in directSignatures.
        if (ownerName !in PutawayStore.directSignatures) {
            // Only the lookup itself is needed; its result is not used
            MapLookups.lookup(ownerName, PutawayStore.signatureLookup)
        }

        return true
    }
}
