package com.meltero.ada.destinationfoundationkit.date

import java.time.ZonedDateTime
import java.io.Serializable

/**
 * Serializable data wrapper
 * @param value [ZonedDateTime]
 */
data class ZonedDateTimeWrapper(
    val value: ZonedDateTime
): Serializable
