/*
 * Bundles a slope with its category and status, each possibly absent.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

data class SlopeWithCategoryAndStatus(
        val slope: Slope,
        val slopeCategory: Category?,
        val slopeStatus: Status?
)
