package cc.belbero.skilinekit.repository

import cc.belbero.models.user.Contract
import cc.belbero.skilinekit.foundation.Result

/**
 * Fetches the contracts of a user.
*/
suspend fun UserRepository.getContracts(userId: String): Result<List<Contract>> {
    // The fetch is passed without being invoked, so Result.init runs it.
    return Result.init(ContractsFetch(userId, this))
}
