/*
 * Holds typed references to the activity_app layout's toolbar, login status text and navigation
 * host, found once after inflation. inflate creates the view tree and hands it to bind, which
 * casts the root and looks up each child by ID.
 */
package com.eldaza.partners.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.eldaza.partners.scan.R;

/**
 * View binding of layout activity_app.
 */
public final class ActivityAppBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Toolbar appActionToolbar;
    public final TextView loginStatus;
    public final FragmentContainerView navHostFragment;
    public final ConstraintLayout rootContainerLayout;

    private ActivityAppBinding(ConstraintLayout rootView, Toolbar appActionToolbar, TextView loginStatus,
            FragmentContainerView navHostFragment, ConstraintLayout rootContainerLayout) {
        this.rootView = rootView;
        this.appActionToolbar = appActionToolbar;
        this.loginStatus = loginStatus;
        this.navHostFragment = navHostFragment;
        this.rootContainerLayout = rootContainerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAppBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and added by hand afterwards. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAppBinding bind(View rootView) {
        // The layout's root must be a ConstraintLayout, or the cast throws. The same root also
        // fills rootContainerLayout.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // findViewById returns null for an ID the tree lacks, and that null goes into the field
        // unchecked.
        return new ActivityAppBinding(root, rootView.findViewById(R.id.appActionToolbar),
                rootView.findViewById(R.id.loginStatus), rootView.findViewById(R.id.nav_host_fragment), root);
    }
}
