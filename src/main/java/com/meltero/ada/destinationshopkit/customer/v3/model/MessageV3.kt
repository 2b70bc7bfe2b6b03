/*
 * Pairs a text with one of three severities: info, warning or error.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

data class MessageV3(
    val type: ModelType,
    val text: String
) {
    enum class ModelType {
        info,
        warning,
        error
    }
}
