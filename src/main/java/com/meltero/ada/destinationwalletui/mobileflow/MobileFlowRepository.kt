package com.meltero.ada.destinationwalletui.mobileflow

/**
 * Handle toggling and restarting of a mobile flow.
 */
interface MobileFlowRepository {

    /**
     * Returns the identifier of the active OrderItem.
     */
    val activeOrderItemId: String?

    /**
     * Starts or stops the mobile flow.
     */
    fun toggleFlowFor(orderItemId: String, url: String)

    /**
     * Stops the mobile flow.
     */
    fun stopFlow()

    /**
     * Start the mobile flow again.
     */
    fun restartFlow()

    /**
     * Resets the active orderItemId.
     */
    fun resetActiveOrderItemId()
}
