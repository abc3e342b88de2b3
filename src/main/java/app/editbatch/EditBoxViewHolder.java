/*
 * RecyclerView holder for one box row. It keeps the row's binding, the adapter that created it,
 * and the callback that EditBoxCheckListener calls when a checkbox changes.
 */
package app.editbatch;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.EditBoxBinding;

import kotlin.jvm.functions.Function2;

import androidx.recyclerview.widget.RecyclerView;

public final class EditBoxViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final EditBatchAdapter adapter;

    public final EditBoxBinding binding;

    public final Function2 onCheckedChange;

    public EditBoxViewHolder(EditBatchAdapter adapter, EditBoxBinding binding, Function2 onCheckedChange) {
        // The binding's root must be a ConstraintLayout, or the cast throws ClassCastException
        // before the holder exists.
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        this.onCheckedChange = onCheckedChange;
    }
}
