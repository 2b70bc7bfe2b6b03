/*
 * Reads a required java.net.URI stored as a Serializable from a Bundle or an Intent extra. It uses
 * the typed getter on API 33 and later, and the deprecated untyped getter with a safe cast below
 * that. A missing or wrongly typed value throws IllegalArgumentException naming the key.
 */
package com.meltero.ada.destinationfoundationkit.util

import android.content.Intent
import android.os.Build
import android.os.Bundle
import java.net.URI

fun Bundle?.getTicketConfigurationUrl(serializableKey: String): URI {
    // A null bundle is reported exactly like a missing key.
    if (this == null) throw IllegalArgumentException("Missing required argument: $serializableKey")

    val ticketConfigurationUrl =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            getSerializable(serializableKey, URI::class.java)
        else
            @Suppress("DEPRECATION") getSerializable(serializableKey) as? URI

    // The stored URI is turned into a string and parsed again by URI.create, so the caller
    // receives a freshly built URI with the same text.
    return ticketConfigurationUrl?.toString()?.let { val hostAndPathUri =
        URI.create(it)

        return hostAndPathUri
    } ?: throw IllegalArgumentException("Missing required argument: $serializableKey")
}

fun Intent.getTicketConfigurationUrl(serializableExtraName: String): URI {
    val ticketConfigurationUrl =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            getSerializableExtra(serializableExtraName, URI::class.java)
        else
            @Suppress("DEPRECATION") getSerializableExtra(serializableExtraName) as? URI

    return ticketConfigurationUrl?.toString()?.let {
        URI.create(it)
    } ?: throw IllegalArgumentException("Missing required argument: $serializableExtraName")
}
