/*
 * Applies the same name test as NameInSetPredicate, but only to property descriptors. Any other
 * declaration returns false before its name is read.
 */
package app.builtins.predicates

import descriptors.DeclarationDescriptor
import descriptors.PropertyDescriptor
import kotlin.jvm.internal.f_2

object NamedPropertyCheck : (DeclarationDescriptor) -> Boolean {
    override fun invoke(c: DeclarationDescriptor): Boolean {
        return c is PropertyDescriptor && f_2.k(c) in PutawayStore.signatureNames
    }
}
