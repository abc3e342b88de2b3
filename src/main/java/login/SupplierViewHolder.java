package login;

import X1.y0_2;

import databinding.SupplierItemBinding;

import android.widget.FrameLayout;

import functions.k_2;

import app.compose.text.ComposeUtils;

/**
 * Row holder for one supplier; onClick comes from the adapter and viewType is always 0.
 */
public final class SupplierViewHolder extends y0_2 {
    public final SupplierItemBinding binding;
    public final k_2 onClick;
    public static final int viewType = 0;

    public SupplierViewHolder(SupplierItemBinding binding, k_2 onClick) {
        ComposeUtils.checkNotNullParameter("onClick", onClick);
        super((FrameLayout) binding.root);
        this.binding = binding;
        this.onClick = onClick;
    }
}
