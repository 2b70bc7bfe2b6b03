/*
 * Sends a sign request for the given contracts of a user and returns the response's ok flag
 * through Result.init.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.api.user.SignContractsRequest
import cc.belbero.skilinekit.foundation.Result

fun UserRepository.signContractsResult(userId: String?, contractIds: List<String>): Result<Boolean> {
    return Result.init {
        val data = SignContractsRequest(userId, contractIds)
        userWebservice.signContracts(data).ok
    }
}
