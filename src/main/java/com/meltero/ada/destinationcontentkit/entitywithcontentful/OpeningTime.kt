/*
 * Holds an open and a close time as text; either may be null.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

data class OpeningTime (
        val openTime:  String?,
        val closeTime: String?
)
