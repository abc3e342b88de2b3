/*
 * Holds the item card's root and its two text lines. It is built only through its public
 * constructor, from views found elsewhere.
 */
package com.eldaza.partners.scan.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout scan_item_card.
 */
public final class ScanItemCardBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView mainText;
    public final TextView subText;

    public ScanItemCardBinding(LinearLayout rootView, TextView mainText, TextView subText) {
        this.rootView = rootView;
        this.mainText = mainText;
        this.subText = subText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
