/*
 * Models the variants of a ticket add-on cell as a sealed set of immutable data classes, so a
 * renderer can branch over them with an exhaustive when. Only AddOn carries callbacks; the price
 * variants hold display strings and text.
 */
package com.meltero.ada.destinationticketui.cell.viewmodel

import com.meltero.ada.destinationfoundationkit.XMLText

sealed class TicketAddOnCellViewModel {
    /**
     * Equality includes onClick and onDelete, which compare by reference, so two AddOn values with
     * equal fields but new lambdas are not equal.
     */
    data class AddOn(
        val propertyId: String,
        val icon: Int?,
        val text: XMLText?,
        val descriptionText: XMLText?,
        val actionText: XMLText?,
        val isEnabled: Boolean,
        val isRequired: Boolean,
        val hideDelete: Boolean,
        val onClick: (() -> Unit),
        val onDelete: (() -> Unit)
    ) : TicketAddOnCellViewModel()

    data class AddOnPrice(
        val priceAndCurrency: String?,
        val info: XMLText?,
        val icon: Int,
    ) : TicketAddOnCellViewModel()

    data class Default(
        val price: String?,
        val currency: String,
        val info: XMLText?
    ) : TicketAddOnCellViewModel()

    data class PriceWithSale(
        val price: String?,
        val currency: String,
        val originalPrice: String,
        val info: XMLText?
    ) : TicketAddOnCellViewModel()

    data class TicketAddOnTotal(
        val price: String?,
        val currency: String,
        val info: XMLText?
    ) : TicketAddOnCellViewModel()
}
