package barcode.plugin;

import com.google.android.gms.internal.measurement.o1_2;

import app.compose.text.ComposeUtils;

import app.scan.control.ReceiverConfigurator;

import kotlin.jvm.functions.Function1;

/**
 * Plugin 10. Every instance shares ReceiverConfigurator.actionConfig, so all IntentPlugins compare
 * equal whatever their intentAction.
 */
public final class IntentPlugin extends BasePlugin
{
    public final Function1 initializer3;
    public String intentAction;
    public int intentDelivery;
    
    public IntentPlugin() {
        super(10, ReceiverConfigurator.actionConfig);
        this.initializer3 = ReceiverConfigurator.actionConfig;
        // Delivery defaults to 3, which is written as the name returned by ExceptionHelper.nameOf.
        this.intentDelivery = 3;
    }
    
    @Override
    public final void apply() {
        final o1_2 builder = this.builder;
        builder.q("intent_output_enabled").x(String.valueOf(this.enabled));
        builder.q("intent_delivery").x(ExceptionHelper.nameOf(this.intentDelivery));
        final o1_2 actionBuilder = builder.q("intent_action");
        final String intentAction = this.intentAction;
        // intentAction has no default. The enabled and delivery keys are already written before a
        // null action reaches the uninitialized-property error.
        if (intentAction != null) {
            actionBuilder.x(intentAction);
            return;
        }
        ComposeUtils.throwUninitializedProperty("intentAction");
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
