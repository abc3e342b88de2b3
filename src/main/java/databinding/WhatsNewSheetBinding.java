/*
 * Holds the sheet's root, delete button, content container and title, all found by the caller and
 * handed to the constructor.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of layout/whats_new_sheet.xml (WhatsNewBottomSheet finds the views). */
public final class WhatsNewSheetBinding {
    /**
     * The class does not implement ViewBinding and has no getRoot, so the sheet's root view is
     * read from this field.
     */
    public final LinearLayout root;
    public final ImageView deleteButton;
    public final LinearLayout content;
    public final TextView title;

    public WhatsNewSheetBinding(LinearLayout root, ImageView deleteButton, LinearLayout content, TextView title) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.content = content;
        this.title = title;
    }
}
