package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue as DescribedValue
import com.google.firebase.remoteconfig.internal.FirebaseRemoteConfigValueImpl as DescribedValueImpl

object EntryFormatter {
    /**
     * Throws ClassCastException unless the key is a String and the value a DescribedValueImpl.
     */
    val FORMATTER: (Map.Entry<*, *>) -> String =
        { entry: Map.Entry<*, *> -> "${entry.key as String}=${((entry.value as DescribedValue) as DescribedValueImpl).asString()}" }
}
