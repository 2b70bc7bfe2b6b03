/*
 * Lift record keyed by id and resortId; every other attribute is nullable.
 */
package cc.belbero.api.ticket

data class ManualLift(
    val id: Int,
    val resortId: Int,
    val name: String?,
    val vm: Int?,
    val altitude: Int?,
    val length: Int?,
    val duration: Int?
)
