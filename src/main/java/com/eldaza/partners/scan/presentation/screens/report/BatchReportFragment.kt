/*
 * Shows the report form for one batch: the batch name in the title, a chip field for email
 * addresses and a submit button. Text in the chip field goes to the view model through
 * ChipTextWatcher after each change. Clicks go to onSubmitClicked. The view model's
 * isSubmitEnabled flow decides whether the button can be pressed, and its events show a toast or
 * navigate.
 */
package com.eldaza.partners.scan.presentation.screens.report

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.hootsuite.nachos.chip.ChipSpan
import com.hootsuite.nachos.terminator.ChipTerminatorHandler
import com.hootsuite.nachos.tokenizer.SpanChipTokenizer
import com.eldaza.partners.scan.R
import databinding.FragmentBatchReportBinding
import extensions.observeEvents
import util.viewBinding
import kotlinx.coroutines.launch
import navigation.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import scan.report.BatchReportArgs
import scan.report.BatchReportViewModel
import scan.report.ChipTextWatcher
import scan.report.EmailChipCreator

class BatchReportFragment : Fragment(R.layout.fragment_batch_report) {

    val binding by viewBinding(FragmentBatchReportBinding::bind)
    /**
     * The whole navigation-arguments object is handed to Koin as the view model's parameter.
     */
    val viewModel: BatchReportViewModel by viewModel { parametersOf(argsViewModel) }
    private val argsViewModel: BatchReportArgs by navArgs()

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen reports it again.
        viewModel.analytics.showScreen(8)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeEvents(
            viewModel,
            { message -> Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show() },
            { route -> navigate(route) }
        )
        binding.titleText.text = getString(R.string.batch_title_format, argsViewModel.batchName)

        // chip input: each separator turns the typed text into a chip
        binding.emailInput.run {
            // Chips are built by EmailChipCreator and rendered as ChipSpan.
            chipTokenizer = SpanChipTokenizer(context, EmailChipCreator(), ChipSpan::class.java)
            // Typing any separator turns all text not yet made into chips into chips.
            SEPARATORS.forEach { addChipTerminator(it, ChipTerminatorHandler.BEHAVIOR_CHIPIFY_ALL) }
            // After every text change the chips and the typed text go to the view model.
            addTextChangedListener(ChipTextWatcher(this@BatchReportFragment, this, 0))
        }
        binding.submitButton.setOnClickListener { viewModel.onSubmitClicked() }
        // The view lifecycle scope cancels this collection when the view is destroyed, so a new
        // view gets a fresh collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isSubmitEnabled.collect { enabled ->
                binding.submitButton.isEnabled = enabled
            }
        }
    }

    companion object {
        /**
         * Newline, comma and space each end an email address.
         */
        private val SEPARATORS = listOf('\n', ',', ' ')
    }
}
