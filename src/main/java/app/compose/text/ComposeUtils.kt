@file:JvmName("ComposeUtils")

package app.compose.text

import G9.p_2
import G9.w_2

import app.errors.InternalError
import app.resources.DeviceContextProvider
import app.scan.RowLabelType
import app.scan.jwt.ScanInfoDetailsCard
import app.scan.jwt.ScanInfoItem

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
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

import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.C1_2

import java.io.Serializable
import java.time.DateTimeException
import java.util.Arrays

import kotlin.UninitializedPropertyAccessException
import kotlin.coroutines.CoroutineContext

import v8.s0_2

/**
 * Signed bytes -128..-65 are UTF-8 continuation bytes (0x80..0xBF), so this is true for ASCII and
 * lead bytes.
 */
fun isUtf8LeadByte(value: Byte) = value > -65.toByte()

private const val CLASS_NAME = "app.compose.text.ComposeUtils"

fun checkParameterNotNull(parameterName: String, value: Any?) {
    if (value == null) {
        val exception = NullPointerException(buildNullParameterMessage(parameterName))
        // Trimming makes the caller the top frame of the reported trace.
        trimStackTrace(CLASS_NAME, exception)
        throw exception
    }
}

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

fun buildText(scanInfo: ScanInfoDetailsCard, holder: DeviceContextProvider): SpannableStringBuilder {
    val builder = SpannableStringBuilder()

    // Items are separated by newlines with none after the last. An empty list yields an empty
    // builder.
    scanInfo.items.forEachIndexed { index, item ->
        builder.append(item.buildItemText(holder))
        if (index < scanInfo.items.lastIndex) builder.append("\n")
    }

    return builder
}

infix fun String?.areStringEqual(value: Any?): Boolean = this == value

