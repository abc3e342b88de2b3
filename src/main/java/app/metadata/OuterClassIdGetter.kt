/*
 * Maps a class id to its enclosing class's id, or null when top-level.
 */
package app.metadata

import org.jetbrains.kotlin.name.ClassId

object OuterClassIdGetter : (ClassId) -> ClassId? {
    override fun invoke(classId: ClassId): ClassId? {
        return classId.outerClassId
    }
}
