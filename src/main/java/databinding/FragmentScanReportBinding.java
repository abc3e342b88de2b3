/*
 * Binds the scan report form: the date chips, a date range button, an email chip input inside its
 * text input layout, and a send button. Only bind is offered, so the root view is inflated
 * elsewhere and passed in.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.eldaza.partners.scan.R;
import com.google.android.material.textfield.TextInputLayout;
import com.hootsuite.nachos.NachoTextView;

/**
 * View binding of layout fragment_scan_report.
 */
public final class FragmentScanReportBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * A nested binding: bind finds the view with id chips and binds it through
     * ReportDateChipsBinding, so the four chips must sit inside that group.
     */
    public final ReportDateChipsBinding chips;
    public final Button dateRangeButton;
    public final TextInputLayout emailLayout;
    public final NachoTextView emailInput;
    public final Button sendButton;

    private FragmentScanReportBinding(LinearLayout rootView, ReportDateChipsBinding chips, Button dateRangeButton,
            TextInputLayout emailLayout, NachoTextView emailInput, Button sendButton) {
        this.rootView = rootView;
        this.chips = chips;
        this.dateRangeButton = dateRangeButton;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.sendButton = sendButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup throws NullPointerException naming the missing id, and a root that isn't a
     * LinearLayout fails the cast.
     */
    public static FragmentScanReportBinding bind(View rootView) {
        return new FragmentScanReportBinding((LinearLayout) rootView,
                ReportDateChipsBinding.bind(Views.require(rootView, R.id.chips)),
                Views.require(rootView, R.id.dateRangeButton),
                Views.require(rootView, R.id.emailLayout),
                Views.require(rootView, R.id.emailInput),
                Views.require(rootView, R.id.sendButton));
    }
}
