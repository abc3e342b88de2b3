/*
 * Holds one reusable function that turns a View into a FragmentEditBatchBinding by calling
 * FragmentEditBatchBinding.bind on it.
 */
package app.editbatch

import android.view.View
import com.eldaza.partners.scan.databinding.FragmentEditBatchBinding
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditBatchBindFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (View) -> Any?, FunctionReferenceImpl(arity, owner, name, signature, flags) {
  override fun invoke(p0: View): FragmentEditBatchBinding = FragmentEditBatchBinding.bind(p0)

  companion object {
    // A shared instance of arity one that describes the static bind(View) method of the binding
    // class.
    @JvmField val BIND_FUNCTION = EditBatchBindFunction(1, FragmentEditBatchBinding::class.java,
        "bind", "bind(Landroid/view/View;)Lcom/eldaza/partners/scan/databinding/FragmentEditBatchBinding;", 0);
  }
}
