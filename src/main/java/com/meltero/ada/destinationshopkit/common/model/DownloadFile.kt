/*
 * Wraps a single URL string that may be null.
 */
package com.meltero.ada.destinationshopkit.common.model

data class DownloadFile(
    val url: String?
)
