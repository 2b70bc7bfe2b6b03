/*
 * Fetches the customer's orders, tries to add a ticket for every skipass order item that
 * qualifies, and returns the items whose adding threw as preselected data. The lazily built
 * add-ticket use case shares the repositories and webservice given to the constructor. All work
 * runs on the IO dispatcher. Failures in the per-item lookup and adding are logged and absorbed,
 * so one bad item does not stop the rest.
 */
package cc.belbero.android.screens.addticket

import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.networking.MagicTicketWebservice
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilinekit.ticket.AddBelberoTicketUseCase
import com.meltero.ada.destinationcontentkit.repository.RegionRepository
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationrouting.model.AddTicketPreselectedData
import com.meltero.ada.destinationshopkit.common.model.SkipassSpecific
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Model class which handles the auto adding of belbero skipasses.
 *
 * For every skipass orderItem which is valid for auto adding, a belbero ticket is added.
 * The orderItems whose adding failed are returned as preselected data.
 */
class AutoAddingSkipassesLoaderUseCase(
    private val ordersRepository: OrdersRepository,
    private val regionRepository: RegionRepository,
    private val userRepository: UserRepository,
    private val magicTicketWebservice: MagicTicketWebservice
) {
    /**
     * Built on first access, which happens only when some item passes both checks.
     */
    private val addBelberoTicketUseCase by lazy {
        AddBelberoTicketUseCase(
            userRepository,
            regionRepository,
            ordersRepository,
            magicTicketWebservice
        )
    }

    suspend operator fun invoke(): Result<Collection<AddTicketPreselectedData>> {
        return withContext(Dispatchers.IO) {
            // The filter predicate does the adding as a side effect, so tickets are added while
            // the list is being filtered.
            val unfulfilledOrderItems = ordersRepository.fetchOrdersOfCustomer().resolve()
                .flatMap { it.items }
                .filter { it.typeSpecific is SkipassSpecific }
                .filter { orderItem ->
                    val regionId = (orderItem.typeSpecific as? SkipassSpecific)?.region?.id
                    // Without a region id no lookup is made, and a null region is passed to the
                    // validity check.
                    val region = regionId?.let {
                        regionRepository.getRegionByBelberoRegionId(it)
                    }
                    // A null answer counts as available and an exception as unavailable. This runs
                    // for every skipass item, even ones the validity check below rejects.
                    val isAutoAddingAvailable = try {
                        ordersRepository.getOrderItemAutoAddingBelberoMedia(
                            orderItem.orderItemId
                        ).resolve() ?: true
                    } catch (e: Exception) {
                        Timber.e(e)
                        false
                    }

                    if (orderItem.isValidForAutoAdding(region) && isAutoAddingAvailable) {
                        // Keep only the items whose adding failed
                        try {
                            // Success drops the item from the result and an exception keeps it.
                            resolve(addBelberoTicketUseCase(orderItem, emptyList()))
                            false
                        } catch (e: Exception) {
                            Timber.e(e)
                            true
                        }
                    } else {
                        false
                    }
                }


            // Only the ids are carried over, and the list is empty when no adding failed.
            Result.Success(unfulfilledOrderItems.map {
                AddTicketPreselectedData(orderItemId = it.orderItemId)
            })
        }
    }
}
