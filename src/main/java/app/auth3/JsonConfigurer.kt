package app.auth3

class JsonConfigurer(val variant: Int) : (M9.g_2) -> Unit {
    override fun invoke(builder: M9.g_2) {
        // Every variant other than 0, not only 1, takes the else branch and leaves c unset.
        when (variant) {
            0 -> {
                builder.a = true
                builder.c = true
            }

            else -> {
                builder.a = true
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
