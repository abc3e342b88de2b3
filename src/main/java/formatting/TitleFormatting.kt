package formatting

/**
 * Splits a title over the toolbar's title and subtitle lines at its first line break; a title
 * without one has no subtitle.
 */
fun splitTitle(title: String?): Pair<String?, String?> {
    val lines = title?.split('\n', limit = 2) ?: return null to null
    return lines[0] to lines.getOrNull(1)
}
