/*
 * Holds a client's id, secret and scope as immutable values.
 */
package com.meltero.ada.destinationapikit.authentication.model

data class Client(
    val id: String,
    val secret: String,
    val scope: String
)
