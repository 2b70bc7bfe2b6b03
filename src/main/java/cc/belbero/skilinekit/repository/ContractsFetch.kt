package cc.belbero.skilinekit.repository

import cc.belbero.api.user.GetContractsRequest
import cc.belbero.models.user.Contract

/**
 * The actual web service call for fetching a user's contracts.
*/
internal class ContractsFetch(private val userId: String?, private val repository: UserRepository)
    : () -> List<Contract>
{
    override fun invoke(): List<Contract> {
        // Not wrapped in a result, so any web service exception reaches the invoker.
        return repository.userWebservice.getContracts(GetContractsRequest(userId)).contracts
    }
}
