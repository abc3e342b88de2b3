/*
 * View holder for one supplier row. It keeps the row's binding and the click callback it was
 * created with, and gives the root FrameLayout to RecyclerView.
 */
package login;

import androidx.recyclerview.widget.RecyclerView;

import databinding.SupplierItemBinding;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

import app.compose.text.ComposeUtils;

public final class SupplierViewHolder extends RecyclerView.ViewHolder {
    public final SupplierItemBinding binding;
    public final Function1 onClick;
    /**
     * Fixed at 0, which matches the default view type, since the adapter does not override
     * getItemViewType.
     */
    public static final int viewType = 0;

    public SupplierViewHolder(SupplierItemBinding binding, Function1 onClick) {
        super((FrameLayout) binding.root);
        ComposeUtils.checkNotNullParameter("onClick", onClick);
        this.binding = binding;
        this.onClick = onClick;
    }
}
