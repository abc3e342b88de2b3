/*
 * Function reference object for FragmentHelpBinding.bind taking one View. The constructor
 * arguments give its arity, owner class, name and JVM signature, and invoke delegates to bind.
 */
package ui.help

import android.view.View
import com.eldaza.partners.scan.databinding.FragmentHelpBinding
import kotlin.jvm.internal.FunctionReferenceImpl

object HelpBindingFunction : FunctionReferenceImpl(
    1,
    FragmentHelpBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/eldaza/partners/scan/databinding/FragmentHelpBinding;",
    0,
), (View) -> Any? {
    override fun invoke(view: View): FragmentHelpBinding = FragmentHelpBinding.bind(view)
}
