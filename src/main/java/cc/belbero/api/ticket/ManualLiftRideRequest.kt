/*
 * Immutable payload pairing a skiing day id and lift id with an auth token.
 */
package cc.belbero.api.ticket

data class ManualLiftRideRequest(
    val skiingdayId: Long,
    val liftId: Int,
    val authToken: String
)
