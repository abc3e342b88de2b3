/*
 * Casts the reference to AnnotationEntry, then to ConstantValue, and returns that constant's
 * value().
 */
package app.builtins.predicates

import descriptors.AnnotationEntry
import model.ConstantValue

object AnnotationArgumentGetter : (Any) -> Any? {
    override fun invoke(ref: Any): Any? {
        return ((ref as AnnotationEntry) as ConstantValue).value()
    }
}
