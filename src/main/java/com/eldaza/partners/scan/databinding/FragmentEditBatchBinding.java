/*
 * Binds the edit-batch screen by looking up five required children under a LinearLayout root and
 * failing at the first one that is absent. The included empty state gets its own small binding,
 * which keeps only that layout's root.
 */
package com.eldaza.partners.scan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldaza.partners.scan.R;

/**
 * View binding of layout/fragment_edit_batch.xml: the boxes of a batch to select, delete and move.
 */
public final class FragmentEditBatchBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SwipeRefreshLayout listContainer;
    public final RecyclerView editBatchBoxes;
    /**
     * Holds only the included layout's root, and none of its children are bound.
     */
    public final EmptyStateBinding emptyState;
    public final Button deleteButton;
    public final Button editButton;

    private FragmentEditBatchBinding(LinearLayout rootView, SwipeRefreshLayout listContainer, RecyclerView editBatchBoxes, EmptyStateBinding emptyState, Button deleteButton, Button editButton) {
        this.rootView = rootView;
        this.listContainer = listContainer;
        this.editBatchBoxes = editBatchBoxes;
        this.emptyState = emptyState;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentEditBatchBinding bind(View rootView) {
        // The order of this array sets each view's index below: listContainer is views[0] and
        // editButton is views[4]. An id added or moved here must have its cast in the constructor
        // call moved with it.
        int[] ids = {R.id.listContainer, R.id.editBatchBoxes, R.id.emptyState, R.id.deleteButton, R.id.editButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first absent view and builds nothing. For example, a layout
            // without deleteButton throws a message ending in id/deleteButton.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // rootView must be a LinearLayout, or the cast throws. views[2] is the root of the
        // included empty-state layout.
        return new FragmentEditBatchBinding((LinearLayout) rootView, (SwipeRefreshLayout) views[0], (RecyclerView) views[1],
                new EmptyStateBinding((LinearLayout) views[2]), (Button) views[3], (Button) views[4]);
    }

    /** The included empty-state layout. */
    public static final class EmptyStateBinding {
        public final LinearLayout root;

        public EmptyStateBinding(LinearLayout root) {
            this.root = root;
        }
    }
}
