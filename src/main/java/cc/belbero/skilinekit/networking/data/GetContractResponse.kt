/*
 * Wraps the list of Contract values returned when contracts are fetched.
 */
package cc.belbero.skilinekit.networking.data

import cc.belbero.models.user.Contract

data class GetContractResponse(
    val contracts: List<Contract>
)
