/*
 * Inflates the batch-edit box row and looks up its child views once by id, so a holder can bind
 * repeatedly without calling findViewById again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldaza.partners.scan.R;

/** View binding of layout/item_edit_batch.xml: one box of the batch being edited. */
public final class EditBoxBinding {
    public final ConstraintLayout root;
    public final CheckBox checkbox;
    public final TextView identifier;
    public final TextView errorDetails;
    public final View statusLayout;
    public final ProgressBar progressIndicator;

    /**
     * The constructor is private, so instances come only from inflate. A lookup for an id the
     * layout lacks returns null, and the final field keeps that null.
     */
    private EditBoxBinding(ConstraintLayout root) {
        this.root = root;
        this.checkbox = root.findViewById(R.id.checkbox);
        this.identifier = root.findViewById(R.id.identifier);
        this.errorDetails = root.findViewById(R.id.errorDetails);
        this.statusLayout = root.findViewById(R.id.statusLayout);
        this.progressIndicator = root.findViewById(R.id.progressIndicator);
    }

    /**
     * When attachToParent is false, the inflater returns the row itself. When it is true, Android
     * returns the parent instead, and the cast then requires the parent to be a ConstraintLayout.
     */
    public static EditBoxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new EditBoxBinding((ConstraintLayout) inflater.inflate(R.layout.item_edit_batch, parent, attachToParent));
    }
}
