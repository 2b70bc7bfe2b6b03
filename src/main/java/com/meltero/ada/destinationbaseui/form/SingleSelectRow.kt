/*
 * Form row offering a list of items to choose from, with a nullable callback for ignoring variants
 * and change reporting through changeObserver.
 */
package com.meltero.ada.destinationbaseui.form

data class SingleSelectRow(
    override val id: String,
    override var changeObserver: FormRowValueChangeDelegate,
    val items: List<Item>,

    var ignoreVariants: (() -> Unit)?,
) : FormRow {

    companion object {
        const val PRICE_ADVANTAGE = "priceAdvantage"
        const val IGNORE_PRICE_ADVANTAGE = "ignorePriceAdvantage"
    }

    /**
     * Prices and currency may each be null, so an item can carry no pricing.
     */
    data class Item(
        val id: String,
        val text: String,
        val originalPrice: Double?,
        val discountPrice: Double?,
        val currency: String?,
        val isEnabled: Boolean,
        val isSelected: Boolean,
    )
}
