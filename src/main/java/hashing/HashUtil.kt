package hashing

/**
 * DataWedge's string values of the settings the profile actions and plugins keep as numbers
 * (1 stands for the first value of each list).
 */
object HashUtil {
    /** CONFIG_MODE of SET_CONFIG. */
    @JvmStatic
    fun configModeName(mode: Int): String =
        listOf("CREATE_IF_NOT_EXIST", "OVERWRITE", "UPDATE")[mode - 1]

    /** PLUGIN_NAME of a plugin: 1 the barcode input, 10 the intent output. */
    @JvmStatic
    fun pluginName(pluginId: Int): String = when (pluginId) {
        1 -> "BARCODE"
        10 -> "INTENT"
        else -> throw IllegalArgumentException("Unknown plugin $pluginId")
    }

    /** Parameter of SOFT_SCAN_TRIGGER. */
    @JvmStatic
    fun toValue(scanParameter: Int): String =
        listOf("START_SCANNING", "STOP_SCANNING", "TOGGLE_SCANNING")[scanParameter - 1]

    /** intent_delivery of the intent plugin: start activity, start service, broadcast. */
    @JvmStatic
    fun intentDeliveryValue(delivery: Int): String = (delivery - 1).toString()

    /** picklist of the barcode plugin: disabled, hardware reticle, software reticle. */
    @JvmStatic
    fun pickListValue(mode: Int): String = (mode - 1).toString()

    /** The hash step of the generated data classes: (hash + value's hash) * multiplier. */
    @JvmStatic
    fun combine(value: Any, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun combineHash(value: Any, hash: Int, multiplier: Int): Int = combine(value, hash, multiplier)
}
