/*
 * Keeps a per-name data collection flag. At construction it takes the value stored in
 * SharedPreferences if present, otherwise manifest meta-data, otherwise true. setEnabled changes
 * the in-memory flag under a lock and publishes a DataCollectionDefaultChange event only when the
 * value actually changes.
 */
package firebase.datacollection;

import com.google.firebase.events.Event;

import com.google.firebase.events.Publisher;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

public final class DataCollectionConfig
{
    public final Context context;
    public final Publisher eventSink;
    public boolean enabled;
    public final SharedPreferences prefs;
    
    public DataCollectionConfig(Context context, final String name, final Publisher eventSink) {
        // On API 24 and above, preferences are read through the context that ContextCompat
        // returns.
        if (Build.VERSION.SDK_INT >= 24) {
            if (Build.VERSION.SDK_INT >= 24) {
                context = ContextCompat.createDeviceProtectedStorageContext(context);
            }
            else {
                context = null;
            }
        }
        this.context = context;
        // Each name gets its own preferences file; mode 0 is MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("com.google.firebase.common.prefs:" + name, 0);
        this.eventSink = eventSink;
        // The getBoolean default of true is never used here, because contains() has already
        // confirmed the key exists.
        this.enabled = (this.prefs.contains("firebase_data_collection_default_enabled") ? this.prefs.getBoolean("firebase_data_collection_default_enabled", true) : this.readDefaultEnabled());
    }
    
    public final boolean readDefaultEnabled() {
        try {
            final PackageManager packageManager = this.context.getPackageManager();
            if (packageManager != null) {
                // Flag 128 is GET_META_DATA; without it metaData would be null and the manifest
                // value would be ignored.
                final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), 128);
                if (applicationInfo != null) {
                    final BaseBundle metaData = applicationInfo.metaData;
                    if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                        // Bundle.getBoolean returns false if the meta-data value is not a boolean.
                        return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            }
        }
        catch (final PackageManager.NameNotFoundException ex) {}
        // Reached when the package manager, the application info, the meta-data or the key is
        // missing, or when the package name is not found.
        return true;
    }
    
    public final void setEnabled(final boolean enabled) {
        synchronized (this) {
            // Only the field changes here; nothing is written to prefs. Calling again with the
            // current value publishes nothing.
            if (this.enabled != enabled) {
                this.enabled = enabled;
                this.eventSink.publish(new Event(com.google.firebase.DataCollectionDefaultChange.class, new com.google.firebase.DataCollectionDefaultChange(enabled)));
            }
        }
    }
}
