/*
 * True when f_2.k of the declaration is in PutawayStore.signatureNames, whatever kind of
 * declaration it is.
 */
package app.builtins.predicates

import descriptors.DeclarationDescriptor
import kotlin.jvm.internal.f_2

object NameInSetPredicate : (DeclarationDescriptor) -> Boolean {
    override fun invoke(c: DeclarationDescriptor): Boolean {
        return f_2.k(c) in PutawayStore.signatureNames
    }
}
