/*
 * Turns scanner settings into string entries in the inherited Bundle when apply() runs. It writes
 * the enabled flag, the selection key and a picklist value formatted by HashUtil. When any types
 * are selected, it also writes a "true" or "false" entry for every BarcodeType. apply() reads the
 * fields at call time, so it must run after they are set. equals and hashCode look only at the
 * dispatch lambda, so plugins built with the same function compare equal whatever their settings.
 */
package barcode.plugin;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;



import app.compose.text.ComposeUtils;

import kotlin.jvm.functions.Function1;

import hashing.HashUtil;

public final class BarcodePlugin extends BasePlugin
{
    /**
     * The same lambda passed to the superclass; it is the only field used by equals, hashCode and
     * toString.
     */
    public final Function1 initializer2;
    public int pickListMode;
    public SelectionMode selection;
    public final ArrayList selectedTypes;
    
    public BarcodePlugin(final Function1 dispatchLambda) {
        super(1, dispatchLambda);
        this.initializer2 = dispatchLambda;
        this.selectedTypes = new ArrayList();
        this.selection = SelectionMode.AUTO;
        // Mode 1 is not written as is: apply() converts it to a string through
        // HashUtil.pickListValue.
        this.pickListMode = 1;
    }
    
    @Override
    public final void apply() {
        final Bundle builder = this.builder;
        builder.putString("scanner_input_enabled", String.valueOf(this.enabled));
        builder.putString("scanner_selection_by_identifier", this.selection.key);
                final String pickListValue = HashUtil.pickListValue(this.pickListMode);
        builder.putString("picklist", pickListValue);
        final ArrayList selectedTypes = this.selectedTypes;
        // With an empty selection no decoder entries are written, so the bundle holds only the
        // three general keys.
        if (!selectedTypes.isEmpty()) {
            // Turn each decoder on or off depending on whether its type was selected
            for (final BarcodeType barcodeType : BarcodeType.values()) {
                                // Matches by key, not by identity. If only QR_CODE is selected,
                                // decoder_qrcode gets "true" and the other 43 decoder keys get
                                // "false".
                                boolean selected = false;
                final Iterator iterator = selectedTypes.iterator();
                while (iterator.hasNext()) {
                    if (ComposeUtils.areNullableEqual(((BarcodeType)iterator.next()).key, barcodeType.key)) {
                        selected = true;
                        break;
                    }
                }
                // Every constant gets an entry, so selecting one type writes "false" for all
                // unselected ones.
                builder.putString(barcodeType.key, String.valueOf(selected));
            }
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof BarcodePlugin) {
                // Selection, pickListMode and selectedTypes play no part in equality.
                if (ComposeUtils.areNullableEqual(this.initializer2, ((BarcodePlugin)o).initializer2)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final Function1 initializer2 = this.initializer2;
        int hashCode;
        if (initializer2 != null) {
            hashCode = initializer2.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hashCode;
    }
    
    @Override
    public final String toString() {
        return "BarcodePlugin(initializer=" + this.initializer2 + ")";
    }
}
