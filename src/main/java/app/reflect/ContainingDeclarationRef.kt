/*
 * A singleton function that maps a Declaration to its containing declaration, returning null when
 * getContainingDeclaration does.
 */
package app.reflect

import descriptors.Declaration
import kotlin.jvm.internal.Lambda

object ContainingDeclarationRef : Lambda<Declaration?>(1), Function1<Declaration, Declaration?> {
    override fun invoke(it: Declaration): Declaration? {
        return it.getContainingDeclaration()
    }
}
