/*
 * Describes an optional checkout extra by its kind, label and description.
 */
package com.meltero.ada.destinationshopkit.checkout.model

data class CheckoutAddon(
    val type: ModelType,
    val description: String,
    val label: String
) {
    enum class ModelType {
        insurance, climateCompensation, productInsurance
    }
}
