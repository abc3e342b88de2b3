package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of layout/item_section_header.xml: a date header of the dashboard. */
public final class SectionHeaderBinding {
    public final ConstraintLayout root;
    public final TextView label;
    public final int variant;

    public SectionHeaderBinding(ConstraintLayout root, TextView label, int variant) {
        this.root = root;
        this.label = label;
        this.variant = variant;
    }
}
