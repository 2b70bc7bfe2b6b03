/*
 * Reusable callback that does nothing, for places requiring a no-argument action.
 */
package com.meltero.ada.destinationticketui.order.skipass

private object NoOpCallback : () -> Unit {

    override fun invoke() {
        // Empty
    }
}
