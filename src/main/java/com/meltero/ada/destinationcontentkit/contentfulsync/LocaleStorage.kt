/*
 * Supplies a space default locale and an optional current locale.
 */
package com.meltero.ada.destinationcontentkit.contentfulsync

interface LocaleStorage {
    val spaceDefaultLocale: String
    fun getCurrentLocale(): String?
}
