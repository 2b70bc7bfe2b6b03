/*
 * Holds a content entry's id and type id, with nullable title, subtitle and image URL.
 */
package com.meltero.ada.destinationapikit.model

data class ContentEntry(
    val id: String,
    val contentTypeId: String,
    val title: String?,
    val subTitle: String?,
    val imageUrl: String?
)
