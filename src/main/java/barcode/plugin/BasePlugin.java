package barcode.plugin;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.o1_2;

import kotlin.jvm.functions.Function1;

/**
 * Shared plugin state. Subclasses write their settings through builder in apply.
 */
public abstract class BasePlugin
{
    public final boolean enabled;
    public final Function1 initializer;
    public final o1_2 builder;
    public final int pluginId;
    public final Bundle params;
    public boolean ready;
    
    public BasePlugin(final int pluginId, final Function1 initializer) {
        ExceptionHelper.checkParameter("plugin", pluginId);
        this.pluginId = pluginId;
        this.initializer = initializer;
        this.params = new Bundle();
        // enabled is final and always true, so every apply writes the string "true" for it.
        this.enabled = true;
        this.builder = new o1_2(this);
    }
    
    public abstract void apply();
}
