/*
 * Exposes the dashboard's views as public final fields, and container doubles as the root that
 * getRoot returns. Nothing here inflates a layout or looks up a view: bind only forwards to the
 * factory.
 */
package com.eldaza.partners.scan.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.dashboard.DashboardBindingFactory;

/**
 * View binding of layout/fragment_dashboard.xml; app.dashboard.DashboardBindingFactory finds the views.
 */
public final class FragmentDashboardBinding implements ViewBinding {
    public final CoordinatorLayout container;
    public final ExtendedFloatingActionButton checkoutCommands;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentDashboardBinding(CoordinatorLayout container, ExtendedFloatingActionButton checkoutCommands, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.container = container;
        this.checkoutCommands = checkoutCommands;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return container;
    }

    /**
     * All of the work is done by BINDING_FACTORY, so any handling of a view absent from rootView
     * happens in the factory and not here.
     */
    public static FragmentDashboardBinding bind(View rootView) {
        return DashboardBindingFactory.BINDING_FACTORY.invoke(rootView);
    }
}
