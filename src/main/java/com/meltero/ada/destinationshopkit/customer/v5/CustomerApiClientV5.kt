/*
 * Wraps the customer endpoints as suspending calls, each returning a Result. Every method runs its
 * request through the web service's execute on the IO dispatcher, with the shared shop exception
 * parser. Two helpers read the untyped order-item data map and pull single fields out of its
 * nested "james" object.
 */
package com.meltero.ada.destinationshopkit.customer.v5

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.customer.v5.model.CreateTicketResponseV5
import com.meltero.ada.destinationshopkit.customer.v5.model.OrderItemV5
import com.meltero.ada.destinationshopkit.customer.v5.model.OrderV5
import com.meltero.ada.destinationshopkit.customer.v5.model.OrdersResponseV5
import com.meltero.ada.destinationshopkit.customer.v5.model.TicketCreateParkingV5
import com.meltero.ada.destinationshopkit.guestcard.model.response.GuestcardsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomerApiClientV5(private val customerWebService: CustomerWebServiceV5) {

    /**
     * Switching to Dispatchers.IO keeps the network call off the caller's dispatcher. Every method
     * here follows the same pattern, and limit and offset are forwarded unchanged as query values.
     */
    suspend fun getOrders(limit: Int, offset: Int): Result<OrdersResponseV5> {
        return withContext(Dispatchers.IO) {
            customerWebService.execute(customerWebService.service.getOrders(limit, offset), ShopApiClients.parseApiException)
        }
    }

    suspend fun getOrder(id: String): Result<OrderV5> {
        return withContext(Dispatchers.IO) {
            customerWebService.execute(customerWebService.service.getOrder(id), ShopApiClients.parseApiException)
        }
    }

    suspend fun getOrderItem(id: String): Result<OrderItemV5> {
        return withContext(Dispatchers.IO) {
            customerWebService.execute(customerWebService.service.getOrderItem(id), ShopApiClients.parseApiException)
        }
    }
    /**
     * Unlike getOrders, this request sends no API_VERSION header, as declared on its endpoint.
     */
    suspend fun guestcards(
        limit: Int,
        offset: Int
    ): Result<GuestcardsResponse> {
        return withContext(Dispatchers.IO) {
            customerWebService.execute(
                customerWebService.service.getGuestcards(
                    limit,
                    offset
                ), ShopApiClients.parseApiException
            )
        }
    }

    suspend fun createTicketParking(request: TicketCreateParkingV5): Result<CreateTicketResponseV5> {
        return withContext(Dispatchers.IO) {
            customerWebService.execute(customerWebService.service.createTicketParking(request), ShopApiClients.parseApiException)
        }
    }

    /**
     * A missing "james" object, or an "enabledBelberoMedia" value that is not a boolean, yields a
     * successful null rather than an error.
     */
    suspend fun getOrderItemAutoAddingBelberoMedia(orderItemId: String): Result<Boolean?> {
        return getOrderItemData(orderItemId).map {data ->
            val jamesData = data["james"] as? Map<String, Any?>
            jamesData?.get("enabledBelberoMedia") as? Boolean
        }
    }

    /**
     * A missing or non-numeric "belberoTicketId" yields a successful null.
     */
    suspend fun getOrderItemBelberoTicketId(orderItemId: String): Result<Long?> {
        // The number is truncated toward zero by toLong, so a stored 12.9 becomes 12.
        return getOrderItemData(orderItemId).map {data ->
            val jamesData = data["james"] as? Map<String, Any>
            // Untyped JSON numbers arrive as Double
            (jamesData?.get("belberoTicketId") as? Double)?.toLong()
        }
    }

    /**
     * Returns the raw order-item data map that both helpers above read. Its endpoint sends no
     * API_VERSION header.
     */
    suspend fun getOrderItemData(orderItemId: String): Result<HashMap<String, Any>> {
        return withContext(Dispatchers.IO) {
            customerWebService.execute(customerWebService.service.getOrderItemData(orderItemId), ShopApiClients.parseApiException)
        }
    }

    /**
     * Sends data as the request body to the same path that getOrderItemData reads. The call
     * returns no content, so success carries Unit.
     */
    suspend fun createOrderItemData(orderItemId: String, data: HashMap<String, Any>): Result<Unit> {
        return withContext(Dispatchers.IO) {
            customerWebService.execute(customerWebService.service.createOrderItemData(orderItemId, data), ShopApiClients.parseApiException)
        }
    }
}
