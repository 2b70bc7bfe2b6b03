/*
 * Response subtype carrying a non-null list of Contract models.
 */
package cc.belbero.api.user

import cc.belbero.api.common.Response
import cc.belbero.models.user.Contract

data class GetContractsResponse(
    val contracts: List<Contract>
): Response()
