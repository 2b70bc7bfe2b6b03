/*
 * Identifies content by id, type, locale and its ContentfulType kind.
 */
package com.meltero.ada.destinationapikit.model

data class ContentInfo(val id: String, val contentType: String, val locale: String, val type: ContentfulType)
