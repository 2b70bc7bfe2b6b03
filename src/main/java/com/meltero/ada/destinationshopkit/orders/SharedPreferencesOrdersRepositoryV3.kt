/*
 * Keeps a customer's orders, the people taken from them and guestcard info items in LiveData, fed
 * by the remote customer API and by a SharedPreferences copy of the raw remote orders. The
 * constructor reloads the stored orders so the last known list is published before any network
 * call. fetchOrdersOfCustomer replaces the list and rewrites the stored JSON, while addOrUpdate
 * and remove change only the in-memory list; all three publish through updateOrders, which also
 * notifies registered observers. The store methods for order-item data read the item's current
 * data, change one value through a helper and write the whole data back.
 */
package com.meltero.ada.destinationshopkit.orders

import android.content.Context
import android.content.SharedPreferences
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
import com.meltero.ada.destinationshopkit.customer.v3.CustomerApiClientV3
import com.meltero.ada.destinationshopkit.customer.v3.model.OrderItemV3
import com.meltero.ada.destinationshopkit.customer.v3.model.OrderV3
import com.meltero.ada.destinationshopkit.customer.v3.model.TicketCreateParkingV3
import com.meltero.ada.destinationshopkit.customer.v3.model.TicketCreateTypeV3
import com.meltero.ada.destinationshopkit.guestcard.model.GuestcardInfoItem
import com.meltero.ada.destinationshopkit.serializer.OrderItemDeserializerV3
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.text.ParseException

