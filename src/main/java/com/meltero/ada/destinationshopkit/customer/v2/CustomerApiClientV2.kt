/*
 * Exposes suspend functions that run customer order, guestcard, parking ticket and order item data
 * requests on Dispatchers.IO instead of the caller's dispatcher. Each method asks the Retrofit
 * service held by CustomerWebServiceV2 for a Call. It then hands that Call, together with
 * ShopApiClients.parseApiException, to the web service's execute and returns the resulting Result
 * as is. No state is kept between calls beyond the injected web service, so the methods can be
 * called in any order.
 */
package com.meltero.ada.destinationshopkit.customer.v2

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.customer.v2.model.CreateTicketResponseV2
import com.meltero.ada.destinationshopkit.customer.v2.model.OrderItemV2
import com.meltero.ada.destinationshopkit.customer.v2.model.OrderV2
import com.meltero.ada.destinationshopkit.customer.v2.model.OrdersResponseV2
import com.meltero.ada.destinationshopkit.customer.v2.model.TicketCreateParkingV2
import com.meltero.ada.destinationshopkit.guestcard.model.response.GuestcardsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

/**
 * All work goes through the one injected web service, whose service and execute every method uses.
 */
class CustomerApiClientV2(private val customerWebService: CustomerWebServiceV2) {

    /**
     * limit and offset go straight into the query string unchecked, so paging through results is
     * left to the caller.
     */
    suspend fun getOrders(limit: Int, offset: Int): Result<OrdersResponseV2> = withContext(Dispatchers.IO) {
        val ordersCall = customerWebService.service.getOrders(limit, offset)
        return@withContext customerWebService.execute(ordersCall, ShopApiClients.parseApiException)
    }

    suspend fun getOrder(id: Long): Result<OrderV2> = withContext(Dispatchers.IO) {
        val orderCall = customerWebService.service.getOrder(id)
        return@withContext customerWebService.execute(orderCall, ShopApiClients.parseApiException)
    }

    /**
     * Takes an Int id, while getOrder and both order item data methods take a Long.
     */
    suspend fun getOrderItem(id: Int): Result<OrderItemV2> = withContext(Dispatchers.IO) {
        val orderItemCall = customerWebService.service.getOrderItem(id)
        return@withContext customerWebService.execute(orderItemCall, ShopApiClients.parseApiException)
    }

    suspend fun guestcards(limit: Int, offset: Int): Result<GuestcardsResponse> = withContext(Dispatchers.IO) {
        val call = customerWebService.service.getGuestcards(limit, offset)
        return@withContext customerWebService.execute(call, ShopApiClients.parseApiException)
    }

    suspend fun createTicketParking(request: TicketCreateParkingV2): Result<CreateTicketResponseV2> = withContext(Dispatchers.IO) {
        val call = customerWebService.service.createTicketParking(request)
        return@withContext customerWebService.execute(call, ShopApiClients.parseApiException)
    }

    suspend fun getOrderItemData(orderItemId: Long): Result<HashMap<String, Any>> = withContext(Dispatchers.IO) {
        val call = customerWebService.service.getOrderItemData(orderItemId)
        return@withContext customerWebService.execute(call, ShopApiClients.parseApiException)
    }

    /**
     * Posts the whole map as the request body; the Result carries Unit, so a success brings no
     * payload.
     */
    suspend fun createOrderItemData(orderItemId: Long, data: HashMap<String, Any>): Result<Unit> = withContext(Dispatchers.IO) {
        val call = customerWebService.service.createOrderItemData(orderItemId, data)
        return@withContext customerWebService.execute(call, ShopApiClients.parseApiException)
    }
}
