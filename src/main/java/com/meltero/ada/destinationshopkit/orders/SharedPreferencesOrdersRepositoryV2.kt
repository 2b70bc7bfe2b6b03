/*
 * Keeps a customer's orders, people and guestcard info items in LiveData caches, filled from a v2
 * customer API client and mirrored to SharedPreferences as JSON of the raw OrderV2 list. At
 * construction the stored JSON is read back, converted to Order with the app resources, and
 * posted. fetchOrdersOfCustomer replaces the cache and rewrites the stored JSON, while addOrUpdate
 * and remove change only the in-memory caches. Every order change goes through updateOrders, which
 * sets latestOrders, posts to cachedOrders and notifies registered observers. The four Belbero
 * methods return failures without calling the API.
 */
package com.meltero.ada.destinationshopkit.orders

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationfoundationkit.suspendFlatMap
import com.meltero.ada.destinationfoundationkit.value
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.common.model.Person
import com.meltero.ada.destinationshopkit.customer.v2.CustomerApiClientV2
import com.meltero.ada.destinationshopkit.customer.v2.model.OrderItemV2
import com.meltero.ada.destinationshopkit.customer.v2.model.OrderV2
import com.meltero.ada.destinationshopkit.customer.v2.model.TicketCreateParkingV2
import com.meltero.ada.destinationshopkit.customer.v2.model.TicketCreateTypeV2
import com.meltero.ada.destinationshopkit.guestcard.model.GuestcardInfoItem
import com.meltero.ada.destinationshopkit.serializer.OrderItemDeserializerV2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

