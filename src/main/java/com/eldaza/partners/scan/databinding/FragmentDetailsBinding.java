/*
 * Wraps the details screen's expanded scan-info view as its only field, and works out the
 * ScrollView root from that view instead of storing it.
 */
package com.eldaza.partners.scan.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.eldaza.partners.scan.presentation.screens.scanInfoDetailed.ScanInfoItemsExpandedView;

import app.scan.details.BindingFactory;

/** fragment_details: a ScrollView holding the batch's scan-info list (made by BindingFactory). */
public final class FragmentDetailsBinding implements ViewBinding {
    public final ScanInfoItemsExpandedView scanInfo;

    public FragmentDetailsBinding(ScanInfoItemsExpandedView scanInfo) {
        this.scanInfo = scanInfo;
    }

    /**
     * Each call reads scanInfo's parent and casts it, so scanInfo must be a direct child of a
     * ScrollView. Any other parent throws ClassCastException.
     */
    @Override
    public ScrollView getRoot() {
        return (ScrollView) scanInfo.getParent();
    }

    public static FragmentDetailsBinding bind(View view) {
        return BindingFactory.INSTANCE.invoke(view);
    }
}
