/*
 * Pairs a lift with its category and status, either of which may be absent.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

data class LiftWithCategoryAndStatus(
    val lift: Lift,
    val liftCategory: Category?,
    val liftStatus: Status?
)
