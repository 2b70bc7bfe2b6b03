/*
 * Wraps a list of ride entries, each naming its own resort and lift.
 */
package cc.belbero.api.ticket

data class ManualLiftRidesResponse(
    val items: List<ManualLiftRide>
) {
    /**
     * Only id, resortId and liftId are non-nullable.
     */
    data class ManualLiftRide(
        val id: Int,
        val name: String?,
        val vm: Int?,
        val duration: Int?,
        val length: Int?,
        val altitude: Int?,
        val resortId: Int,
        val liftId: Int,
    )
}
