package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.internal.FirebaseRemoteConfigValueImpl

object EntryFormatter {
    /**
     * Throws ClassCastException unless the key is a String and the value a FirebaseRemoteConfigValueImpl.
     */
    val FORMATTER: (Map.Entry<*, *>) -> String =
        { entry: Map.Entry<*, *> -> "${entry.key as String}=${((entry.value as FirebaseRemoteConfigValue) as FirebaseRemoteConfigValueImpl).asString()}" }
}
