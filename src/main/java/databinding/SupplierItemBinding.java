/*
 * Pairs one supplier row's FrameLayout root with its TextView. The caller finds both views and
 * passes them to the public constructor, since no inflate or bind is offered.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of supplier_item.xml: one row of the supplier list.
 */
public final class SupplierItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView text;

    public SupplierItemBinding(FrameLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    /**
     * Returns the row's FrameLayout typed as View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
