/*
 * Supplies the current locale from LocaleStorage as the language tag value, taking the storage
 * from the content environment by default.
 */
package com.meltero.ada.destinationcontentkit.jamesTagParser

import com.meltero.ada.destinationcontentkit.contentfulsync.LocaleStorage
import com.meltero.ada.destinationcontentkit.environment.DestinationContentEnvironment

internal class LanguageTagDataProvider(
    private val localeStorage: LocaleStorage = DestinationContentEnvironment.current.localeStorage
) : JamesTagDataProvider {

    override suspend fun invoke(): String? = localeStorage.getCurrentLocale()
}
