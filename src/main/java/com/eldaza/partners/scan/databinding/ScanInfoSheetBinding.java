/*
 * Groups the sheet's scroll view with the collapsed and expanded scan-info views. It has no bind
 * or inflate, so whoever creates it must supply every view already found. That includes the root
 * and scanInfoSheet, which are passed as separate arguments, and nothing here checks how they
 * relate.
 */
package com.eldaza.partners.scan.databinding;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.eldaza.partners.scan.presentation.screens.scanInfo.ScanInfoItemsCollapsedView;
import com.eldaza.partners.scan.presentation.screens.scanInfoDetailed.ScanInfoItemsExpandedView;

/**
 * View binding of layout scan_info_sheet.
 */
public final class ScanInfoSheetBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final NestedScrollView scanInfoSheet;
    public final ScanInfoItemsCollapsedView collapsedItems;
    public final ScanInfoItemsExpandedView expandedItems;

    public ScanInfoSheetBinding(NestedScrollView rootView, NestedScrollView scanInfoSheet,
            ScanInfoItemsCollapsedView collapsedItems, ScanInfoItemsExpandedView expandedItems) {
        this.rootView = rootView;
        this.scanInfoSheet = scanInfoSheet;
        this.collapsedItems = collapsedItems;
        this.expandedItems = expandedItems;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
