package app.batch3

import app.scan.jwt.LocalBatch

/**
 * The batch name split at its last underscore: "a_b_c" gives ("a_b", "c"), "abc_" gives ("abc", ""),
 * and a name with no underscore gives ("", name).
 */
fun splitLastUnderscore(localBatch: LocalBatch): Pair<String, String> {
    val name = localBatch.name
    val i = name.lastIndexOf('_')
    return if (i < 0) "" to name else name.substring(0, i) to name.substring(i + 1)
}
