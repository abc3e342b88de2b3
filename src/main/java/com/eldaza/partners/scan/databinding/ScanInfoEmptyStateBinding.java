/*
 * Wraps the TextView that makes up the whole empty-state layout, built straight from that view
 * with no lookup.
 */
package com.eldaza.partners.scan.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout scan_info_empty_state.
 */
public final class ScanInfoEmptyStateBinding implements ViewBinding {
    private final TextView rootView;

    public ScanInfoEmptyStateBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
