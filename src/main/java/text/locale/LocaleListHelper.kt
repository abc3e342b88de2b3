/*
 * Converts a Compose LocaleList into an android.os.LocaleList with the same order. The result is
 * either wrapped in a LocaleSpan or applied to a TextPaint's text locales.
 */
package text.locale

import android.text.TextPaint
import android.os.LocaleList
import androidx.compose.ui.text.intl.LocaleList as LocaleListCompat
import android.text.style.LocaleSpan

object LocaleListHelper {
    /**
     * Declared as returning Any, but the value is always a LocaleSpan.
     */
    fun getPlatformLocales(localeList: LocaleListCompat): Any {
        val locales = localeList
            .map { it.platformLocale }
            .toTypedArray()
        return LocaleSpan(LocaleList(*locales))
    }

    fun setTextLocales(textPaint: TextPaint, localeList: LocaleListCompat) {
        val locales = localeList
            .map { it.platformLocale }
            .toTypedArray()
        textPaint.setTextLocales(LocaleList(*locales))
    }
}
