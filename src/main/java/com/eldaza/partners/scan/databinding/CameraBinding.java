/*
 * Bundles the camera screen's views: the container, the barcode indicator overlay drawn over the
 * preview, and the CameraX preview surface.
 */
package com.eldaza.partners.scan.databinding;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eldaza.partners.scan.barcode.camera.overlay.BarcodeIndicatorOverlay;

/**
 * View binding of layout camera.
 */
public final class CameraBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout cameraContainer;
    public final BarcodeIndicatorOverlay barcodeIndicatorOverlay;
    public final PreviewView previewView;

    /**
     * The caller supplies every view. Nothing here inflates or looks them up, and no argument is
     * checked for null.
     */
    public CameraBinding(ConstraintLayout rootView, ConstraintLayout cameraContainer,
            BarcodeIndicatorOverlay barcodeIndicatorOverlay, PreviewView previewView) {
        this.rootView = rootView;
        this.cameraContainer = cameraContainer;
        this.barcodeIndicatorOverlay = barcodeIndicatorOverlay;
        this.previewView = previewView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
