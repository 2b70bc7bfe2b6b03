/*
 * Declares the contract for an order store: observable lists of orders, people and info items,
 * suspend calls that return Result, non-suspending lookups by id, and methods that add, replace or
 * remove orders. Observer is the callback type for ordersDidChange, registered through addObserver
 * and removed through removeObserver.
 */
package com.meltero.ada.destinationshopkit.orders

import androidx.lifecycle.LiveData
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.common.model.Person
import com.meltero.ada.destinationshopkit.guestcard.model.GuestcardInfoItem

interface OrdersRepository {
    val orders: LiveData<List<Order>>
    val people: LiveData<List<Person>>
    val infoItems: LiveData<List<GuestcardInfoItem>>

    suspend fun fetchOrdersOfCustomer(): Result<List<Order>>
    /**
     * withCaching is true unless the caller passes false.
     */
    suspend fun fetchOrder(id: String, withCaching: Boolean = true): Result<Order>

    /**
     * Non-suspending lookup with a nullable result, unlike fetchOrder and getOrderItem, which wrap
     * their value in Result.
     */
    fun order(id: String): Order?
    fun orderItem(id: String): OrderItem?

    suspend fun createTicketParking(ticketId: String, locationId: String): Result<String>
    suspend fun createOrderItemDataProductId(orderItemId: String, productId: String): Result<Unit>

    fun addOrUpdate(orders: List<Order>)
    fun addOrUpdate(order: Order)
    fun remove(order: Order)
    fun removeAllOrders()

    fun addObserver(observer: Observer)
    fun removeObserver(observer: Observer)

    suspend fun loadInfoItems(): Result<List<GuestcardInfoItem>>

    suspend fun getOrderItem(id: String): Result<OrderItem>
    /**
     * Success can still carry null, as the nullable type arguments of this and the next two calls
     * allow.
     */
    suspend fun getOrderItemDataProductId(orderItemId: String): Result<String?>
    suspend fun getOrderItemBelberoTicketId(orderItemId: String): Result<Long?>
    suspend fun getOrderItemAutoAddingBelberoMedia(orderItemId: String): Result<Boolean?>
    suspend fun storeOrderItemBelberoTicketId(orderItemId: String, ticketId: Long): Result<Unit>
    suspend fun storeOrderItemAutoAddingBelberoMedia(orderItemId: String, isEnabled: Boolean): Result<Unit>

    fun interface Observer {

        fun ordersDidChange(orders: List<Order>)
    }
}
