/*
 * Result of deleting manual lift rides: an error flag plus an optional message.
 */
package cc.belbero.api.ticket

data class DeleteManualLiftRidesResponse(
    val error: Boolean,
    val message: String?
)
