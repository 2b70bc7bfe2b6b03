/*
 * Declares a two-call contract, start and stop, for a Belbero user updater.
 */
package com.meltero.ada.destinationprofileui.screens.belbero

interface AutomaticBelberoUserUpdater {
    fun start()
    fun stop()
}
