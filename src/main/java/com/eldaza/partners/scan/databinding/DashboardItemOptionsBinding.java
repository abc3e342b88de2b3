/*
 * Holds typed references to every view in the dashboard item options layout: the batch name header
 * with a close button, a column of action rows, a loading indicator and a message area with icon
 * and text. inflate builds the view tree and passes it to bind. bind finds each of the 21 child
 * views by ID in a fixed order and fails on the first one absent. Callers then use the public
 * fields directly, for example to show, hide or wire the action rows.
 */
package com.eldaza.partners.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldaza.partners.scan.R;

/**
 * View binding of layout/dashboard_item_options.xml, as the view-binding generator writes it.
 */
public final class DashboardItemOptionsBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot so a dialog or parent can attach it.
     */
    private final LinearLayout rootView;
    /**
     * Header row: the batch title and the button that closes the options.
     */
    public final TextView batchNameText;
    public final ImageButton closeButton;
    /**
     * Parent of the action rows below, so they can be shown or hidden as a group.
     */
    public final LinearLayout optionsContainer;
    /**
     * Each action row is a TextView, so its label and click handling live on one view.
     */
    public final TextView actionGenerateReport;
    public final TextView actionContinueScanning;
    public final TextView actionAddPalletBarcode;
    public final TextView actionUpdatePalletBarcode;
    public final TextView actionRemovePalletBarcode;
    public final TextView actionAddTrailerNumber;
    public final TextView actionUpdateTrailerNumber;
    public final TextView actionRemoveTrailerNumber;
    public final TextView actionAddCarrierName;
    public final TextView actionUpdateCarrierName;
    public final TextView actionRemoveCarrierName;
    public final TextView actionMarkAsShipped;
    public final TextView actionShowDetails;
    public final TextView actionResubmitErrors;
    /**
     * Shown while an action runs.
     */
    public final ProgressBar loadingIndicator;
    /**
     * The message area pairs an icon with text, and messageIcon and messageText sit inside it.
     */
    public final LinearLayout dashboardMessageContainer;
    public final ImageView messageIcon;
    public final TextView messageText;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. No field is ever
     * null.
     */
    private DashboardItemOptionsBinding(LinearLayout rootView, TextView batchNameText, ImageButton closeButton, LinearLayout optionsContainer, TextView actionGenerateReport, TextView actionContinueScanning, TextView actionAddPalletBarcode, TextView actionUpdatePalletBarcode, TextView actionRemovePalletBarcode, TextView actionAddTrailerNumber, TextView actionUpdateTrailerNumber, TextView actionRemoveTrailerNumber, TextView actionAddCarrierName, TextView actionUpdateCarrierName, TextView actionRemoveCarrierName, TextView actionMarkAsShipped, TextView actionShowDetails, TextView actionResubmitErrors, ProgressBar loadingIndicator, LinearLayout dashboardMessageContainer, ImageView messageIcon, TextView messageText) {
        this.rootView = rootView;
        this.batchNameText = batchNameText;
        this.closeButton = closeButton;
        this.optionsContainer = optionsContainer;
        this.actionGenerateReport = actionGenerateReport;
        this.actionContinueScanning = actionContinueScanning;
        this.actionAddPalletBarcode = actionAddPalletBarcode;
        this.actionUpdatePalletBarcode = actionUpdatePalletBarcode;
        this.actionRemovePalletBarcode = actionRemovePalletBarcode;
        this.actionAddTrailerNumber = actionAddTrailerNumber;
        this.actionUpdateTrailerNumber = actionUpdateTrailerNumber;
        this.actionRemoveTrailerNumber = actionRemoveTrailerNumber;
        this.actionAddCarrierName = actionAddCarrierName;
        this.actionUpdateCarrierName = actionUpdateCarrierName;
        this.actionRemoveCarrierName = actionRemoveCarrierName;
        this.actionMarkAsShipped = actionMarkAsShipped;
        this.actionShowDetails = actionShowDetails;
        this.actionResubmitErrors = actionResubmitErrors;
        this.loadingIndicator = loadingIndicator;
        this.dashboardMessageContainer = dashboardMessageContainer;
        this.messageIcon = messageIcon;
        this.messageText = messageText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root is built without parent layout params and stays unattached.
     */
    public static DashboardItemOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DashboardItemOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument is always false. Attaching happens on the next step, so bind sees the
        // inflated root itself.
        View root = inflater.inflate(R.layout.dashboard_item_options, parent, false);
        // With attachToParent true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated view tree of this layout, for example one inflated by a list
     * adapter. Each lookup searches the root's descendants, not the root itself.
     */
    public static DashboardItemOptionsBinding bind(View rootView) {
        // One variable holds the ID being checked, so the failure path can name the exact ID that
        // was absent.
        int id;
        id = R.id.batchNameText;
        // The found view is cast to the field's type. A view of another type under this ID throws
        // ClassCastException.
        TextView batchNameText = ViewBindings.findChildViewById(rootView, id);
        if (batchNameText == null) {
            throw missing(rootView, id);
        }
        id = R.id.closeButton;
        ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.optionsContainer;
        LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
        if (optionsContainer == null) {
            throw missing(rootView, id);
        }
        id = R.id.actionGenerateReport;
        TextView actionGenerateReport = ViewBindings.findChildViewById(rootView, id);
        if (actionGenerateReport == null) {
            throw missing(rootView, id);
        }
        id = R.id.actionContinueScanning;
        TextView actionContinueScanning = ViewBindings.findChildViewById(rootView, id);
        if (actionContinueScanning == null) {
            throw missing(rootView, id);
        }
        // The pallet barcode rows come in add, update and remove triples, like the trailer number
        // and carrier name rows after them.
        id = R.id.actionAddPalletBarcode;
        TextView actionAddPalletBarcode = ViewBindings.findChildViewById(rootView, id);
        if (actionAddPalletBarcode == null) {
            throw missing(rootView, id);
        }
        id = R.id.actionUpdatePalletBarcode;
        TextView actionUpdatePalletBarcode = ViewBindings.findChildViewById(rootView, id);
        if (actionUpdatePalletBarcode == null) {
            throw missing(rootView, id);
        }
        id = R.id.actionRemovePalletBarcode;
        TextView actionRemovePalletBarcode = ViewBindings.findChildViewById(rootView, id);
        if (actionRemovePalletBarcode == null) {
            throw missing(rootView, id);
        }
        id = R.id.actionAddTrailerNumber;
        TextView actionAddTrailerNumber = ViewBindings.findChildViewById(rootView, id);
        if (actionAddTrailerNumber == null) {
            throw missing(rootView, id);
        }
        id = R.id.actionUpdateTrailerNumber;
        TextView actionUpdateTrailerNumber = ViewBindings.findChildViewById(rootView, id);
        if (actionUpdateTrailerNumber == null) {
            throw missing(rootView, id);
        }
        id = R.id.actionRemoveTrailerNumber;
        TextView actionRemoveTrailerNumber = ViewBindings.findChildViewById(rootView, id);
        if (actionRemoveTrailerNumber == null) {
            throw missing(rootView, id);
        }
        id = R.id.actionAddCarrierName;
        TextView actionAddCarrierName = ViewBindings.findChildViewById(rootView, id);
        if (actionAddCarrierName == null) {
            throw missing(rootView, id);
        }
        id = R.id.actionUpdateCarrierName;
        TextView actionUpdateCarrierName = ViewBindings.findChildViewById(rootView, id);
        if (actionUpdateCarrierName == null) {
            throw missing(rootView, id);
        }
        id = R.id.actionRemoveCarrierName;
        TextView actionRemoveCarrierName = ViewBindings.findChildViewById(rootView, id);
        if (actionRemoveCarrierName == null) {
            throw missing(rootView, id);
        }
        id = R.id.actionMarkAsShipped;
        TextView actionMarkAsShipped = ViewBindings.findChildViewById(rootView, id);
        if (actionMarkAsShipped == null) {
            throw missing(rootView, id);
        }
        // Worked case: with no actionShowDetails in the tree, the first 15 lookups pass and this
        // 16th throws a NullPointerException naming the resource, in package:id/actionShowDetails
        // form.
        id = R.id.actionShowDetails;
        TextView actionShowDetails = ViewBindings.findChildViewById(rootView, id);
        if (actionShowDetails == null) {
            throw missing(rootView, id);
        }
        id = R.id.actionResubmitErrors;
        TextView actionResubmitErrors = ViewBindings.findChildViewById(rootView, id);
        if (actionResubmitErrors == null) {
            throw missing(rootView, id);
        }
        // Optional-looking views such as the indicator are still required, and their absence fails
        // binding.
        id = R.id.loadingIndicator;
        ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
        if (loadingIndicator == null) {
            throw missing(rootView, id);
        }
        // The container is required along with its icon and text children checked next.
        id = R.id.dashboardMessageContainer;
        LinearLayout dashboardMessageContainer = ViewBindings.findChildViewById(rootView, id);
        if (dashboardMessageContainer == null) {
            throw missing(rootView, id);
        }
        id = R.id.messageIcon;
        ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
        if (messageIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.messageText;
        TextView messageText = ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
            throw missing(rootView, id);
        }
        // The root must be a LinearLayout, or this cast throws after all lookups have passed.
        return new DashboardItemOptionsBinding((LinearLayout) rootView, batchNameText, closeButton, optionsContainer, actionGenerateReport, actionContinueScanning, actionAddPalletBarcode, actionUpdatePalletBarcode, actionRemovePalletBarcode, actionAddTrailerNumber, actionUpdateTrailerNumber, actionRemoveTrailerNumber, actionAddCarrierName, actionUpdateCarrierName, actionRemoveCarrierName, actionMarkAsShipped, actionShowDetails, actionResubmitErrors, loadingIndicator, dashboardMessageContainer, messageIcon, messageText);
    }

    private static NullPointerException missing(View rootView, int id) {
        // getResourceName turns the number into a readable name, so the error names the missing
        // view instead of printing a bare integer.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
