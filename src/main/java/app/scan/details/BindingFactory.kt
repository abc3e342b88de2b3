/*
 * Builds a FragmentDetailsBinding from an inflated view by finding the scan_info child and
 * wrapping it, while also presenting itself as a function reference to
 * FragmentDetailsBinding.bind.
 */
package app.scan.details

import android.view.View
import android.widget.ScrollView
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.databinding.FragmentDetailsBinding
import com.eldaza.partners.scan.presentation.screens.scanInfoDetailed.ScanInfoItemsExpandedView
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.viewbinding.ViewBindings

object BindingFactory : FunctionReferenceImpl(
    1,
    FragmentDetailsBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/eldaza/partners/scan/databinding/FragmentDetailsBinding;",
    0
), Function1<View, Any?> {
    override fun invoke(p0: View): FragmentDetailsBinding {
        // The root view has to be a ScrollView.
        val rootView = p0 as ScrollView
        // The lookup searches below the root by ID; null means that no such child exists.
        val scanInfo = ViewBindings.findChildViewById<View>(p0, R.id.scan_info) as ScanInfoItemsExpandedView?
        if (scanInfo == null) {
            // The ID is turned into its resource name, in the form package:id/scan_info, so that
            // the error message is readable.
            val resourceName = p0.resources.getResourceName(R.id.scan_info)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        return FragmentDetailsBinding(scanInfo)
    }
}
