package app.scan2

/** The log tag of a class: its simple name. */
fun tag(owner: Any): String = owner::class.simpleName ?: owner::class.toString()
