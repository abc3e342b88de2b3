/*
 * Holds the scanning screen's coordinator root, the nested bindings of the info sheet, the camera
 * and the item card, and the flash container. inflate creates the layout, and bind passes the root
 * to a new ScanningBindingFunction, which builds the whole binding.
 */
package com.eldaza.partners.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.eldaza.partners.scan.R;

import app.scan.control.ScanningBindingFunction;

/**
 * View binding of layout fragment_scanning; the views are looked up by ScanningBindingFunction.
 */
public final class FragmentScanningBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final ScanInfoSheetBinding scanInfoSheet;
    public final CameraBinding cameraContainer;
    public final ScanItemCardBinding itemCard;
    public final LinearLayout layoutFlashContainer;

    public FragmentScanningBinding(CoordinatorLayout rootView, ScanInfoSheetBinding scanInfoSheet, CameraBinding cameraContainer,
            ScanItemCardBinding itemCard, LinearLayout layoutFlashContainer) {
        this.rootView = rootView;
        this.scanInfoSheet = scanInfoSheet;
        this.cameraContainer = cameraContainer;
        this.itemCard = itemCard;
        this.layoutFlashContainer = layoutFlashContainer;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentScanningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added by hand, so bind always receives the
        // layout's own root. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_scanning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentScanningBinding bind(View rootView) {
        // A new function object is made on every call, and the view lookups and any null handling
        // belong to it.
        return new ScanningBindingFunction().invoke(rootView);
    }
}
