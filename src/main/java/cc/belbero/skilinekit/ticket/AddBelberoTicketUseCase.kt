/*
 * Creates a remote ticket for one order item through the ticket webservice, then writes the new
 * ticket id back through the orders repository. invoke checks its inputs in a fixed order: person
 * data, a stored user's auth token, a ticket number and the region's resort id. It returns a
 * Failure at the first one missing, so no network call is made unless all four are present. The
 * ticket id is stored only after createTicket has returned, and the class keeps no state between
 * calls.
 */
package cc.belbero.skilinekit.ticket

import cc.belbero.models.common.TicketTypeEnum
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.networking.MagicTicketWebservice
import cc.belbero.skilinekit.repository.UserRepository
import com.meltero.ada.destinationcontentkit.repository.RegionRepository
import com.meltero.ada.destinationfoundationkit.extensions.asDate
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Links a purchased order item to a Belbero ticket and records the returned ticket id on that
 * order item. Expected problems come back as Result.Failure.
 */
class AddBelberoTicketUseCase(
    private val userRepository: UserRepository,
    private val regionRepository: RegionRepository,
    private val ordersRepository: OrdersRepository,
    private val magicTicketWebservice: MagicTicketWebservice,
) {

    suspend operator fun invoke(
        orderItem: OrderItem,
        contractIds: List<String>,
    ): Result<Unit> {
        // All lookups and the network call run on the IO dispatcher. Each return@withContext
        // leaves this block, and its value becomes the result of invoke.
        return withContext(Dispatchers.IO) {

            val personData = orderItem.personData ?: run {
                return@withContext Result.Failure(IllegalStateException("CreateBelberoTicketUseCase token is null"))
            }

            // If no stored user has a matching first name, this ends in the token Failure.
            // If several users match, ignoring case, the first one is used.
            val belberoToken =
                userRepository.allEntities()
                    .firstOrNull { it.firstName.equals(personData.firstname, ignoreCase = true) }
                    ?.authToken?.value ?: run {
                    return@withContext Result.Failure(IllegalStateException("CreateBelberoTicketUseCase token is null"))
                }

            // Prefer the media id, fall back to the external permission id.
            val ticketNumber =
                orderItem.permission?.mediaId
                    ?: orderItem.permission?.externalPermissionId ?: run {
                    return@withContext Result.Failure(
                        IllegalStateException(
                            "CreateBelberoTicketUseCase ticket number is null"
                        )
                    )
                }

            val region = orderItem.findRegion(regionRepository)
            // A region that cannot be found and a region without a resort id both end here.
            val belberoResortId = region?.belberoResortId ?: run {
                return@withContext Result.Failure(IllegalStateException("CreateBelberoTicketUseCase resortId is null"))
            }

            // The resort id conversion, the request and the store step all sit inside this try. An
            // exception from any of them is logged and returned as a Failure rather than thrown.
            try {
                // Only ticketNumber, the resort id, the date, contractIds and the token change
                // from call to call. date is null when the item has no consumption date or no
                // start.
                val createTicketResponse = magicTicketWebservice.createTicket(
                    ticketNumber = ticketNumber,
                    resortId = belberoResortId.toInt(),
                    ticketType = TicketTypeEnum.AUTOMATIC,
                    date = orderItem.consumptionDate?.start?.asDate,
                    zip = null,
                    termsAccepted = true,
                    contractIds = contractIds,
                    wifiCode = null,
                    authToken = belberoToken,
                    forceTicketCreation = true,
                ).resolve()
                // If this store throws, the ticket has already been created remotely but its id is
                // not recorded, and the caller still receives a Failure.
                ordersRepository.storeOrderItemBelberoTicketId(
                    orderItem.orderItemId, createTicketResponse.ticket.id
                )
                Result.Success(Unit)
            } catch (e: Exception) {
                Timber.e(e)
                Result.Failure(e)
            }
        }
    }

}
