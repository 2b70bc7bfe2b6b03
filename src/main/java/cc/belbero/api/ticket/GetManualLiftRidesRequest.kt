/*
 * Request payload identifying a skiing day by its Long id.
 */
package cc.belbero.api.ticket

data class GetManualLiftRidesRequest(
    val skiingdayId: Long
)
