@file:JvmName("ComposeUtils")
@file:JvmMultifileClass

package app.compose.text

// The view code's null checks of ComposeUtils.

/** Kotlin's check of an expression's value (a platform call's result) before it is used. */
fun checkExpressionNotNull(expression: String, value: Any?) {
    if (value == null) throw NullPointerException("$expression must not be null")
}
