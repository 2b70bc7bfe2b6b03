/*
 * Pairs a content id with its content type string.
 */
package com.meltero.ada.destinationapikit.model

data class Content(val id: String, val contentType: String)
