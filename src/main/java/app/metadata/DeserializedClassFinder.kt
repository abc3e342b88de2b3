/*
 * Finds a class's serialized data by asking each package fragment of the class's package in turn;
 * only deserialized fragments are consulted.
 */
package app.metadata

import app.metadata.PackageFragmentProvider
import org.jetbrains.kotlin.descriptors.packageFragments
import org.jetbrains.kotlin.name.ClassId
import org.jetbrains.kotlin.serialization.deserialization.ClassData
import app.metadata.ClassDataFinder
import app.metadata.DeserializedPackageFragment

class DeserializedClassFinder(
    private val packageFragmentProvider: PackageFragmentProvider,
) : ClassDataFinder {
    /**
     * The first non-null hit wins, so the provider's fragment order decides between duplicates;
     * returns null when no fragment holds the class.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        val packageFragments = packageFragmentProvider.packageFragments(classId.packageFqName)
        for (fragment in packageFragments) {
            if (fragment is DeserializedPackageFragment) {
                val classData = fragment.classDataFinder.findClassData(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }
}
