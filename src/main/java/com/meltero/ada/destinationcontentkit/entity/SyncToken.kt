package com.meltero.ada.destinationcontentkit.entity

/**
 * The Contentful sync token the next sync starts from (table sync_token).
 */
data class SyncToken(
    val token: String
)
