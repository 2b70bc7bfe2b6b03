/*
 * Response payload holding the list of ManualLift items that were found.
 */
package cc.belbero.api.ticket

data class FindManualLiftsResponse(
    val items: List<ManualLift>
)
