package databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Lookup shared by the view bindings of this package: a missing view fails like generated bindings do.
 */
final class Views {
    private Views() {
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T require(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
