/*
 * Binds the rename-batch input under a LinearLayout root: a title text view, its input layout and
 * the carrier-name field. Every view is required: bind checks them one by one and throws through
 * missing, naming the absent id. Both inflate overloads end in bind, so an inflated layout gets
 * the same checks as one bound directly.
 */
package com.eldaza.partners.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldaza.partners.scan.R;

/**
 * View binding of layout/rename_batch_input.xml, as the view-binding generator writes it.
 */
public final class RenameBatchInputBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView titleInput;
    public final TextInputLayout titleInputLayout;
    public final TextInputEditText carrierNameInput;

    private RenameBatchInputBinding(LinearLayout rootView, TextView titleInput, TextInputLayout titleInputLayout, TextInputEditText carrierNameInput) {
        this.rootView = rootView;
        this.titleInput = titleInput;
        this.titleInputLayout = titleInputLayout;
        this.carrierNameInput = carrierNameInput;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, nothing is attached, and the root's layout_ attributes are not turned into
     * layout params.
     */
    public static RenameBatchInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RenameBatchInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand, so bind receives the layout's root
        // whether it is attached or not. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.rename_batch_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RenameBatchInputBinding bind(View rootView) {
        // id always holds the id under check, so missing names exactly the view that was absent.
        int id;
        id = R.id.titleInput;
        TextView titleInput = ViewBindings.findChildViewById(rootView, id);
        // The checks run in this order and the first absent view throws. For example, a layout
        // without carrierNameInput passes two checks and then throws with a message ending in
        // id/carrierNameInput.
        if (titleInput == null) {
            throw missing(rootView, id);
        }
        id = R.id.titleInputLayout;
        TextInputLayout titleInputLayout = ViewBindings.findChildViewById(rootView, id);
        if (titleInputLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.carrierNameInput;
        TextInputEditText carrierNameInput = ViewBindings.findChildViewById(rootView, id);
        if (carrierNameInput == null) {
            throw missing(rootView, id);
        }
        // rootView must be a LinearLayout, or the cast throws.
        return new RenameBatchInputBinding((LinearLayout) rootView, titleInput, titleInputLayout, carrierNameInput);
    }

    /**
     * Returns the exception instead of throwing it, so each caller writes throw and the compiler
     * sees that branch end.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
