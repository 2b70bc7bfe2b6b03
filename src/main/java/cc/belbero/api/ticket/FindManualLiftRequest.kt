/*
 * Request payload selecting manual lifts by a single integer resort id.
 */
package cc.belbero.api.ticket

data class FindManualLiftRequest(
    val resortId: Int
)
