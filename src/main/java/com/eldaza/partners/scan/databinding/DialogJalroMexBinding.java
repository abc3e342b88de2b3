/*
 * Holds typed references to the dialog_jalro_mex layout's title and its trailer number text field,
 * with the Material TextInputLayout wrapper and the inner edit text kept apart. The wrapper shows
 * hints and errors, and the inner field holds the typed text. inflate builds the tree and passes
 * it to bind, which finds the three views in order and throws on the first absent one.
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
 * View binding of layout/dialog_jalro_mex.xml, as the view-binding generator writes it.
 */
public final class DialogJalroMexBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView titleText;
    public final TextInputLayout trailerNumberLayout;
    public final TextInputEditText trailerNumberInput;

    private DialogJalroMexBinding(LinearLayout rootView, TextView titleText, TextInputLayout trailerNumberLayout, TextInputEditText trailerNumberInput) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.trailerNumberLayout = trailerNumberLayout;
        this.trailerNumberInput = trailerNumberInput;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogJalroMexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogJalroMexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, then added by hand when asked. parent must be non-null in
        // that case.
        View root = inflater.inflate(R.layout.dialog_jalro_mex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A view under one of these IDs with the wrong type throws ClassCastException at its
     * assignment.
     */
    public static DialogJalroMexBinding bind(View rootView) {
        int id;
        id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw missing(rootView, id);
        }
        id = R.id.trailerNumberLayout;
        TextInputLayout trailerNumberLayout = ViewBindings.findChildViewById(rootView, id);
        if (trailerNumberLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.trailerNumberInput;
        // The edit text is looked up separately from its layout, so callers read the text from
        // this field and set errors on the layout.
        TextInputEditText trailerNumberInput = ViewBindings.findChildViewById(rootView, id);
        if (trailerNumberInput == null) {
            throw missing(rootView, id);
        }
        // A root that is not a LinearLayout throws here.
        return new DialogJalroMexBinding((LinearLayout) rootView, titleText, trailerNumberLayout, trailerNumberInput);
    }

    private static NullPointerException missing(View rootView, int id) {
        // The resource name turns the bare ID into a readable one, so a missing view is named in
        // the message.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
