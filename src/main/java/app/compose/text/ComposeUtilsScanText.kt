/*
 * Builds styled scan-info text. buildText joins the text of each item, and buildItemText makes one
 * item's text bold and prefixes it with an icon chosen by the item's type. BOX items go through
 * buildLabelText, which adds a second line with its own icon when a PO number is present. Icons
 * are image spans laid over leading spaces.
 */
@file:JvmName("ComposeUtils")
@file:JvmMultifileClass

package app.compose.text

import app.resources.DeviceContextProvider
import com.eldaza.partners.scan.model.ScanInfoItemInfoType as RowLabelType
import app.scan.jwt.ScanInfoDetailsCard
import app.scan.jwt.ScanInfoItem
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

// The scan-info text builders of ComposeUtils.

fun buildText(scanInfo: ScanInfoDetailsCard, holder: DeviceContextProvider): SpannableStringBuilder {
    val builder = SpannableStringBuilder()

    scanInfo.items.forEachIndexed { index, item ->
        builder.append(item.buildItemText(holder))
        // The separator goes only between items: with three items, indexes 0 and 1 get a newline
        // and index 2 (lastIndex) none.
        if (index < scanInfo.items.lastIndex) builder.append("\n")
    }

    return builder
}

fun ScanInfoItem.buildItemText(holder: DeviceContextProvider): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    val startStyle = StyleSpan(Typeface.BOLD)
    // The builder is new, so this is 0 and each bold span covers the whole item text.
    val startLength = builder.length
    val textAndImageBuilder: SpannableString
    when (type) {
        RowLabelType.BOX -> {
            textAndImageBuilder = buildLabelText(holder)
            builder.append(textAndImageBuilder)
            // INCLUSIVE_EXCLUSIVE: text later inserted at the start is bold, text added at the end
            // is not.
            builder.setSpan(startStyle, startLength, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        RowLabelType.PALLET -> {
            // Three spaces, then the value; the icon covers indexes 0 and 1, leaving one space
            // before the value: value "P7" gives "   P7" with the value at index 3.
            textAndImageBuilder = SpannableString("   " + value)
            textAndImageBuilder.setImageSpan(holder.phoneIcon, 0, 2)
            builder.append(textAndImageBuilder)
            builder.setSpan(startStyle, startLength, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        RowLabelType.DROP_TRAILER -> {
            textAndImageBuilder = SpannableString("   " + value)
            textAndImageBuilder.setImageSpan(holder.emailIcon, 0, 2)
            builder.append(textAndImageBuilder)
            builder.setSpan(startStyle, startLength, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        RowLabelType.BATCH -> {
            textAndImageBuilder = SpannableString("   " + value)
            textAndImageBuilder.setImageSpan(holder.locationIcon, 0, 2)
            builder.append(textAndImageBuilder)
            builder.setSpan(startStyle, startLength, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
    return builder
}

fun ScanInfoItem.buildLabelText(holder: DeviceContextProvider): SpannableString {
    var textAndImageBuilder: SpannableString
    val contactText = value
    val poData = poNumber
    // A PO number makes the text two lines, each ending in a newline; without one it is a single
    // line with no newline.
    if (poData != null) {
        textAndImageBuilder = SpannableString(
            "   " +
                poData + "\n" +
                "  " + contactText + "\n"
        )

        // This is the newline after poData: for poData "123" and value "C" the text is "   123\n
        // C\n", the newline sits at index 6, and the second icon covers indexes 7 and 8, just
        // before "C" at 9.
        val startNewLine = textAndImageBuilder.indexOf("\n")

        // The first span covers two of three leading spaces, so one plain space stays between icon
        // and text; the second span covers both leading spaces of the second line.
        textAndImageBuilder.setImageSpan(holder.poNumberIcon, 0, 2)
        textAndImageBuilder.setImageSpan(holder.valueIcon, startNewLine + 1, startNewLine + 3)
    } else {
        // The same layout as the PALLET, DROP_TRAILER and BATCH rows, but with the value icon.
        textAndImageBuilder = SpannableString("   " + contactText)
        textAndImageBuilder.setImageSpan(holder.valueIcon, 0, 2)
    }
    return textAndImageBuilder
}
