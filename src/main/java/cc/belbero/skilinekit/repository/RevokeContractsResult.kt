/*
 * Sends a revoke request for the given contracts of a user and returns the response's ok flag
 * through Result.init.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.api.user.RevokeContractsRequest
import cc.belbero.skilinekit.foundation.Result

fun UserRepository.revokeContractsResult(userId: String?, contractIds: List<String>): Result<Boolean> {
    return Result.init {
        val data = RevokeContractsRequest(userId, contractIds)
        userWebservice.revokeContracts(data).ok
    }
}
