/*
 * Pairs an icon identifier with its URL as an immutable value.
 */
package com.meltero.ada.destinationshopkit.common.model

import java.net.URL

data class Icon (
        val id: String,
        val url: URL
)