fun ScanInfoItem.buildItemText(holder: DeviceContextProvider): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    val startStyle = StyleSpan(Typeface.BOLD)
    // The builder is still empty here, so this is 0 and the bold span covers the whole appended
    // text.
    val startLength = builder.length
    val textAndImageBuilder: SpannableString
    when (type) {
        RowLabelType.PLAIN_TEXT_BOLD -> {
            textAndImageBuilder = buildLabelText(holder)
            builder.append(textAndImageBuilder)
            builder.setSpan(startStyle, startLength, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        RowLabelType.PHONE -> {
            textAndImageBuilder = SpannableString("   " + value)
            textAndImageBuilder.setImageSpan(holder.phoneIcon, 0, 2)
            builder.append(textAndImageBuilder)
            builder.setSpan(startStyle, startLength, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        RowLabelType.EMAIL -> {
            textAndImageBuilder = SpannableString("   " + value)
            textAndImageBuilder.setImageSpan(holder.emailIcon, 0, 2)
            builder.append(textAndImageBuilder)
            builder.setSpan(startStyle, startLength, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        RowLabelType.LOCATION -> {
            textAndImageBuilder = SpannableString("   " + value)
            textAndImageBuilder.setImageSpan(holder.locationIcon, 0, 2)
            builder.append(textAndImageBuilder)
            builder.setSpan(startStyle, startLength, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
    return builder
}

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
 * Always throws and never returns.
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
 * Returns only -1, 0 or 1.
 */
fun compareInts(a: Int, b: Int): Int = if (a < b) -1 else if (a == b) 0 else 1

fun ScanInfoItem.buildLabelText(holder: DeviceContextProvider): SpannableString {
    var textAndImageBuilder: SpannableString
    val contactText = value
    val poData = poNumber
    if (poData != null) {
        textAndImageBuilder = SpannableString(
            "   " +
                poData + "\n" +
                "  " + contactText + "\n"
        )

        // This is the newline after poData only while poData itself has no newline.
        val startNewLine = textAndImageBuilder.indexOf("\n")

        // Each span covers two of three leading spaces, so one plain space stays between icon and
        // text.
        textAndImageBuilder.setImageSpan(holder.poNumberIcon, 0, 2)
        textAndImageBuilder.setImageSpan(holder.valueIcon, startNewLine, startNewLine + 2)
    } else {
        textAndImageBuilder = SpannableString("   " + contactText)
        textAndImageBuilder.setImageSpan(holder.valueIcon, 0, 2)
    }
    return textAndImageBuilder
}

fun checkArgumentNotNull(parameterName: String, value: Any?) {
    if (value == null) {
        val exception = IllegalArgumentException(buildNullParameterMessage(parameterName))
        trimStackTrace(CLASS_NAME, exception)
        throw exception
    }
}

fun getElementByKey(element: g8.g_2, key: g8.h_2): g8.g_2? =
    if (!areNullableEqual(element.key, key)) null else element

fun minusElementKey(element: g8.g_2, key: g8.h_2): CoroutineContext =
    if (areNullableEqual(element.key, key)) g8.i_2.W else element

/**
 * When context is g8.i_2.W, the element is returned without folding.
 */
fun plusElementContext(element: g8.g_2, context: CoroutineContext): CoroutineContext =
    if (context !== g8.i_2.W) context.fold<CoroutineContext>(element, g8.c_2.Y) else element

fun describeInternalError(error: InternalError): String {
    val separator = System.lineSeparator() ?: "\n"
    val tag = error.tag
    // Without a throwable this prints "null". A throwable whose message is null also prints
    // "null", through string concatenation.
    var throwableMessage: String? = "null"
    if (error.throwable != null) {
        throwableMessage = error.throwable?.message
    }
    return "InternalError(" + separator +
        "contextualInfo='" + error.contextualInfo + "', " + separator +
        "message=" + error.message + ", " + separator +
        "tag=" + (tag ?: "null") + separator +
        "throwable=" + throwableMessage + separator +
        ")"
}

fun isLayoutRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL

/**
 * Unmatched values fall back to defaultMode, which may itself be null.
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

/**
 * Finds the first frame of this class, then the first frame after it from another class, and names
 * that frame's method. It needs such a frame to exist, since j stays -1 otherwise.
 */
fun buildNullParameterMessage(name: String): String {
    val from = Thread.currentThread().stackTrace
    val size = from.size
    var i = -1
    val e = CLASS_NAME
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
    // ALIGN_CENTER exists only from API 29, so older versions use baseline alignment.
    val verticalAlignment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        DynamicDrawableSpan.ALIGN_CENTER
    } else {
        DynamicDrawableSpan.ALIGN_BASELINE
    }
    val imageSpan = ImageSpan(drawable, verticalAlignment)
    setSpan(imageSpan, startLocation, endLocation, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
}

fun daysBefore(instant: p_2, days: Int): p_2 {
    val timeZone = w_2.a()
    val duration = kotlin.jvm.internal.f_2.P(days, B9.c_2.DAYS)
    // Negates the encoded duration while keeping its unit bit
    val negated = (-(duration shr 1) shl 1) + (duration.toInt() and 1)
    val seconds = B9.a_2.f(negated, B9.c_2.SECONDS)
    val nanos = B9.a_2.c(negated)
    val shifted = try {
        p_2(instant.W.plusSeconds(seconds).plusNanos(nanos.toLong()))
    } catch (e: Exception) {
        if (e !is ArithmeticException && e !is DateTimeException) {
            throw e
        }
        if (negated > 0L) p_2.Y else p_2.X
    }
    return s0_2.F0(s0_2.I0(shifted, timeZone), timeZone)
}

fun stringPlus(prefix: String?, value: Any?): String = prefix + value

fun Group.toggleVisibility() {
    isVisible = !isVisible
}

/**
 * Suppliers that are already C1_2 or B1_2 are returned as they are, so they are never wrapped
 * twice. A null supplier is not Serializable, so it gets a C1_2 holding null.
 */
fun memoize(supplier: A1_2?): A1_2? {
    if (supplier !is C1_2 && supplier !is B1_2) {
        val result: A1_2
        if (supplier is Serializable) {
            result = B1_2(supplier)
        } else {
            val memoizing = C1_2()
            result = memoizing
            memoizing.W = supplier
        }
        return result
    }
    return supplier
}
