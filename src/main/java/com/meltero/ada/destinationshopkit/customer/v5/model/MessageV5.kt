/*
 * Pairs a text with an info, warning or error severity.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

data class MessageV5(
    val type: ModelType,
    val text: String,
) {
    enum class ModelType {
        info,
        warning,
        error,
    }
}
