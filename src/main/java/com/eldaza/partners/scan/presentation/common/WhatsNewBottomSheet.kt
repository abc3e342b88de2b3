/*
 * Bottom sheet that fetches a title and HTML lines from WhatsNewProvider using its navigation
 * arguments and shows them. onCreateView inflates the layout and builds the binding by hand,
 * failing fast if any required child is missing. onViewCreated then fills the title and adds one
 * TextView per item. The close button dismisses the sheet.
 */
package com.eldaza.partners.scan.presentation.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldaza.partners.scan.R
import databinding.WhatsNewSheetBinding
import org.koin.android.ext.android.inject
import app.feedback.WhatsNewBottomSheetArgs
import whatsnew.WhatsNewProvider

class WhatsNewBottomSheet : BottomSheetDialogFragment() {
    /**
     * The navigation arguments passed to getInfo.
     */
    private val viewModel: WhatsNewBottomSheetArgs by navArgs()
    private lateinit var binding: WhatsNewSheetBinding
    private val koinLazy = inject<WhatsNewProvider>()
    /**
     * The provider is resolved and getInfo runs on the first read in onViewCreated, once per
     * fragment instance.
     */
    private val contentLazy = lazy {
        koinLazy.value.getInfo(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558433, container, false)
        // Id of the child looked up last, reported if it is missing.
        var missingId = R.id.deleteButton
        val deleteButton: ImageView? = ViewBindings.findChildViewById(view, R.id.deleteButton)
        if (deleteButton != null) {
            missingId = R.id.content
            val content: LinearLayout? = ViewBindings.findChildViewById(view, R.id.content)
            if (content != null) {
                missingId = R.id.title
                val title: TextView? = ViewBindings.findChildViewById(view, R.id.title)
                if (title != null) {
                    // The binding requires the layout root to be a LinearLayout.
                    val root = view as LinearLayout
                    binding = WhatsNewSheetBinding(root, deleteButton, content, title)
                    return root
                }
            }
        }
        // Any missing child ends in a NullPointerException naming the resource of the first
        // missing id, in the order button, content, title.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(contentLazy.value) {
            binding.title.text = title
            items.forEach {
                binding.content.addView(TextView(requireContext()).apply {
                    // Each item is parsed as legacy-mode HTML, and the padding is in raw pixels.
                    text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    setPadding(4, 4, 4, 4)
                })
            }
        }

        binding.deleteButton.setOnClickListener {
            // Allowing state loss lets the dismiss go through even after the fragment's state has
            // been saved.
            this.dismissAllowingStateLoss()
        }
    }

    companion object {
        const val defaultIndex = 0
    }

}
