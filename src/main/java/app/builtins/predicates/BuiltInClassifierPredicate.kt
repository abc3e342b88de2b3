/*
 * Accepts a declaration only when, taken as a ClassDescriptor, it is a Kotlin built-in and
 * DescriptorLookup.firstMatching finds a match for the DescriptorPredicate built from 22 and that
 * class.
 */
package app.builtins.predicates

import descriptors.DeclarationDescriptor
import functions.DescriptorPredicate
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import model.ClassDescriptor
import resolve.DescriptorLookup

object BuiltInClassifierPredicate : (DeclarationDescriptor) -> Boolean {
    override fun invoke(c: DeclarationDescriptor): Boolean {
        val classDescriptor = c as ClassDescriptor
        // The lookup runs only for built-ins because && short-circuits.
        return KotlinBuiltIns.isBuiltIn(classDescriptor) &&
            DescriptorLookup.firstMatching(classDescriptor, DescriptorPredicate(22, classDescriptor)) != null
    }
}
