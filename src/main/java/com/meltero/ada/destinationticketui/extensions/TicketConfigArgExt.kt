/*
 * Reads a required java.net.URI stored as a Serializable from a Bundle or from Intent extras. On
 * API 33 and above it uses the typed getter; below that it uses the deprecated call with a safe
 * cast. If the key is absent or holds another type, it throws IllegalArgumentException naming the
 * key.
 */
package com.meltero.ada.destinationticketui.extensions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import java.net.URI

fun Bundle?.getTicketConfigurationUrl(serializableKey: String): URI {
    fun throwArgException(): Nothing =
        throw IllegalArgumentException("Missing required argument: $serializableKey")

    val url = when {
        // A null Bundle is treated the same as a missing key.
        this == null -> throwArgException()

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializable(
            serializableKey,
            URI::class.java
        )

        else -> @Suppress("DEPRECATION") getSerializable(serializableKey) as? URI
    } ?: throwArgException()

    // Returns a URI re-parsed from the string form rather than the deserialized instance itself.
    return URI.create(url.toString())
}

fun Intent.getTicketConfigurationUrl(serializableExtraName: String): URI {
    val url = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializableExtra(
            serializableExtraName,
            URI::class.java
        )

        else -> @Suppress("DEPRECATION") getSerializableExtra(serializableExtraName) as? URI
    } ?: throw IllegalArgumentException("Missing required argument: $serializableExtraName")

    return URI.create(url.toString())
}
