/*
 * Inflates the status header shown above a group of boxes and caches its status views by id under
 * the inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldaza.partners.scan.R;

/** View binding of layout/section_box.xml: the status header above a group of boxes. */
public final class ItemBinding {
    public final ConstraintLayout root;
    public final int variant = 0;
    public final View statusLayout;
    public final ImageView statusImage;
    public final TextView statusText;
    public final TextView sectionWarning;

    /**
     * The constructor is private, so inflate is the only way in. Each field is null when the
     * inflated layout has no view with that id.
     */
    private ItemBinding(ConstraintLayout root) {
        this.root = root;
        this.statusLayout = root.findViewById(R.id.statusLayout);
        this.statusImage = root.findViewById(R.id.statusImage);
        this.statusText = root.findViewById(R.id.statusText);
        this.sectionWarning = root.findViewById(R.id.sectionWarning);
    }

    /**
     * This follows the same rule as LayoutInflater. With attachToParent set to true, the returned
     * view is the parent, which must itself be a ConstraintLayout for the cast to succeed.
     */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemBinding((ConstraintLayout) inflater.inflate(R.layout.section_box, parent, attachToParent));
    }
}
