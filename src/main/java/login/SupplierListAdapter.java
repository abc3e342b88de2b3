/*
 * RecyclerView adapter that shows one text row per supplier from a fixed list. onCreateViewHolder
 * inflates a row layout, binds its text child and passes the stored click callback to each holder.
 * onBindViewHolder writes the supplier's name and attaches a click listener that carries the
 * holder and the supplier.
 */
package login;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.scan.jwt.Supplier;

import app.resources.SupplierClickListener;

import databinding.SupplierItemBinding;

import kotlin.jvm.functions.Function1;

import app.compose.text.ComposeUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

public final class SupplierListAdapter extends RecyclerView.Adapter {
    public final List suppliers;
    /**
     * Handed to every view holder this adapter creates; the adapter itself never calls it.
     */
    public final Function1 onSupplierClick;

    public SupplierListAdapter(List suppliers, SupplierClickLambda onSupplierClick) {
        ComposeUtils.checkNotNullParameter("suppliers", suppliers);
        this.suppliers = suppliers;
        this.onSupplierClick = onSupplierClick;
    }

    @Override
    public final int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return this.suppliers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts assume every element is a Supplier and every holder was made by
        // onCreateViewHolder.
        Supplier supplier = (Supplier) this.suppliers.get(position);
        SupplierViewHolder supplierViewHolder = (SupplierViewHolder) holder;
        ComposeUtils.checkNotNullParameter("item", supplier);
        // The text and the click listener are both reset on every bind, so a recycled holder drops
        // the previous supplier's name and listener.
        SupplierItemBinding binding = supplierViewHolder.binding;
        ((TextView) binding.text).setText(supplier.name);
        ((TextView) binding.text).setOnClickListener(new SupplierClickListener(supplierViewHolder, supplier, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ComposeUtils.checkNotNullParameter("parent", parent);
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = layoutInflater.inflate(2131558481, parent, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362385);
        // A row layout that lacks the text child fails at once, with the child's resource name in
        // the message.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362385)));
        }
        return new SupplierViewHolder(new SupplierItemBinding((FrameLayout) view, textView), this.onSupplierClick);
    }
}
