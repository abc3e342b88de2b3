/*
 * RecyclerView holder that wraps an ItemBinding and passes the binding's root view to the base
 * class as a ConstraintLayout.
 */
package app.editbatch;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemBinding binding;

    public ItemViewHolder(ItemBinding binding) {
        super(ItemViewHolder.layoutOf(binding));
        this.binding = binding;
    }

    // Every binding variant has a ConstraintLayout as its root.
    private static ConstraintLayout layoutOf(ItemBinding binding) {
        ConstraintLayout layout;
        // Both branches do the same cast, so variant does not change the result. A root that is
        // not a ConstraintLayout throws ClassCastException.
        switch (binding.variant) {
            case 0:
                layout = (ConstraintLayout) binding.root;
                return layout;
            default:
                layout = (ConstraintLayout) binding.root;
                return layout;
        }

    }
}
