package app.config;

import com.google.firebase.FirebaseApp;

import remoteconfig.ComponentProvider;
import remoteconfig.RemoteConfig;

import configstore.ConfigContainer;
import configstore.ConfigValueReader;

import kotlinx.coroutines.flow.a0_2;
import kotlinx.coroutines.flow.n0_2;

public final class RemoteConfigReader {
    public final RemoteConfig firebaseConfig;
    public final n0_2 configFlow;

    public RemoteConfigReader() {
        // Takes the "firebase" component from the default FirebaseApp. This throws if Firebase has
        // not been initialized.
        firebaseConfig = FirebaseApp.getInstance().get(ComponentProvider.class).get("firebase");
        // configFlow starts out as false.
        this.configFlow = a0_2.c(Boolean.FALSE);
    }

    public final String getConfigString(String key, String defaultValue) {
        ConfigValueReader settings = firebaseConfig.valueReader;
        ConfigContainer newSettings = settings.activated;
        // Lookup order is activated values, then defaults, then "" with a missing-value log.
        String configValue = ConfigValueReader.getValue(newSettings, key);
        if (configValue != null) {
            // Listeners are notified only when the activated values contain the key.
            settings.notifyListeners(ConfigValueReader.getConfig(newSettings), key);
        } else {
            configValue = ConfigValueReader.getValue(settings.defaults, key);
            if (configValue == null) {
                ConfigValueReader.logMissing(key, "String");
                configValue = "";
            }
        }
        // An empty value falls back to the given default
        return configValue.hashCode() == 0 && configValue.equals("") ? defaultValue : configValue;
    }

}
