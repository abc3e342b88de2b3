/*
 * Reads string values from the Firebase Remote Config instance of the default FirebaseApp and
 * substitutes the caller's default for empty values. configFlow is a state flow that starts at
 * false.
 */
package app.config;

import com.google.firebase.FirebaseApp;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RemoteConfigReader {
    public final FirebaseRemoteConfig firebaseConfig;
    public final MutableStateFlow configFlow;

    public RemoteConfigReader() {
        // FirebaseApp.getInstance throws IllegalStateException when Firebase has not been
        // initialized, so this object can only be created after initialization.
        firebaseConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase");
        this.configFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public final String getConfigString(String key, String defaultValue) {
        String configValue = firebaseConfig.getString(key);
        // An empty value falls back to the given default
        return configValue.hashCode() == 0 && configValue.equals("") ? defaultValue : configValue;
    }

}
