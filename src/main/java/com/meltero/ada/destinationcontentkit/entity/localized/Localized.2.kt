package com.meltero.ada.destinationcontentkit.entity.localized

import com.meltero.ada.destinationcontentkit.contentfulsync.LocaleStorage
import com.meltero.ada.destinationcontentkit.environment.DestinationContentEnvironment

// Falls back from the current locale to English, then to the space's default locale
fun <T> Localized<T>.getLocalized(localeStorage: LocaleStorage = DestinationContentEnvironment.current.localeStorage): T? {
    val default = "de"

    val currentLocale = localeStorage.currentLocale
    // "de" is used only when the space reports no default locale.
    val spaceDefaultLocale = localeStorage.spaceDefaultLocale ?: default

    // The first non-null of current locale, English, then space default wins; null if all three
    // are missing.
    return this.getValue(currentLocale)
        ?: this.getValue("en")
        ?: this.getValue(spaceDefaultLocale)
}
