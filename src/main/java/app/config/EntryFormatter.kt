package app.config

import app.value.DescribedValue
import app.value.impl.DescribedValueImpl

object EntryFormatter {
    /**
     * Throws ClassCastException unless the key is a String and the value a DescribedValueImpl.
     */
    val FORMATTER: (Map.Entry<*, *>) -> String =
        { entry: Map.Entry<*, *> -> "${entry.key as String}=${((entry.value as DescribedValue) as DescribedValueImpl).describe()}" }
}
