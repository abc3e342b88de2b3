package app.resources;

import android.view.View;

import app.scan.jwt.Supplier;
import login.SupplierViewHolder;

/**
 * Click on a supplier row: hands the row's supplier to the holder's click function.
 */
public final class SupplierClickListener implements View.OnClickListener {
    public final SupplierViewHolder holder;
    public final Supplier supplier;
    public final int kind;

    public SupplierClickListener(SupplierViewHolder holder, Supplier supplier, int kind) {
        this.holder = holder;
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        holder.onClick.invoke(supplier);
    }
}
