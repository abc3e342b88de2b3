/*
 * Binds a merge layout, whose children have no root of their own, so the parent they are merged
 * into becomes the binding's root. The toggle, list, empty text, title and toolbar are then found
 * by id under that parent.
 */
package com.eldaza.partners.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eldaza.partners.scan.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout scan_info_items_collapsed (a merge layout).
 */
public final class ScanInfoItemsCollapsedBinding implements ViewBinding {
    private final View rootView;
    public final ImageButton expandCollapseToggle;
    public final RecyclerView itemsList;
    public final TextView noItemsText;
    public final TextView title;
    public final MaterialToolbar toolbar;

    private ScanInfoItemsCollapsedBinding(View rootView, ImageButton expandCollapseToggle, RecyclerView itemsList,
            TextView noItemsText, TextView title, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.expandCollapseToggle = expandCollapseToggle;
        this.itemsList = itemsList;
        this.noItemsText = noItemsText;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ScanInfoItemsCollapsedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout must be inflated into a non-null parent and is attached at once. bind
        // therefore receives the parent, not an inflated root.
        inflater.inflate(R.layout.scan_info_items_collapsed, parent);
        return bind(parent);
    }

    public static ScanInfoItemsCollapsedBinding bind(View rootView) {
        // findViewById searches rootView and everything under it, and no result is checked. An id
        // absent from that subtree leaves its field null instead of throwing.
        return new ScanInfoItemsCollapsedBinding(rootView, rootView.findViewById(R.id.expand_collapse_toggle),
                rootView.findViewById(R.id.items_list), rootView.findViewById(R.id.no_items_text),
                rootView.findViewById(R.id.title), rootView.findViewById(R.id.toolbar));
    }
}
