/*
 * Collects the value for every locale, dropping locales whose value is null.
 */
package com.meltero.ada.destinationcontentkit.extention

import com.meltero.ada.destinationcontentkit.entity.localized.Localized

fun <T> Localized<T>.allValues() = allLocales.mapNotNull { getValue(it) }
