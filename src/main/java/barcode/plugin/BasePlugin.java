/*
 * Base for plugins that write their settings into a Bundle, each identified by an int id checked
 * at construction.
 */
package barcode.plugin;

import android.os.Bundle;


import kotlin.jvm.functions.Function1;

public abstract class BasePlugin
{
    public final boolean enabled;
    public final Function1 initializer;
    public final Bundle builder;
    public final int pluginId;
    public final Bundle params;
    public boolean ready;
    
    public BasePlugin(final int pluginId, final Function1 initializer) {
        ExceptionHelper.checkEnumValue("plugin", pluginId);
        this.pluginId = pluginId;
        this.initializer = initializer;
        this.params = new Bundle();
        // Always true, since the field is final and set only here; subclasses therefore always
        // write "true" for their enabled entry.
        this.enabled = true;
        // builder and params are the same Bundle, so whatever apply() writes through builder shows
        // up in params.
        this.builder = this.params;
    }
    
    public abstract void apply();
}
