/*
 * Singleton addon failures; being sealed, a when over them can be exhaustive.
 */
package com.meltero.ada.destinationshopkit.tickets

sealed class AddonError : Exception() {
    object RequiredAddonsNotSet : AddonError()
    object UnsupportedAddonType : AddonError()
}