class SharedPreferencesOrdersRepositoryV3(
    context: Context,
    internal val customerApiClient: CustomerApiClientV3
) : OrdersRepository {
    internal val resources = context.resources

    private val observers = mutableListOf<OrdersRepository.Observer>()

    private val cachedOrders: MutableLiveData<List<Order>> = MutableLiveData()

    /** The last list handed to cachedOrders, available before the posted value is applied. */
    @Volatile
    private var latestOrders: List<Order>? = null
    /**
     * Filled from the people of the fetched or stored orders, and reset to an empty list by
     * removeAllOrders.
     */
    internal val cachedPeople: MutableLiveData<List<Person>> = MutableLiveData()
    internal val cachedInfoItems: MutableLiveData<List<GuestcardInfoItem>> = MutableLiveData()

    /**
     * The same instance writes and reads the stored JSON, so the date format here applies both
     * ways. OrderV3 items are parsed with the custom OrderItemV3 deserializer.
     */
    private val gson = GsonBuilder()
        .setDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz")
        .registerTypeAdapter(OrderItemV3::class.java, OrderItemDeserializerV3())
        .create()

    /**
     * Opened on first access, which happens in the constructor's loadFromPreferences call.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }

    private enum class SharedPrefKeys(val key: String) {
        LOCAL_ORDERS("localOrders")
    }

    companion object {
        private const val preferencesName = "com.meltero.ada.destinationshopkit.OrdersRepository"
    }

    override val orders: LiveData<List<Order>> get() = cachedOrders
    override val people: LiveData<List<Person>> get() = cachedPeople
    override val infoItems: LiveData<List<GuestcardInfoItem>> get() = cachedInfoItems

    /**
     * postValue applies the list later on the main thread, so orders.value stays null until then.
     * latestOrders is set directly so addOrUpdate can see the stored list at once. With nothing
     * stored it stays null, and addOrUpdate does nothing until a fetch.
     */
    init {
        val storedOrders = loadFromPreferences()
        latestOrders = storedOrders
        cachedOrders.postValue(storedOrders)
        cachedPeople.postValue(storedOrders?.people ?: listOf())
    }

    /**
     * Reads the value already applied to the LiveData. It returns null while a posted list is
     * still pending or when no order has this id.
     */
    override fun order(id: String): Order? {
        return orders.value?.firstOrNull { it.orderId == id }
    }

    override fun orderItem(id: String): OrderItem? {
        return orders.value?.flatMap { order -> order.items }?.firstOrNull { it.orderItemId == id }
    }

    /**
     * Requests up to 1000 guestcards from offset 0. LiveData.value must be set on the main thread,
     * and it is set only when the list differs, which avoids a repeat emission. On failure the
     * cache is left unchanged and the exception is passed on.
     */
    override suspend fun loadInfoItems(): Result<List<GuestcardInfoItem>> {
        return when (val result = customerApiClient.guestcards(1000, 0)) {
            is Result.Success -> {
                val infoItems = result.value.results.map { infoItem ->
                    GuestcardInfoItem.fromRemote(infoItem)
                }

                if (cachedInfoItems.value != infoItems) {
                    withContext(Dispatchers.Main) {
                        cachedInfoItems.value = infoItems
                    }
                }
                Result.Success(infoItems)
            }
            is Result.Failure -> Result.Failure(result.exception)
        }
    }

    /**
     * Requests the first 50 orders on the IO dispatcher. The caches and storage are touched only
     * after resolve() has produced the results. The raw OrderV3 list is stored rather than the
     * mapped orders, so loadFromPreferences can rebuild them with Order.fromRemote and the current
     * resources.
     */
    override suspend fun fetchOrdersOfCustomer(): Result<List<Order>> =
        withContext(Dispatchers.IO) {

            val result = customerApiClient.getOrders(50, 0)
            Result.init {
                val persistableCollection = result.resolve().results
                val collection = persistableCollection.map { Order.fromRemote(it, resources) }

                cachedPeople.postValue(collection.people)

                updateOrders(collection)
                saveToPreferences(persistableCollection)
                collection
            }
        }

    /**
     * With caching, a successful order is merged into the in-memory list but not written to
     * preferences. Failures, or withCaching false, leave the caches untouched.
     */
    override suspend fun fetchOrder(id: String, withCaching: Boolean): Result<Order> =
        customerApiClient
            .getOrder(id)
            .map {
                Order.fromRemote(it, resources)
            }.also { result ->
                if (withCaching) {
                    result.getValue()?.let { order ->
                        addOrUpdate(order)
                    }
                }
            }

    override suspend fun getOrderItem(id: String): Result<OrderItem> {
        return customerApiClient.getOrderItem(id).map { OrderItem.fromRemote(it, resources) }
    }

    /**
     * If reading the current data fails, the write is skipped and that failure is returned.
     * Otherwise the result of the write is returned.
     */
    override suspend fun createOrderItemDataProductId(
        orderItemId: String,
        productId: String
    ): Result<Unit> {
        return customerApiClient.getOrderItemData(orderItemId)
            .map { currentData ->
                return@map setProductIdToOrderItemData(currentData, productId)
            }.suspendFlatMap { newData ->
                customerApiClient.createOrderItemData(orderItemId, newData)
            }
    }

    override suspend fun getOrderItemDataProductId(orderItemId: String): Result<String?> {
        return customerApiClient.getOrderItemData(orderItemId)
            .map { data -> getProductIdFromOrderItemData(data) }
    }

    /**
     * Follows the same read, change and write sequence as createOrderItemDataProductId, with the
     * flag as the changed value.
     */
    override suspend fun storeOrderItemAutoAddingBelberoMedia(
        orderItemId: String,
        isEnabled: Boolean
    ): Result<Unit> {
        return customerApiClient.getOrderItemData(orderItemId)
            .map { currentData ->
                return@map setIsEnabledToOrderItemData(currentData,
                    isEnabled
                )

            }
            .suspendFlatMap { newData ->
                customerApiClient.createOrderItemData(orderItemId, newData)
            }
    }

    override suspend fun getOrderItemAutoAddingBelberoMedia(orderItemId: String): Result<Boolean?> {
        return customerApiClient.getOrderItemAutoAddingBelberoMedia(orderItemId)
    }

    /**
     * Follows the same read, change and write sequence, with the ticket id as the changed value.
     */
    override suspend fun storeOrderItemBelberoTicketId(
        orderItemId: String,
        ticketId: Long
    ): Result<Unit> {
        return customerApiClient.getOrderItemData(orderItemId)
            .map { currentData ->
                return@map setTicketIdToOrderItemData(currentData,
                    ticketId
                )
            }.suspendFlatMap { newData ->
                customerApiClient.createOrderItemData(orderItemId, newData)
            }
    }

    override suspend fun getOrderItemBelberoTicketId(orderItemId: String): Result<Long?> {

        return customerApiClient.getOrderItemBelberoTicketId(orderItemId)
    }

    override fun addOrUpdate(order: Order) = this.addOrUpdate(listOf(order))

    /**
     * Builds on latestOrders rather than orders.value, so back-to-back calls made before a posted
     * value lands don't overwrite each other. Orders are matched by orderId, then sorted newest
     * first. Example: current [A(date 5), B(date 3)] plus B'(date 9) gives [B', A]. If the input
     * repeats an id, the later entry wins.
     */
    override fun addOrUpdate(orders: List<Order>) {
        val currentOrders = latestOrders?.toMutableList() ?: return

        orders.forEach { item ->
            currentOrders.firstOrNull { it.orderId == item.orderId }?.let { currentOrders.remove(it) }
            currentOrders.add(item)
        }
        val sortedOrders = currentOrders.sortedByDescending { it.orderDate }
        updateOrders(sortedOrders)
    }

    /**
     * Nothing changes and no observer is called when no list has been applied yet or no order has
     * this id. The removal is not written to preferences.
     */
    override fun remove(order: Order) {
        val currentOrders = cachedOrders.value?.toMutableList() ?: return

        currentOrders.firstOrNull { it.orderId == order.orderId }?.let {
            currentOrders.remove(it)
            updateOrders(currentOrders)
        }

    }

    /**
     * Sends a PARKING ticket request and returns the response's orderId as a string.
     */
    override suspend fun createTicketParking(
        ticketId: String,
        locationId: String
    ): Result<String> {
        val createTicketParkingV3 =
            TicketCreateParkingV3(
                TicketCreateTypeV3.PARKING,
                ticketId,
                TicketCreateParkingV3.TypeSpecific(locationId)
            )
        val response = customerApiClient.createTicketParking(createTicketParkingV3)
        return Result.init {
            response.resolve().orderId.toString()
        }
    }

    override fun removeAllOrders() {
        // Null rather than empty keeps addOrUpdate inert until the next fetch.
        latestOrders = null
        cachedOrders.postValue(null)
        cachedPeople.postValue(listOf())
        cachedInfoItems.postValue(listOf())
        // Passing null removes the stored key instead of writing an empty list.
        saveToPreferences(null)
    }

    /**
     * Observers are called in order of registration, synchronously, from updateOrders.
     */
    override fun addObserver(observer: OrdersRepository.Observer) {
        observers.add(observer)
    }

    override fun removeObserver(observer: OrdersRepository.Observer) {
        observers.remove(observer)
    }

    /**
     * latestOrders changes at once, and the LiveData changes once the posted value is applied on
     * the main thread. Observers get the same list immediately on the calling thread. Nothing is
     * written to preferences here.
     */
    internal fun updateOrders(orders: List<Order>) {
        latestOrders = orders
        cachedOrders.postValue(orders)
        observers.forEach {
            it.ordersDidChange(orders)
        }
    }

    // region Private methods

    private fun saveToPreferences(persistList: List<OrderV3>?) {
        // Null means clear. removeAllOrders relies on this to drop the stored copy.
        if (persistList == null) {
            preferences.edit().remove(SharedPrefKeys.LOCAL_ORDERS.key).apply()
            return
        }

        gson.toJson(persistList).let { json ->
            preferences.edit().putString(SharedPrefKeys.LOCAL_ORDERS.key, json).apply()
        }
    }

    /**
     * Returns null when nothing is stored or the data can't be read. On a JSON syntax or date
     * parse error, the entry is deleted so the next launch doesn't fail on it again, and the error
     * is logged. Other exceptions are not caught.
     */
    private fun loadFromPreferences(): List<Order>? {
        preferences.getString(SharedPrefKeys.LOCAL_ORDERS.key, null)?.let { json ->
            try {
                val collection =
                    gson.fromJson(json, Array<OrderV3>::class.java).map { Order.fromRemote(it, resources) }
                return collection
            } catch (jsonEx: JsonSyntaxException) {
                preferences.edit().remove(SharedPrefKeys.LOCAL_ORDERS.key).apply()
                Timber.e(jsonEx)
            } catch (parseEx: ParseException) {
                preferences.edit().remove(SharedPrefKeys.LOCAL_ORDERS.key).apply()
                Timber.e(parseEx)
            }
        }
        return null
    }

    // endregion Private methods

}
