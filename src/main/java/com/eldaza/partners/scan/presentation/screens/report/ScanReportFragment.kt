/*
 * Shows a form for emailing a scan report for a chosen date range. Email addresses are entered as
 * chips, as in the batch report. The period comes from three preset chips or from a custom range
 * picked in a date-range picker. The view model keeps the range and returns the button text,
 * whether a custom range is active and whether sending is allowed. Those three flows drive the
 * date button's label, its visibility and the send button's enabled state.
 */
package com.eldaza.partners.scan.presentation.screens.report

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.hootsuite.nachos.chip.ChipSpan
import com.hootsuite.nachos.terminator.ChipTerminatorHandler
import com.hootsuite.nachos.tokenizer.SpanChipTokenizer
import com.eldaza.partners.scan.R
import databinding.FragmentScanReportBinding
import util.collectFlow
import extensions.observeEvents
import util.viewBinding
import navigation.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import scan.report.ChipTextWatcher
import scan.report.EmailChipCreator
import scan.report.ScanReportViewModel

class ScanReportFragment : Fragment(R.layout.fragment_scan_report) {

    val binding by viewBinding(FragmentScanReportBinding::bind)
    /**
     * This view model is created without navigation parameters, unlike the batch report.
     */
    val viewModel: ScanReportViewModel by viewModel()

    override fun onResume() {
        super.onResume()
        viewModel.analytics.showScreen(7)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeEvents(
            viewModel,
            { message -> Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show() },
            { route -> navigate(route) }
        )
        // chip input: each separator turns the typed text into a chip
        binding.emailInput.run {
            chipTokenizer = SpanChipTokenizer(context, EmailChipCreator(), ChipSpan::class.java)
            SEPARATORS.forEach { addChipTerminator(it, ChipTerminatorHandler.BEHAVIOR_CHIPIFY_ALL) }
            addTextChangedListener(ChipTextWatcher(this@ScanReportFragment, this, 1))
        }
        // The end icon turns pending text into chips, so an address typed without a separator is
        // still counted.
        binding.emailLayout.setEndIconOnClickListener { binding.emailInput.chipifyAllUnterminatedTokens() }
        binding.sendButton.setOnClickListener { viewModel.onSendClicked() }
        binding.chips.run {
            lastWeek.setOnClickListener { viewModel.onLastWeekSelected() }
            lastMonth.setOnClickListener { viewModel.onLastMonthSelected() }
            lastQuarter.setOnClickListener { viewModel.onLastQuarterSelected() }
            // Both the custom chip and the date button open the same picker.
            custom.setOnClickListener { showDatePicker() }
        }
        binding.dateRangeButton.setOnClickListener { showDatePicker() }
        collectFlow(viewModel.dateRangeText) { text ->
            binding.dateRangeButton.text = text
        }
        collectFlow(viewModel.isSendEnabled) { enabled ->
            binding.sendButton.isEnabled = enabled
        }
        // The date button is shown only while a custom range is selected.
        collectFlow(viewModel.isCustomRange) { custom ->
            binding.dateRangeButton.isVisible = custom
        }
    }

    /**
     * Each call builds a new picker with no preset selection. Only a confirmed selection reaches
     * the view model, and dismissing the picker changes nothing.
     */
    fun showDatePicker() {
        val title = getString(R.string.select_date_range)
        val picker = MaterialDatePicker.Builder.dateRangePicker().setTitleText(title).build()
        // The selection is a pair of start and end times in milliseconds, copied into
        // DateRangeParcelable.
        picker.addOnPositiveButtonClickListener { selection ->
            viewModel.onDateRangeSelected(DateRangeParcelable(selection.first, selection.second))
        }
        picker.show(parentFragmentManager, "report-date-picker")
    }

    companion object {
        /**
         * Newline, comma and space each end an email address.
         */
        private val SEPARATORS = listOf('\n', ',', ' ')
    }
}
