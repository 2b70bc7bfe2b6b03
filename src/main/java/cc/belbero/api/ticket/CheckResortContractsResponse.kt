/*
 * Response payload wrapping the list of Contract models returned for a contract check.
 */
package cc.belbero.api.ticket

import cc.belbero.api.common.Response
import cc.belbero.models.user.Contract

data class CheckResortContractsResponse(
    val contracts: List<Contract>
): Response()