@Suppress("TooManyFunctions")
class SharedPreferencesOrdersRepositoryV2(
    context: Context,
    private val customerApiClient: CustomerApiClientV2
) : OrdersRepository {

    override val orders: LiveData<List<Order>> get() = cachedOrders

    override val people: LiveData<List<Person>> get() = cachedPeople

    override val infoItems: LiveData<List<GuestcardInfoItem>> get() = cachedInfoItems

    /**
     * Reads the LiveData value, which may lag a recent postValue until the main thread runs it;
     * returns null when no list is set or no orderId matches.
     */
    override fun order(id: String): Order? = orders.value?.find { it.orderId == id }

    /**
     * Flattens the items of every cached order and returns the first with a matching orderItemId.
     */
    override fun orderItem(id: String): OrderItem? = orders.value?.flatMap { it.items }?.find { it.orderItemId == id }

    override suspend fun loadInfoItems(): Result<List<GuestcardInfoItem>> {
        // Requests up to 1000 guestcards from offset 0, so only that first page is cached.
        return when (val result = customerApiClient.guestcards(1000, 0)) {
            is Result.Success -> {
                val items = result.value.results.map { GuestcardInfoItem.fromRemote(it) }
                // Comparing first skips a needless LiveData update; the set runs on Main because
                // setValue must be called on the main thread.
                if (cachedInfoItems.value != items) {
                    withContext(Dispatchers.Main) {
                        cachedInfoItems.value = items
                    }
                }
                Result.Success(items)
            }
            is Result.Failure -> Result.Failure(result.exception)
        }
    }

    override suspend fun fetchOrdersOfCustomer(): Result<List<Order>> = withContext(Dispatchers.IO) {
        // Only the first 50 orders, from offset 0, are fetched and cached.
        val result = customerApiClient.getOrders(50, 0)
        Result.init {
            // A failed response makes resolve() end the block, so no cache or preferences are
            // touched on failure.
            val results = result.resolve().results
            results.map {
                Order.fromRemote(it, resources)
            }.also {
                cachedPeople.postValue(it.people)
                updateOrders(it)
                // The raw OrderV2 results are stored, not the converted Orders, so
                // loadFromPreferences can rebuild them with the same conversion.
                saveToPreferences(results)
            }
        }
    }

    override suspend fun fetchOrder(id: String, withCaching: Boolean): Result<Order> {
        return customerApiClient.getOrder(id.toLong()).map {
            Order.fromRemote(it, resources)
        }.also {
            // Only a result with a non-null value is merged into the cache; with withCaching false
            // the cache stays untouched.
            if (withCaching) it.value?.let(this::addOrUpdate)
        }
    }

    override suspend fun getOrderItem(id: String): Result<OrderItem> {
        // This id is parsed as Int, while the item-data methods below parse it as Long; a
        // non-numeric id gives a Failure without a network call.
        val orderItemIdInt = id.toIntOrNull()
        return orderItemIdInt?.let { customerApiClient.getOrderItem(it) }?.map { OrderItem.fromRemote(it, resources) }
            ?: Result.Failure(IllegalArgumentException("can't parse orderItemId = $id"))
    }

    override suspend fun createOrderItemDataProductId(orderItemId: String, productId: String): Result<Unit> {
        val orderItemIdLong = orderItemId.toLongOrNull()
            ?: return Result.Failure(IllegalArgumentException("can't parse orderItemId = $orderItemId"))

        // Read-modify-write: the current item data is fetched, its product id set, and the whole
        // object sent back, and a failure at either call ends the chain.
        return customerApiClient.getOrderItemData(orderItemIdLong)
            .map { setProductIdToOrderItemData(it, productId) }
            .suspendFlatMap { customerApiClient.createOrderItemData(orderItemIdLong, it) }
    }

    override suspend fun getOrderItemDataProductId(orderItemId: String): Result<String?> {
        val orderItemIdLong = orderItemId.toLongOrNull()
            ?: return Result.Failure(IllegalArgumentException("can't parse orderItemId = $orderItemId"))

        return customerApiClient.getOrderItemData(orderItemIdLong)
            .map { getProductIdFromOrderItemData(it) }
    }

    /**
     * The four Belbero methods always fail under API v2.
     */
    override suspend fun storeOrderItemAutoAddingBelberoMedia(orderItemId: String, isEnabled: Boolean): Result<Unit> {
        return Result.Failure(IllegalStateException("API v2 does not support current functionality"))
    }

    override suspend fun getOrderItemAutoAddingBelberoMedia(orderItemId: String): Result<Boolean> {
        return Result.Failure(IllegalStateException("API v2 does not support current functionality"))
    }

    override suspend fun storeOrderItemBelberoTicketId(orderItemId: String, ticketId: Long): Result<Unit> {
        return Result.Failure(IllegalStateException("API v2 does not support current functionality"))
    }

    override suspend fun getOrderItemBelberoTicketId(orderItemId: String): Result<Long> {
        return Result.Failure(IllegalStateException("API v2 does not support current functionality"))
    }

    override fun addOrUpdate(order: Order) {
        addOrUpdate(listOf(order))
    }

    @Synchronized
    override fun addOrUpdate(orders: List<Order>) {
        latestOrders?.toMutableList()?.let { list ->
            orders.forEach {
                list.find { order -> order.orderId == it.orderId }?.also { order -> list.remove(order) }
                list.add(it)
            }
            updateOrders(list.sortedByDescending(Order::orderDate))
        }
    }

    override fun remove(order: Order) {
        // Works from the LiveData value, not latestOrders, and keeps the existing order without
        // re-sorting; an unknown orderId changes nothing and notifies no observer.
        cachedOrders.value?.toMutableList()?.let { list ->
            list.find { order.orderId == it.orderId }?.also {
                list.remove(it)
                updateOrders(list)
            }
        }
    }

    override suspend fun createTicketParking(
        ticketId: String,
        locationId: String
    ): Result<String> {
        // Builds a PARKING ticket request whose type-specific part carries only the location id.
        val parking = TicketCreateParkingV2(
            type = TicketCreateTypeV2.PARKING,
            ticketId = ticketId,
            typeSpecific = TicketCreateParkingV2.TypeSpecific(locationId)
        )

        val response = customerApiClient.createTicketParking(parking)
        // Returns the orderId of the created ticket as a string.
        return Result.init { response.resolve().orderId.toString() }
    }

    override fun removeAllOrders() {
        // Orders become null, not empty, so addOrUpdate does nothing until the next fetch.
        latestOrders = null
        // Posts null for orders but empty lists for people and info items, so observers see no
        // order list at all.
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

    companion object {
        /**
         * Name of the SharedPreferences file that holds the stored order JSON.
         */
        private const val preferencesName = "com.meltero.ada.destinationshopkit.OrdersRepository"

        private enum class SharedPrefKeys(val key: String) {
            LOCAL_ORDERS("localOrders"),
        }
    }

    // Store / Load Orders from SharedPreferences

    private val observers = ArrayList<OrdersRepository.Observer>()

    /**
     * The same Gson instance writes and reads the stored JSON, so the date format and the
     * OrderItemV2 deserializer apply in both directions.
     */
    private val gson: Gson = GsonBuilder()
        .setDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz")
        .registerTypeAdapter(OrderItemV2::class.java, OrderItemDeserializerV2())
        .create()

    /**
     * Opened on first access, which happens during init through loadFromPreferences.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }

    private val resources: Resources = context.resources

    // Runtime caches

    private val cachedOrders = MutableLiveData<List<Order>>()

    @Volatile
    private var latestOrders: List<Order>? = null

    private val cachedPeople = MutableLiveData<List<Person>>()

    private val cachedInfoItems = MutableLiveData<List<GuestcardInfoItem>>()

    /**
     * Runs after all property initializers above, so gson, preferences, resources and the caches
     * exist before loading; moving it earlier would read them uninitialized.
     */
    init {
        val loadedOrders = loadFromPreferences()
        latestOrders = loadedOrders
        cachedOrders.postValue(loadedOrders)
        cachedPeople.postValue(loadedOrders?.people ?: emptyList())
    }

    private fun loadFromPreferences(): List<Order>? {
        // A missing key returns null, meaning no stored orders, which keeps addOrUpdate inactive
        // until a fetch.
        return preferences.getString(SharedPrefKeys.LOCAL_ORDERS.key, null)?.let { raw ->
            try {
                gson.fromJson(raw, Array<OrderV2>::class.java).map { Order.fromRemote(it, resources) }
            } catch (e: JsonSyntaxException) {
                // Corrupt JSON is deleted so the next start does not fail on it again.
                preferences.edit().remove(SharedPrefKeys.LOCAL_ORDERS.key).apply()
                Timber.e(e)
                null
            }
        }
    }

    /**
     * Persists the remote orders as JSON with [gson], or clears the stored orders when [persistList] is null.
     */
    private fun saveToPreferences(persistList: List<OrderV2>?) {
        if (persistList == null) {
            preferences.edit().remove(SharedPrefKeys.LOCAL_ORDERS.key).apply()
        } else {
            val toJson: String = gson.toJson(persistList)
            preferences.edit().putString(SharedPrefKeys.LOCAL_ORDERS.key, toJson).apply()
        }
    }

    /**
     * Observers are called synchronously on the caller's thread with the same list that is posted.
     */
    private fun updateOrders(orders: List<Order>) {
        latestOrders = orders
        cachedOrders.postValue(orders)
        observers.forEach { it.ordersDidChange(orders) }
    }
}
