/*
 * Declares a private lambda property; each read creates a new lambda.
 */
package com.meltero.ada.destinationticketui.order

private val updateOrderResult: () -> Unit
    get() = {
        TODO("updateOrder needs to be implemented")
    }
