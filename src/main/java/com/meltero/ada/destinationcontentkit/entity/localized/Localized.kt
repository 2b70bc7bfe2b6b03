/*
 * Lets a value exist once per language (de, en, fr, it, ru) and lets callers read it by locale
 * code, overwrite it through reflection, or resolve it through a fallback chain. Implementations
 * expose five nullable properties: getValue maps a code to one of them, setValue writes the
 * matching backing field, and getLocalized tries the current locale, then English, then the space
 * default.
 */
package com.meltero.ada.destinationcontentkit.entity.localized

import com.meltero.ada.destinationcontentkit.contentfulsync.LocaleStorage
import com.meltero.ada.destinationcontentkit.environment.DestinationContentEnvironment
import java.lang.reflect.Field

import timber.log.Timber

interface Localized<T> {
    val allLocales: List<String>
        get() = listOf("de", "en", "fr", "it", "ru")

    /**
     * Only these five codes match; any other code, or null, returns null.
     */
    fun getValue(locale: String?): T? {
        return when (locale) {
            "de" -> deValue
            "en" -> enValue
            "fr" -> frValue
            "it" -> itValue
            "ru" -> ruValue
            else -> null
        }
    }

    fun setValue(locale: String, newValue: Any?) {
        try {
            // The field name is built from the locale, so "fr" targets frValue; an unknown code is
            // logged and the call returns without changing anything.
            val field = getField(locale) ?: return
            try {
                field.isAccessible = true
                field[this] = newValue
            } finally {
                field.isAccessible = false
            }
        } catch (t: Throwable) {
            // Reflection errors are printed and swallowed, so callers never see a failed write.
            t.printStackTrace()
        }
    }

    private fun getField(locale: String): Field? {
        return try {
            this::class.java.getDeclaredField("${locale}Value")
        } catch (e: NoSuchFieldException) {
            Timber.d("Locale $locale not supported")
            null
        }
    }

    val deValue: T?
    val enValue: T?
    val frValue: T?
    val itValue: T?
    val ruValue: T?
}

// Falls back from the current locale to English, then to the space's default locale
fun <T> Localized<T>.getLocalized(localeStorage: LocaleStorage = DestinationContentEnvironment.current.localeStorage): T? {
    val default = "de"

    val currentLocale = localeStorage.getCurrentLocale()
    val spaceDefaultLocale = localeStorage.spaceDefaultLocale ?: default

    // For example, if the current locale is "ru" and ruValue is null, this falls to enValue, then
    // to the space default, which is "de" when none is set.
    return this.getValue(currentLocale)
        ?: this.getValue("en")
        ?: this.getValue(spaceDefaultLocale)
}
