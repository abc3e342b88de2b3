/*
 * Writes intent output settings into the inherited Bundle: the enabled flag, a delivery string
 * from HashUtil and the intent action. intentAction has no default, so callers must assign it
 * before apply() runs.
 */
package barcode.plugin;

import android.os.Bundle;
import hashing.HashUtil;

import app.compose.text.ComposeUtils;

import app.scan.control.ReceiverConfigurator;

import kotlin.jvm.functions.Function1;

/**
 * Plugin 10. Every instance shares ReceiverConfigurator.intentPlugin, so all IntentPlugins compare
 * equal whatever their intentAction.
 */
public final class IntentPlugin extends BasePlugin
{
    public final Function1 initializer3;
    /**
     * Starts as null; apply() fails if it is still null at that point.
     */
    public String intentAction;
    public int intentDelivery;
    
    public IntentPlugin() {
        super(10, ReceiverConfigurator.intentPlugin);
        // Every instance gets the same static lambda, so hashCode is identical for all
        // IntentPlugins.
        this.initializer3 = ReceiverConfigurator.intentPlugin;
        // Delivery defaults to 3, which is written as DataWedge's broadcast value by HashUtil.
        this.intentDelivery = 3;
    }
    
    @Override
    public final void apply() {
        final Bundle builder = this.builder;
        builder.putString("intent_output_enabled", String.valueOf(this.enabled));
        builder.putString("intent_delivery", HashUtil.intentDeliveryValue(this.intentDelivery));
        // By this point the enabled and delivery entries are already in the bundle, even if the
        // action check below fails.
        final String intentAction = this.intentAction;
        if (intentAction != null) {
            builder.putString("intent_action", intentAction);
            return;
        }
        ComposeUtils.throwUninitializedProperty("intentAction");
        // If the helper returns, throwing null raises a NullPointerException, so apply() never
        // completes normally without an action.
        throw null;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof IntentPlugin) {
                if (ComposeUtils.areNullableEqual(this.initializer3, ((IntentPlugin)o).initializer3)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final Function1 initializer3 = this.initializer3;
        int hashCode;
        if (initializer3 != null) {
            hashCode = initializer3.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hashCode;
    }
    
    @Override
    public final String toString() {
        return "IntentPlugin(initializer=" + this.initializer3 + ")";
    }
}
