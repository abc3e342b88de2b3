package text.locale

import paint.TextPaintWrapper
import compat.LocaleListFactory
import intl.LocaleListCompat

object LocaleListHelper {
    /**
     * Both methods map items in order to their delegate locales before building the platform list.
     */
    fun getPlatformLocales(localeList: LocaleListCompat): Any {
        val locales = localeList.items
            .map { it.delegate.locale }
            .toTypedArray()
        return LocaleListFactory.wrap(LocaleListFactory.create(*locales))
    }

    fun setTextLocales(textPaint: TextPaintWrapper, localeList: LocaleListCompat) {
        val locales = localeList.items
            .map { it.delegate.locale }
            .toTypedArray()
        // The paint receives the unwrapped list, unlike getPlatformLocales.
        textPaint.setTextLocales(LocaleListFactory.create(*locales))
    }
}
