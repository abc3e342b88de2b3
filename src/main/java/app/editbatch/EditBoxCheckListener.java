/*
 * Checkbox listener bound to one EditBatchBox row. It forwards each change of the checked state to
 * the owning view holder's onCheckedChange callback, passing the row's ScanInfoItem and the new
 * checked state.
 */
package app.editbatch;

import android.widget.CompoundButton;

import app.compose.text.ComposeUtils;

import kotlin.jvm.functions.Function2;

public final class EditBoxCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final EditBoxViewHolder owner;
    public final EditBatchBox item;

    public EditBoxCheckListener(EditBoxViewHolder owner, EditBatchBox item) {
        super();
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        EditBoxViewHolder holder = this.owner;
        ComposeUtils.checkParameterNotNull("this$0", holder);
        // The item captured at construction is the one reported, so a listener must be rebuilt
        // whenever the holder shows a different row.
        EditBatchBox item = this.item;
        ComposeUtils.checkParameterNotNull("$item", item);
        Function2 onCheckedChange = holder.onCheckedChange;
        // The callback is optional: when onCheckedChange is null, checkbox changes are ignored.
        if (onCheckedChange != null) {
            onCheckedChange.invoke(item.box, isChecked);
        }
    }
}
