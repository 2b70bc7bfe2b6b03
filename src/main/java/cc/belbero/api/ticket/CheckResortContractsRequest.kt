/*
 * Request payload carrying a nullable user id, resort ids and an includeSigned flag.
 */
package cc.belbero.api.ticket

import cc.belbero.api.common.Request

data class CheckResortContractsRequest(
    val userId: String?,
    val resortIds: List<Int>,
    val includeSigned: Boolean
): Request()
