/*
 * Copies the chips and the still-typed text of a chip text field into a report view model after
 * every edit. The kind given at construction picks the screen: 0 means the host is a
 * BatchReportFragment, and any other value means a ScanReportFragment; the host is cast
 * accordingly. Writing the two lists into the view model's state flows is what re-runs that
 * screen's address validation.
 */
package scan.report;

import android.text.Editable;
import android.text.TextWatcher;

import com.hootsuite.nachos.NachoTextView;
import com.eldaza.partners.scan.presentation.screens.report.BatchReportFragment;
import com.eldaza.partners.scan.presentation.screens.report.ScanReportFragment;

import java.util.List;

import androidx.fragment.app.Fragment;

import app.compose.text.ComposeUtils;

public final class ChipTextWatcher implements TextWatcher {
    /**
     * Only afterTextChanged does work; the two earlier callbacks are left empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // host must match kind, otherwise the cast below throws ClassCastException.
        switch (kind) {
            case 0:
                BatchReportFragment batchReportFragment = (BatchReportFragment) host;
                BatchReportViewModel batchReportViewModel = batchReportFragment.getViewModel();
                NachoTextView nachoTextView = chipView;
                List<String> chipValues = nachoTextView.getChipValues();
                ComposeUtils.checkNotNullWithSuffix("chipValues", chipValues);

                List<String> tokenValues = nachoTextView.getTokenValues();
                ComposeUtils.checkNotNullWithSuffix("tokenValues", tokenValues);

                // These are two separate writes, so a collector of the combined flow may briefly
                // see the new chips paired with the old tokens before the second write lands.
                batchReportViewModel.chipValues.setValue(chipValues);
                batchReportViewModel.tokenValues.setValue(tokenValues);
                return;
            default:
                ScanReportFragment fragment = (ScanReportFragment) host;
                ScanReportViewModel scanReportViewModel = fragment.getViewModel();
                NachoTextView nachoTextView2 = chipView;
                List<String> chipValues2 = nachoTextView2.getChipValues();
                ComposeUtils.checkNotNullWithSuffix("chipValues", chipValues2);

                List<String> tokenValues2 = nachoTextView2.getTokenValues();
                ComposeUtils.checkNotNullWithSuffix("tokenValues", tokenValues2);

                scanReportViewModel.chipValues.setValue(chipValues2);
                scanReportViewModel.tokenValues.setValue(tokenValues2);
                return;
        }
    }

    public final Fragment host;

    /**
     * Read on every edit to choose between the two fragment types.
     */
    public final int kind;

    public final NachoTextView chipView;

    public ChipTextWatcher(Fragment fragmentX, NachoTextView chip, int i) {
        kind = i;
        host = fragmentX;
        chipView = chip;
    }
}
