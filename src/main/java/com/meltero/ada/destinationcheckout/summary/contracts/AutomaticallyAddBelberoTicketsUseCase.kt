/*
 * Signs the given contracts for the main user, then walks the order's items, storing each item's
 * auto-adding flag and adding a Belbero ticket when the item and its region allow it. Calls on one
 * instance run one at a time through the SingleRunner. Handled items are kept in a set that lives
 * as long as the instance, so a repeated call only retries items that failed earlier. The result
 * is Success only when every item of the order is in that set.
 */
package com.meltero.ada.destinationcheckout.summary.contracts

import cc.belbero.api.user.SignContractsRequest
import cc.belbero.api.user.UserWebService
import cc.belbero.models.ui.ContractUiModel
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.networking.MagicTicketWebservice
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilinekit.ticket.AddBelberoTicketUseCase
import com.meltero.ada.destinationcontentkit.repository.RegionRepository
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationfoundationkit.util.SingleRunner
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Signs the given contracts, then adds Belbero tickets for each order item.
 */
internal class AutomaticallyAddBelberoTicketsUseCase(
    private val userRepository: UserRepository,
    private val regionRepository: RegionRepository,
    private val ordersRepository: OrdersRepository,
    private val magicTicketWebservice: MagicTicketWebservice,
    private val belberoWebservices: UserWebService
) {

    /**
     * Built on first use and then reused by every call on this instance.
     */
    private val addBelberoTicketUseCase by lazy {
        AddBelberoTicketUseCase(userRepository, regionRepository, ordersRepository, magicTicketWebservice)
    }

    private val singleRunner = SingleRunner()
    /**
     * Never cleared, so it keeps items from all earlier calls. Example: with 3 items where the
     * second throws, the set holds 2, the call fails, and the next call only handles the second
     * item.
     */
    private val successfulOrderItems = mutableSetOf<OrderItem>()

    suspend operator fun invoke(
        order: Order,
        contracts: List<ContractUiModel>
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // Run only after any previous invocation has finished
        singleRunner.afterPrevious {
            // With no contracts, signing is skipped but the items are still processed, with an
            // empty contract id list.
            if (contracts.isNotEmpty()) {
                try {
                    // Without a main user id, the call fails before any item is touched.
                    val userId = userRepository.mainUserEntity()?.id
                        ?: return@afterPrevious Result.Failure(IllegalStateException("AutomaticallyAddBelberoTicketsUseCase main User is null"))
                    val contractIds = contracts.map { it.id }
                    val contractRequest = SignContractsRequest(userId, contractIds)
                    belberoWebservices.signContracts(contractRequest)
                } catch (exception: Exception) {
                    Timber.e(exception)
                    return@afterPrevious Result.Failure(exception)
                }
            }

            order.items.forEach { orderItem ->
                // Skip order items that were already handled successfully
                if (successfulOrderItems.contains(orderItem)) return@forEach

                try {
                    // The flag is stored before the eligibility check, so it is written even for
                    // items that get no ticket.
                    ordersRepository.storeOrderItemAutoAddingBelberoMedia(orderItem.orderItemId, true).resolve()

                    val region = orderItem.findRegion(regionRepository)
                    if (orderItem.isValidForAutoAdding(region)) {
                        val contractIds = contracts.map { it.id }
                        addBelberoTicketUseCase.invoke(orderItem, contractIds).resolve()
                    }

                    // Items not valid for auto-adding also count as handled here.
                    successfulOrderItems.add(orderItem)
                } catch (exception: Exception) {
                    // The item's error is only logged, and the loop moves on to the next item.
                    Timber.e(exception)
                }
            }

            // All order items handled without error
            return@afterPrevious if (successfulOrderItems.size == order.items.size) {
                Result.Success(Unit)
            } else {
                // The item exceptions are not carried in this failure.
                Result.Failure(IllegalStateException("AutomaticallyAddBelberoTicketsUseCase is not successful"))
            }
        }
    }
}
