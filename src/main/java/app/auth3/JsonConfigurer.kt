/*
 * Configures a Json builder by variant. Variant 0 (DEFAULT) encodes default values and ignores
 * unknown keys. Any other variant, such as 1 (ALTERNATE), only encodes defaults, so unknown keys
 * make decoding fail.
 */
package app.auth3

import kotlinx.serialization.json.JsonBuilder

class JsonConfigurer(val variant: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        when (variant) {
            0 -> {
                builder.encodeDefaults = true
                builder.ignoreUnknownKeys = true
            }

            else -> {
                builder.encodeDefaults = true
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT: JsonConfigurer = JsonConfigurer(0)
        @JvmField
        val ALTERNATE: JsonConfigurer = JsonConfigurer(1)
    }
}
