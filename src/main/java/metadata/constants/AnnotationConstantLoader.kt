/*
 * Returns the annotationConstants entry for a ConstantKey from a ConstantTables; other argument
 * types throw ClassCastException.
 */
package metadata.constants

import kotlin.jvm.internal.Lambda

object AnnotationConstantLoader : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val tables = p1 as ConstantTables
        val it = p2 as ConstantKey
        return tables.annotationConstants[it]
    }
}
