/*
 * A message whose text is tagged as info, warning or error.
 */
package com.meltero.ada.destinationshopkit.customer.v2.model

data class MessageV2(
    val type: ModelType,
    val text: String
) {
    enum class ModelType {
        info,
        warning,
        error
    }
}
