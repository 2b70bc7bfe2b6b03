/*
 * Wraps the version-3 customer endpoints in suspend functions that return a Result. Each request
 * is built from customerWebService.service and passed to customerWebService.execute with the
 * shared ShopApiClients.parseApiException, so every call uses the same error parser. Two helpers
 * fetch the free-form order item data map with getOrderItemData and then map the success value to
 * one typed field.
 */
package com.meltero.ada.destinationshopkit.customer.v3

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.customer.v3.model.CreateTicketResponseV3
import com.meltero.ada.destinationshopkit.customer.v3.model.OrderItemV3
import com.meltero.ada.destinationshopkit.customer.v3.model.OrderV3
import com.meltero.ada.destinationshopkit.customer.v3.model.OrdersResponseV3
import com.meltero.ada.destinationshopkit.customer.v3.model.TicketCreateParkingV3
import com.meltero.ada.destinationshopkit.guestcard.model.response.GuestcardsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomerApiClientV3(private val customerWebService: CustomerWebServiceV3) {

    suspend fun getOrders(limit: Int, offset: Int): Result<OrdersResponseV3> {
        // Switching to Dispatchers.IO keeps the blocking execute call off the caller's thread;
        // every request method below repeats this pattern.
        return withContext(Dispatchers.IO) {
            customerWebService.execute(customerWebService.service.getOrders(limit, offset), ShopApiClients.parseApiException)
        }
    }

    suspend fun getOrder(id: String): Result<OrderV3> {
        return withContext(Dispatchers.IO) {
            customerWebService.execute(customerWebService.service.getOrder(id), ShopApiClients.parseApiException)
        }
    }

    suspend fun getOrderItem(id: String): Result<OrderItemV3> {
        return withContext(Dispatchers.IO) {
            customerWebService.execute(customerWebService.service.getOrderItem(id), ShopApiClients.parseApiException)
        }
    }

    suspend fun guestcards(limit: Int, offset: Int): Result<GuestcardsResponse> {
        return withContext(Dispatchers.IO) {
            customerWebService.execute(customerWebService.service.getGuestcards(limit, offset), ShopApiClients.parseApiException)
        }
    }

    suspend fun createTicketParking(request: TicketCreateParkingV3): Result<CreateTicketResponseV3> {
        return withContext(Dispatchers.IO) {
            customerWebService.execute(customerWebService.service.createTicketParking(request), ShopApiClients.parseApiException)
        }
    }

    /**
     * Looks up the nested "james" map and its "enabledBelberoMedia" entry; a missing map, a
     * missing key or a non-Boolean value gives a successful Result holding null instead of an
     * error.
     */
    suspend fun getOrderItemAutoAddingBelberoMedia(orderItemId: String): Result<Boolean?> {
        return getOrderItemData(orderItemId).map {
            ((it["james"] as? Map<*, *>)?.get("enabledBelberoMedia")) as? Boolean
        }
    }

    suspend fun getOrderItemBelberoTicketId(orderItemId: String): Result<Long?> {
        return getOrderItemData(orderItemId).map {
            // The value is taken only when it is a Double and is then truncated to Long, so 4521.0
            // becomes 4521; a missing key or a value of any other type yields null.
            val value = ((it["james"] as? Map<*, *>)?.get("belberoTicketId")) as? Double
            value?.toLong()
        }
    }

    /**
     * Returns the raw data map for one order item; both Belbero helpers call this, so each of them
     * issues its own request.
     */
    suspend fun getOrderItemData(orderItemId: String): Result<HashMap<String, Any>> {
        return withContext(Dispatchers.IO) {
            customerWebService.execute(customerWebService.service.getOrderItemData(orderItemId), ShopApiClients.parseApiException)
        }
    }

    /**
     * Sends the given map as the request body for the order item; the Unit result carries no
     * content, only success or failure.
     */
    suspend fun createOrderItemData(orderItemId: String, data: HashMap<String, Any>): Result<Unit> {
        return withContext(Dispatchers.IO) {
            customerWebService.execute(customerWebService.service.createOrderItemData(orderItemId, data), ShopApiClients.parseApiException)
        }
    }

}
