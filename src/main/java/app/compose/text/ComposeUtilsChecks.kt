@file:JvmName("ComposeUtils")
@file:JvmMultifileClass

package app.compose.text

// The view code's null checks of ComposeUtils.

/** The same check with the expression's text first, as the decompiled Java calls it. */
fun checkNotNullExpressionValue(expression: String, value: Any?) = checkExpressionNotNull(expression, value)

/** Kotlin's check of an expression's value (a platform call's result) before it is used. */
fun checkExpressionNotNull(expression: String, value: Any?) {
    if (value == null) throw NullPointerException("$expression must not be null")
}
