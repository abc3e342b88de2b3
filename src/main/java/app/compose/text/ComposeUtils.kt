/*
 * Top-level helpers for null and lateinit checks, equality and comparison, single-element
 * coroutine contexts, view and span tweaks, a centered message composable and a day shift on
 * instants. Every throwing helper builds its exception, passes it through trimStackTrace with
 * CLASS_NAME and then throws it, so the trace drops the helper's own frames. checkParameterNotNull
 * and checkArgumentNotNull also call buildNullParameterMessage, which walks the current thread's
 * stack to name the method that called into this class. JvmMultifileClass lets other files with
 * the same JvmName join the ComposeUtils facade.
 */
@file:JvmName("ComposeUtils")
@file:JvmMultifileClass

package app.compose.text

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible

import java.util.Arrays

import kotlin.UninitializedPropertyAccessException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Signed comparison: bytes -128 to -65 (0x80–0xBF) are UTF-8 continuation bytes, while ASCII
 * 0..127 and bytes from 0xC0 upward pass.
 */
fun isUtf8LeadByte(value: Byte) = value > -65.toByte()

/**
 * Compared with each stack frame's className by trimStackTrace and buildNullParameterMessage.
 */
private const val CLASS_NAME = "app.compose.text.ComposeUtils"

fun checkParameterNotNull(parameterName: String, value: Any?) {
    if (value == null) {
        val exception = NullPointerException(buildNullParameterMessage(parameterName))
        trimStackTrace(CLASS_NAME, exception)
        throw exception
    }
}

/**
 * Fills all available space and centers the single text line both ways.
 */
@Composable
fun showMessage(message: String) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = message)
        }
    }
}

inline fun areEqual(a: Any?, b: Any?): Boolean = a == b

inline fun areNullableEqual(a: Any?, b: Any?): Boolean = a == b

/**
 * Relies on equals, so a non-String value always gives false and null equals null.
 */
infix fun String?.areStringEqual(value: Any?): Boolean = this == value

fun Any?.checkNotNull() {
    if (this == null) {
        val exception = NullPointerException()
        trimStackTrace(CLASS_NAME, exception)
        throw exception
    }
}

fun requireNotNullMessage(propName: String, value: Any?) {
    if (value == null) {
        val exception = IllegalStateException(propName + " must not be null")
        trimStackTrace(CLASS_NAME, exception)
        throw exception
    }
}

/**
 * Always throws; the receiver is the property name, so "foo" gives "lateinit property foo has not
 * been initialized".
 */
fun String.throwUninitializedProperty() {
    val exception = UninitializedPropertyAccessException("lateinit property $this has not been initialized")
    trimStackTrace(CLASS_NAME, exception)
    throw exception
}

fun checkNotNullWithSuffix(parameterName: String, value: Any?) {
    if (value == null) {
        val exception = NullPointerException(parameterName + " must not be null")
        trimStackTrace(CLASS_NAME, exception)
        throw exception
    }
}

fun checkNotNullParameter(parameterName: String, value: Any?) {
    if (value == null) {
        val exception = NullPointerException(parameterName)
        trimStackTrace(CLASS_NAME, exception)
        throw exception
    }
}

/**
 * For example, compareInts(2, 5) is -1 and compareInts(5, 5) is 0.
 */
fun compareInts(a: Int, b: Int): Int = if (a < b) -1 else if (a == b) 0 else 1

fun checkArgumentNotNull(parameterName: String, value: Any?) {
    if (value == null) {
        val exception = IllegalArgumentException(buildNullParameterMessage(parameterName))
        trimStackTrace(CLASS_NAME, exception)
        throw exception
    }
}

/**
 * Treats one element as a whole context: lookup succeeds only for its own key.
 */
fun getElementByKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    if (!areNullableEqual(element.key, key)) null else element

/**
 * Removing the element's own key leaves an empty context, and any other key leaves the element as
 * it is.
 */
fun minusElementKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
    if (areNullableEqual(element.key, key)) EmptyCoroutineContext else element

fun isLayoutRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL

/**
 * Any code not listed, such as 4, falls back to defaultMode, which may itself be null.
 */
fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? = when (value) {
    3 -> PorterDuff.Mode.SRC_OVER
    5 -> PorterDuff.Mode.SRC_IN
    9 -> PorterDuff.Mode.SRC_ATOP
    14 -> PorterDuff.Mode.MULTIPLY
    15 -> PorterDuff.Mode.SCREEN
    16 -> PorterDuff.Mode.ADD
    else -> defaultMode
}

/**
 * Removes the frames up to and including the last one of [className] from the exception's stack trace.
 */
fun trimStackTrace(className: String, exception: RuntimeException) {
    // With five frames where frames 0 and 2 match, i ends at 2 and frames 3 and 4 remain; with no
    // match, i stays -1 and the whole trace is kept.
    val from = exception.stackTrace
    val size = from.size
    var i = -1
    var j = 0
    while (j < size) {
        if (className == from[j].className) i = j
        j++
    }
    exception.stackTrace = Arrays.copyOfRange(from, i + 1, size)
}

fun buildNullParameterMessage(name: String): String {
    val from = Thread.currentThread().stackTrace
    val size = from.size
    var i = -1
    val e = CLASS_NAME
    // The first frame of this class is found first; the next frame from any other class is taken
    // as the caller reported in the message.
    for (j in 0 until size) {
        if (e == from[j].className) {
            i = j
            break
        }
    }
    var k = i + 1
    var j = -1
    while (k < size) {
        if (e != from[k].className) {
            j = k
            break
        }
        k++
    }
    val j2 = j
    return "Parameter specified as non-null is null: method ${from[j2].className}.${from[j2].methodName}, parameter $name"
}

fun SpannableString.setImageSpan(drawable: Drawable, startLocation: Int, endLocation: Int) {
    // ALIGN_CENTER needs API 29 (Q), so older versions align the image to the text baseline.
    val verticalAlignment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        DynamicDrawableSpan.ALIGN_CENTER
    } else {
        DynamicDrawableSpan.ALIGN_BASELINE
    }
    val imageSpan = ImageSpan(drawable, verticalAlignment)
    // INCLUSIVE_INCLUSIVE makes text inserted at either edge of the range join the image span.
    setSpan(imageSpan, startLocation, endLocation, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
}

fun daysBefore(instant: Instant, days: Int): Instant {
    val timeZone = TimeZone.currentSystemDefault()
    // The duration is exact, so two days means 48 hours, and across a daylight-saving change the
    // local clock time moves by an hour.
    val duration = days.toDuration(DurationUnit.DAYS)
    // Subtracting saturates at the earliest or latest instant instead of overflowing
    val shifted = instant - duration
    return shifted.toLocalDateTime(timeZone).toInstant(timeZone)
}

/**
 * A null prefix is written as "null", so stringPlus(null, 5) is "null5".
 */
fun stringPlus(prefix: String?, value: Any?): String = prefix + value

fun Group.toggleVisibility() {
    // Reading isVisible is true only for VISIBLE, so an INVISIBLE group becomes VISIBLE; hiding
    // sets GONE on the group's referenced views.
    isVisible = !isVisible
}
