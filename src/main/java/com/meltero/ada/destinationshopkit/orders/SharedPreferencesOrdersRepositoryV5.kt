/*
 * Keeps the customer's orders in memory, exposes them as LiveData and persists them in
 * SharedPreferences, with a remote customer API client as the source of truth. At construction,
 * the stored orders are read back through Gson and published. Later network fetches replace or
 * merge that list through updateOrders, which keeps the volatile latestOrders snapshot, the orders
 * LiveData and the registered observers in step. The raw remote models are what get persisted, and
 * they are converted to Order only when loaded, so the Gson setup must stay the same for both
 * saving and loading.
 */
package com.meltero.ada.destinationshopkit.orders

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.getValue
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationfoundationkit.suspendFlatMap
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.common.model.Person
import com.meltero.ada.destinationshopkit.customer.v5.CustomerApiClientV5
import com.meltero.ada.destinationshopkit.customer.v5.model.OrderItemV5
import com.meltero.ada.destinationshopkit.customer.v5.model.OrderV5
import com.meltero.ada.destinationshopkit.customer.v5.model.TicketCreateParkingV5
import com.meltero.ada.destinationshopkit.customer.v5.model.TicketCreateTypeV5
import com.meltero.ada.destinationshopkit.guestcard.model.GuestcardInfoItem
import com.meltero.ada.destinationshopkit.serializer.OrderItemDeserializerV5
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import java.text.ParseException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class SharedPreferencesOrdersRepositoryV5(context: Context, private val customerApiClient: CustomerApiClientV5) : OrdersRepository  {

    companion object {
        private const val preferencesName = "com.meltero.ada.destinationshopkit.OrdersRepository"

        private enum class SharedPrefKeys(val key: String) {
            LOCAL_ORDERS("localOrders")
        }
    }

    /**
     * Opened lazily, but the init block's call to loadFromPreferences forces it during
     * construction.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }

    private val resources: Resources = context.resources
    private val observers = CopyOnWriteArrayList<OrdersRepository.Observer>()
    private val gson: Gson
    private val cachedOrders = MutableLiveData<List<Order>>()
    /**
     * Set synchronously, unlike cachedOrders, whose postValue lands later on the main thread, so
     * addOrUpdate always merges into the newest list even right after an update.
     */
    @Volatile
    private var latestOrders: List<Order>? = null
    private val cachedPeople = MutableLiveData<List<Person>>()
    private val cachedInfoItems = MutableLiveData<List<GuestcardInfoItem>>()

    override val orders: LiveData<List<Order>>
        get() = cachedOrders

    override val people: LiveData<List<Person>>
        get() = cachedPeople

    override val infoItems: LiveData<List<GuestcardInfoItem>>
        get() = cachedInfoItems

    init {
        val builder = GsonBuilder()
        // The same Gson instance both writes and reads the stored JSON, so a change to this format
        // or to the adapter makes previously saved data fail to parse; loadFromPreferences then
        // clears it.
        builder.setDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz")
        gson = builder.registerTypeAdapter(OrderItemV5::class.java, OrderItemDeserializerV5()).create()
        val storedOrders = loadFromPreferences()
        latestOrders = storedOrders
        // postValue is used because construction may happen off the main thread; orders.value
        // stays null until the post is delivered.
        cachedOrders.postValue(storedOrders)
        cachedPeople.postValue(storedOrders?.people ?: emptyList())
    }

    /**
     * Reads the LiveData value, which can lag behind latestOrders while a post is pending, so a
     * just-fetched order may not be found yet.
     */
    override fun order(id: String): Order? = orders.value?.find { it.orderId == id }

    override fun orderItem(id: String): OrderItem? {
        val orders = orders.value ?: return null
        return orders.flatMap { it.items }.find { it.orderItemId == id }
    }

    override suspend fun loadInfoItems(): Result<List<GuestcardInfoItem>> {
        val remoteItems = customerApiClient.guestcards(1000, 0)
        return when (remoteItems) {
            is Result.Success -> {
                val guestcards = remoteItems.value.results.map { GuestcardInfoItem.fromRemote(it) }
                // Assigns only when the list differs, so observers of infoItems are not notified
                // for an identical refresh; setting value directly requires the main thread.
                if (cachedInfoItems.value != guestcards) withContext(Dispatchers.Main) { cachedInfoItems.value = guestcards }
                Result.Success(guestcards)
            }
            is Result.Failure -> Result.Failure(remoteItems.exception)
        }
    }
    override suspend fun fetchOrdersOfCustomer(): Result<List<Order>> = withContext(Dispatchers.IO) {
        val result = customerApiClient.getOrders(50, 0)
        // People and orders are published before the raw remote list is persisted, and observers
        // are called on the IO thread this block runs on.
        Result.init {
            val remoteOrders = result.resolve().results
            val orders = remoteOrders.map { Order.fromRemote(it, resources) }
            cachedPeople.postValue(orders.people)
            updateOrders(orders)
            // Stores the remote models, not the converted orders, so loadFromPreferences can
            // rebuild them with Order.fromRemote.
            saveToPreferences(remoteOrders)
            orders
        }
    }

    override suspend fun fetchOrder(id: String, withCaching: Boolean): Result<Order> {
        val result = customerApiClient
            .getOrder(id)
            .map { Order.fromRemote(it, resources) }
        // Only a successful fetch is merged into the cache; a failure is returned unchanged.
        if (withCaching) result.getValue()?.let { addOrUpdate(it) }
        return result
    }

    override suspend fun getOrderItem(id: String): Result<OrderItem> =
        customerApiClient.getOrderItem(id).map { OrderItem.fromRemote(it, resources) }

    override suspend fun createOrderItemDataProductId(orderItemId: String, productId: String): Result<Unit> {
        // Read-modify-write: the current item data is fetched, the product id is set in it, and
        // the whole data is sent back, so the write depends on the read having succeeded.
        val current = customerApiClient.getOrderItemData(orderItemId).map { setProductIdToOrderItemData(it, productId) }
        return current.suspendFlatMap { customerApiClient.createOrderItemData(orderItemId, it) }
    }

    override suspend fun getOrderItemDataProductId(orderItemId: String): Result<String?> =
        customerApiClient.getOrderItemData(orderItemId).map { getProductIdFromOrderItemData(it) }

    override suspend fun storeOrderItemAutoAddingBelberoMedia(orderItemId: String, isEnabled: Boolean): Result<Unit> {
        val current = customerApiClient.getOrderItemData(orderItemId).map { setIsEnabledToOrderItemData(it, isEnabled) }
        return current.suspendFlatMap { customerApiClient.createOrderItemData(orderItemId, it) }
    }

    override suspend fun getOrderItemAutoAddingBelberoMedia(orderItemId: String): Result<Boolean?> =
        customerApiClient.getOrderItemAutoAddingBelberoMedia(orderItemId)

    override suspend fun storeOrderItemBelberoTicketId(orderItemId: String, ticketId: Long): Result<Unit> {
        val current = customerApiClient.getOrderItemData(orderItemId).map { setTicketIdToOrderItemData(it, ticketId) }
        return current.suspendFlatMap { customerApiClient.createOrderItemData(orderItemId, it) }
    }

    override suspend fun getOrderItemBelberoTicketId(orderItemId: String): Result<Long?> =
        customerApiClient.getOrderItemBelberoTicketId(orderItemId)

    override fun addOrUpdate(order: Order) {
        addOrUpdate(listOf(order))
    }

    override fun addOrUpdate(orders: List<Order>) {
        // Does nothing while no list is loaded, for example after removeAllOrders and before the
        // next fetchOrdersOfCustomer.
        val currentOrders = latestOrders?.toMutableList() ?: return
        orders.forEach { newOrder ->
            val old = currentOrders.find { it.orderId == newOrder.orderId }
            // Replaces by orderId. For example, with current [A dated 1, B dated 3] and an
            // incoming A' dated 5, A is removed, A' is appended and the sort below gives [A', B].
            if (old != null) currentOrders.remove(old)
            currentOrders.add(newOrder)
        }

        updateOrders(currentOrders.sortedByDescending { it.orderDate })
    }

    override fun remove(order: Order) {
        // Removing one element keeps the existing date order, so no re-sort is needed; nothing is
        // published when the id is absent.
        val currentOrders = cachedOrders.value?.toMutableList() ?: return
        val old = currentOrders.find { it.orderId == order.orderId }
        if (old != null) {
            currentOrders.remove(old)
            updateOrders(currentOrders)
        }
    }

    override suspend fun createTicketParking(ticketId: String, locationId: String): Result<String> {
        val ticketParking = TicketCreateParkingV5(
            type = TicketCreateTypeV5.PARKING,
            ticketId = ticketId,
            typeSpecific = TicketCreateParkingV5.TypeSpecific(
                locationId = locationId
            )
        )
        customerApiClient.createTicketParking(ticketParking)
        return Result.Failure(IllegalStateException("API v5 does not support current functionality"))
    }

    override fun removeAllOrders() {
        // Clearing the snapshot makes addOrUpdate a no-op until orders are fetched again, and
        // passing null to saveToPreferences deletes the stored key.
        latestOrders = null
        cachedOrders.postValue(null)
        cachedPeople.postValue(emptyList())
        cachedInfoItems.postValue(emptyList())
        saveToPreferences(null)
    }

    override fun addObserver(observer: OrdersRepository.Observer) {
        observers.add(observer)
    }

    override fun removeObserver(observer: OrdersRepository.Observer) {
        observers.remove(observer)
    }

    private fun loadFromPreferences(): List<Order>? {
        val jsonString = preferences
            .getString(SharedPrefKeys.LOCAL_ORDERS.key, null) ?: return null
        try {
            // Returns null when nothing is stored. Malformed JSON or an unparsable date removes
            // the stored key, so the same bad data is not read again on the next start.
            return gson.fromJson(jsonString, Array<OrderV5>::class.java).map { Order.fromRemote(it, resources) }
        } catch (ex: JsonSyntaxException) {
            preferences
                .edit()
                .remove(SharedPrefKeys.LOCAL_ORDERS.key)
                .apply()

            Timber.e(ex)
        } catch (ex: ParseException) {
            preferences
                .edit()
                .remove(SharedPrefKeys.LOCAL_ORDERS.key)
                .apply()

            Timber.e(ex)
        }

        return null
    }

    private fun saveToPreferences(persistList: List<OrderV5>?) {
        if (persistList == null) {
            preferences
                .edit()
                .remove(SharedPrefKeys.LOCAL_ORDERS.key)
                .apply()
        } else {
            val jsonString = gson.toJson(persistList)
            preferences
                .edit()
                .putString(SharedPrefKeys.LOCAL_ORDERS.key, jsonString)
                .apply()
        }
    }

    /**
     * The single place where the order list changes. It sets the snapshot first, then posts to
     * LiveData, then notifies observers synchronously on the caller's thread.
     */
    private fun updateOrders(orders: List<Order>) {
        latestOrders = orders
        cachedOrders.postValue(orders)

        // CopyOnWriteArrayList lets an observer add or remove observers during this loop without a
        // ConcurrentModificationException.
        observers.forEach { it.ordersDidChange(orders) }
    }
}
