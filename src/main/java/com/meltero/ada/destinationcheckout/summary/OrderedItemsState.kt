package com.meltero.ada.destinationcheckout.summary

import com.meltero.ada.destinationrouting.model.AddTicketPreselectedData

/**
 * Represents the different states of saving the ordered items.
 */
sealed class OrderedItemsState {
    // The ordered items are ready to be saved automatically.
    data class OrderItemsReadyToAutoSaving(val orderItems: List<AddTicketPreselectedData>) :
        OrderedItemsState()

    // The ordered items have been saved.
    object OrderItemsSaved : OrderedItemsState()

    // There was an error while saving the items.
    data class OrderItemsSavingFailed(val ex: Exception) : OrderedItemsState()
}
