/*
 * Binds a FrameLayout root that also serves as the container field, plus a swipe-refresh view and
 * an empty state wrapped in its own binding. inflate detaches the layout and adds it to the parent
 * by hand. bind finds the two children by id.
 */
package com.eldaza.partners.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.eldaza.partners.scan.R;

/**
 * View binding of layout scan_info_items_expanded.
 */
public final class ScanInfoItemsExpandedBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout container;
    public final ScanInfoEmptyStateBinding emptyState;
    public final SwipeRefreshLayout swipeRefresh;

    private ScanInfoItemsExpandedBinding(FrameLayout rootView, FrameLayout container, ScanInfoEmptyStateBinding emptyState,
            SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.container = container;
        this.emptyState = emptyState;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ScanInfoItemsExpandedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scan_info_items_expanded, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScanInfoItemsExpandedBinding bind(View rootView) {
        // rootView must be a FrameLayout, and empty_state must be a TextView, because
        // ScanInfoEmptyStateBinding takes one. The lookups are unchecked, so an absent
        // swipe_refresh leaves that field null.
        FrameLayout container = (FrameLayout) rootView;
        // rootView and container are the same FrameLayout object.
        return new ScanInfoItemsExpandedBinding(container, container,
                new ScanInfoEmptyStateBinding(rootView.findViewById(R.id.empty_state)),
                rootView.findViewById(R.id.swipe_refresh));
    }
}
