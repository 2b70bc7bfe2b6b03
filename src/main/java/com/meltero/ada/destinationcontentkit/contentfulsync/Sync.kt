package com.meltero.ada.destinationcontentkit.contentfulsync

/**
 * The content sync: fetches the Contentful changes since the last sync into the content database. It also answers
 * the locales of the synced space.
 */
interface Sync : LocaleStorage {
    suspend fun sync()
}
