/*
 * Binds the ChipGroup that offers the report date choices: last week, last month, last quarter and
 * a custom range.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.eldaza.partners.scan.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * View binding of layout report_date_chips.
 */
public final class ReportDateChipsBinding implements ViewBinding {
    /**
     * The chip group is itself the root, so the parent binding passes in the view it found under
     * the id chips.
     */
    private final ChipGroup rootView;
    public final Chip lastWeek;
    public final Chip lastMonth;
    public final Chip lastQuarter;
    public final Chip custom;

    private ReportDateChipsBinding(ChipGroup rootView, Chip lastWeek, Chip lastMonth, Chip lastQuarter, Chip custom) {
        this.rootView = rootView;
        this.lastWeek = lastWeek;
        this.lastMonth = lastMonth;
        this.lastQuarter = lastQuarter;
        this.custom = custom;
    }

    @Override
    public ChipGroup getRoot() {
        return rootView;
    }

    /**
     * The four chips are searched for under the group through Views.require; rootView must be a
     * ChipGroup, or the cast throws ClassCastException.
     */
    public static ReportDateChipsBinding bind(View rootView) {
        return new ReportDateChipsBinding((ChipGroup) rootView,
                Views.require(rootView, R.id.lastWeek),
                Views.require(rootView, R.id.lastMonth),
                Views.require(rootView, R.id.lastQuarter),
                Views.require(rootView, R.id.custom));
    }
}
