/*
 * Drives the wallet screen: WalletViewModel listens to order changes, main-user changes and mobile
 * flow events, and turns orders plus guest card info items into a State that the screen observes.
 * A server refresh goes through loadDataFromServerAndRefresh, which on success calls loadData;
 * loadData reads the cached orders and calls update, which builds avatar items, picks the selected
 * one and posts a Content. Observers registered in init are removed in onCleared. The extensions
 * below sort and group WalletItemUiModel lists by validity day, and build avatar items and
 * initials for persons and guest cards.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.meltero.ada.destinationbaseui.widget.AvatarItemView
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.bus.events.DestinationMobileFlowEvent
import com.meltero.ada.destinationfoundationkit.extensions.isSameDay
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.filter.WalletFilter
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.common.model.Person
import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard
import com.meltero.ada.destinationshopkit.guestcard.model.GuestcardInfoItem
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationshopkit.orders.identifier
import com.meltero.ada.destinationshopkit.orders.guestcardInfoItemsWithGuestcards
import com.meltero.ada.destinationshopkit.tickets.config.TransportTicketConfiguration
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwalletui.environment.DestinationWalletEnvironment
import com.meltero.ada.destinationwalletui.mobileflow.MobileFlowRepository
import com.meltero.ada.destinationwalletui.usecases.UpdateWalletItemsForMobileFlowEventUseCase
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Registers itself as observer of both repositories. walletFilter and mobileFlowRepository may be
 * null: then all order items are used and no active order item id is passed on.
 */
class WalletViewModel(
    private val userRepository: UserRepository,
    internal val ordersRepository: OrdersRepository,
    private val features: Configurations.Configuration.Features,
    private val walletFilter: WalletFilter?,
    private val resources: Resources,
    private val eventBus: JamesEventBus,
    private val mobileFlowRepository: MobileFlowRepository?
) : ViewModel(), OrdersRepository.Observer, UserRepository.MainUserChangeObserver {

    /**
     * Keeps the chosen avatar across reloads; onClick sets it, and update replaces it with the
     * first avatar when it no longer matches any shown avatar.
     */
    private var selectedAvatarItemId: String? = null
    /**
     * Becomes true on ordersDidChange and false on a main-user change; each new Content copies it
     * as finishSyncing.
     */
    private var isFinishedSyncing = false

    /**
     * Written only with postValue, partly from Dispatchers.IO, so a read of value right after a
     * post may still see the old state.
     */
    internal val _state: MutableLiveData<State> = MutableLiveData(State.Initial)
    val state: LiveData<State> = _state
    var orders: LiveData<List<Order>> = ordersRepository.orders

    companion object {
        /**
         * The initializer passes env.userWithBelberoRepository as the user repository.
         */
        fun createFactory(env: DestinationWalletEnvironment, walletFilter: WalletFilter?, resources: Resources): ViewModelProvider.Factory {
            val builder = InitializerViewModelFactoryBuilder()
            builder.addInitializer(WalletViewModel::class) {
                WalletViewModel(
                    env.userWithBelberoRepository,
                    env.ordersRepository,
                    env.configuration.features,
                    walletFilter,
                    resources,
                    env.eventBus,
                    env.mobileFlowRepository
                )
            }

            return builder.build()
        }
    }

    sealed class State {

        object Initial : State()

        /**
         * Fields are var because the mobile flow handler changes walletItems on the current
         * instance and posts that same object again.
         */
        class Content(
            var finishSyncing: Boolean,
            var avatarItems: List<AvatarItemView.Item> = emptyList(),
            var walletItems: List<WalletItem> = emptyList()
        ) : State()

        object NotSignedUp : State()

        object Error : State()
    }

    init {
        ordersRepository.addObserver(this)
        userRepository.addMainUserChangeObserver(this)

        // Only applies while the state is Content; events arriving in any other state are dropped.
        // collectLatest cancels handling of an older event when a newer one arrives.
        viewModelScope.launch(Dispatchers.IO) {
            eventBus.subscribe(DestinationMobileFlowEvent::class).collectLatest { mobileFlowEvent ->
                (state.value as? State.Content)?.let { stateContent ->
                    val walletItemsToUpdate = stateContent.walletItems

                    val updatedWalletItems =
                        UpdateWalletItemsForMobileFlowEventUseCase.invoke(mobileFlowEvent, walletItemsToUpdate)

                    // This mutates the object observers already hold, so they see the new list
                    // even before the post is delivered.
                    stateContent.walletItems = updatedWalletItems
                    _state.postValue(stateContent)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Without removal the repositories would keep calling a cleared ViewModel.
        ordersRepository.removeObserver(this)
        userRepository.removeMainUserChangeObserver(this)
    }

    /**
     * Rebuilds the state from cached repository data without any network call; an Error state is
     * first reset to Initial.
     */
    private fun loadData() {
        if (_state.value == State.Error) {
            _state.postValue(State.Initial)
        }

        viewModelScope.launch {
            val mainUser = userRepository.mainUser

            if (mainUser == null) {
                _state.postValue(State.NotSignedUp)
            } else {
                // A repository that has not loaded orders yet yields an empty list.
                val orders = ordersRepository.orders.value ?: emptyList()
                val guestCardInfoItems = ordersRepository.guestcardInfoItemsWithGuestcards()

                update(orders, guestCardInfoItems, walletFilter, mainUser)
            }
        }
    }

    /**
     * Ignored unless the state is Content and the item equals one of its avatar items; loadData
     * then rebuilds the content so update marks that avatar as selected.
     */
    fun onClick(item: AvatarItemView.Item) {
        val currentContentState = _state.value as? State.Content ?: return
        currentContentState.avatarItems.find { it.equals(item) }?.let {
            selectedAvatarItemId = it.id
            loadData()
        }
    }

    /**
     * Builds a fresh Content for every call rather than editing the current one, so earlier
     * selection flags are not carried over.
     */
    private fun update(
        orders: List<Order>,
        guestCardInfoItems: List<Pair<GuestcardInfoItem, Guestcard>>,
        walletFilter: WalletFilter? = null,
        mainUser: User
    ) {
        val content = State.Content(isFinishedSyncing)

        // Without a filter every item of every order is flattened into one list.
        val filteredOrderItems = walletFilter?.filterOrders(orders) ?: orders.flatMap { it.items }
        val filteredGuestcardInfoItems = walletFilter?.filterGuestcardInfoItems(guestCardInfoItems) ?: guestCardInfoItems

        // Receives both the filtered and the unfiltered guest card lists.
        val potentialAvatarItems = WalletAvatarHelper.getPotentialAvatarItems(
            ordersRepository,
            filteredOrderItems,
            filteredGuestcardInfoItems,
            guestCardInfoItems,
            resources,
            mainUser
        )

        val walletItemsByAvatar = WalletAvatarHelper.getWalletItemsForAvatarMap(
            ordersRepository,
            orders,
            filteredOrderItems,
            filteredGuestcardInfoItems,
            walletFilter,
            potentialAvatarItems,
            features,
            mobileFlowRepository?.activeOrderItemId
        )
        // Example: three potential avatars where only two have a non-empty wallet list in the map
        // leaves two avatars.
        content.avatarItems = potentialAvatarItems.filter { walletItemsByAvatar[it].isNullOrEmpty().not() }

        // An empty wallet still posts Content with empty lists, not NotSignedUp.
        if (content.avatarItems.isEmpty()) {
            // There are no items to show in wallet
            _state.postValue(content)
            return
        }

        // Example: selected id "b" but avatars are "a" and "c", so the selection moves to "a".
        if (content.avatarItems.find { it.id == selectedAvatarItemId } == null) {
            // No selected item, select first avatar item
            selectedAvatarItemId = content.avatarItems.first().id
        }

        // first cannot throw here because the check above guarantees the selected id is present.
        content.avatarItems.first { it.id == selectedAvatarItemId }.let { avatarItem ->
            avatarItem.isSelected = true
            content.walletItems = walletItemsByAvatar[avatarItem] ?: emptyList()
        }

        _state.postValue(content)
    }

    /**
     * Fetches fresh data and then rebuilds through loadData; a missing user or user id posts
     * NotSignedUp.
     */
    fun loadDataFromServerAndRefresh() {
        if (_state.value == State.Error) {
            _state.postValue(State.Initial)
        }

        viewModelScope.launch {
            val mainUser = userRepository.mainUser

            val customerId = mainUser?.id

            if (mainUser == null || customerId == null) {
               _state.postValue(State.NotSignedUp)
            } else {
                // If guest card feature is turned off, only the orders are fetched
                if (features.guestCards) {
                    // Both requests run concurrently and both are awaited before the results are
                    // checked; a failure of either posts Error and no partial content.
                    val ordersDeferred = async {
                        ordersRepository.fetchOrdersOfCustomer()
                    }

                    val guestCardsDeferred = async {
                        ordersRepository.loadInfoItems()
                    }

                    val ordersResult = ordersDeferred.await()
                    val guestCardResult = guestCardsDeferred.await()

                    if (ordersResult is Result.Failure || guestCardResult is Result.Failure) {
                        _state.postValue(State.Error)
                    } else {
                        loadData()
                    }
                } else {
                    // With guest cards off only the orders request decides between Error and a
                    // reload.
                    val fetchOrdersResult = ordersRepository.fetchOrdersOfCustomer()
                    if (fetchOrdersResult is Result.Failure) {
                        _state.postValue(State.Error)
                    } else {
                        loadData()
                    }
                }
            }
        }
    }

    // region OrdersRepository.Observer
    override fun ordersDidChange(orders: List<Order>) {
        // Uses the orders handed in by the repository rather than the LiveData value, and marks
        // syncing finished before update so the Content reports it.
        viewModelScope.launch {
            isFinishedSyncing = true

            val mainUser = userRepository.mainUser

            if (mainUser == null) {
                _state.postValue(State.NotSignedUp)
            } else {
                val guestCardInfoItems = ordersRepository.guestcardInfoItemsWithGuestcards()
                update(orders, guestCardInfoItems, walletFilter, mainUser)
            }
        }
    }
    // endregion

    // region UserRepository.MainUserChangeObserver
    override fun mainUserDidChange(context: Context, user: User?) {
        // A new user has not synced yet, so the next Content shows finishSyncing false until
        // orders change again.
        isFinishedSyncing = false

        if (user == null) {
            _state.postValue(State.NotSignedUp)
        } else {
            // Shows Initial while the refresh for the new user runs.
            _state.postValue(State.Initial)
            loadDataFromServerAndRefresh()
        }
    }
    // endregion
}

/**
 * Orders by date, then by type for equal dates; compareBy places null before non-null values.
 */
val List<WalletItemUiModel>.sort: List<WalletItemUiModel>
    get() = sortedWith(
        compareBy(
            { it.date },
            { it.type }
        )
    )

/**
 * Splits the list into runs of consecutive items whose validFrom and validUntil fall on the same
 * days as the previous item; items on the same days but not adjacent land in separate groups, so
 * the list is expected to be sorted first. Example: A and B valid Mon to Tue, then C valid from
 * Wed with no end, give [[A, B], [C]]. An empty list gives an empty list.
 */
val List<WalletItemUiModel>.group: List<List<WalletItemUiModel>>
    get() {
        val groupList = mutableListOf<MutableList<WalletItemUiModel>>()
        var chunkList = mutableListOf<WalletItemUiModel>()
        var previousItem: WalletItemUiModel? = null
        forEach { item ->
            // check if items are not the same day then create new chunk
            var isSameValidDates = true
            val previous = previousItem
            if (previous != null) {
                val isSameValidFrom =
                    if (item.validFrom != null && previous.validFrom != null) {
                        item.validFrom!!.isSameDay(previous.validFrom)
                    } else {
                        // A date present on one item but null on the other counts as different;
                        // null on both counts as equal.
                        item.validFrom == null && previous.validFrom == null
                    }
                val isSameValidUntil =
                    if (item.validUntil != null && previous.validUntil != null) {
                        item.validUntil!!.isSameDay(previous.validUntil)
                    } else {
                        item.validUntil == null && previous.validUntil == null
                    }
                isSameValidDates = isSameValidFrom && isSameValidUntil
            }
            // The first item never starts a chunk because previous is null, so the chunk added
            // here is never empty.
            if (!isSameValidDates) {
                groupList.add(chunkList)
                chunkList = mutableListOf()
            }

            // add item to current chunk
            chunkList.add(item)
            previousItem = item
        }

        // add last chunk if not empty
        if (chunkList.isNotEmpty()) {
            groupList.add(chunkList)
        }

        return groupList
    }

/**
 * Returns null for anonymous persons; without a first name the name falls back to the Unknown
 * string resource.
 */
fun Person.toAvatarItem(isMainUser: Boolean): AvatarItemView.Item? {
    return if (isAnonymous()) return null else AvatarItemView.Item(
        id = identifier,
        initials = getInitials(),
        name = this.firstname?.let { XMLText.Text(it) } ?: XMLText.Resource(R.string.Unknown)
    ).apply {
        this.isMainUser = isMainUser
    }
}

fun Person.isAnonymous(): Boolean {
    // Any person whose full name equals the configured anonymous adult's full name counts as
    // anonymous.
    return fullName == TransportTicketConfiguration.anonymousAdult.fullName
}

fun Guestcard.toAvatarItem(): AvatarItemView.Item {
    return AvatarItemView.Item(
        id = this.identifier,
        initials = this.getInitials(),
        name = XMLText.Text(firstName)
    )
}

/**
 * Uses the first letter of the first name plus the first letter of the last name, or the second
 * letter of the first name when there is no last name. Examples: "anna", null gives "AN"; "Anna",
 * "Berg" gives "AB"; both null gives "".
 */
fun Person.getInitials(): String {
    val first: String = firstname?.firstOrNull()?.toString() ?: ""
    val last: String = (lastname?.firstOrNull()?.toString() ?: firstname?.getOrNull(1)?.toString()) ?: ""
    return first.uppercase(Locale.getDefault()) + last.uppercase(Locale.getDefault())
}

fun Guestcard.getInitials(): String {
    val first: String = firstName.firstOrNull()?.toString() ?: ""
    // Same rule as for persons; an empty last name falls back to the second letter of the first
    // name.
    val last: String = lastName.firstOrNull()?.toString() ?: (firstName.getOrNull(1)?.toString() ?: "")
    return first.uppercase(Locale.getDefault()) + last.uppercase(Locale.getDefault())
}

/**
 * The when covers all three card types, so a new type must get a branch here before the code
 * compiles.
 */
val Guestcard.CardType.titleResource: Int
    get() = when (this) {
        Guestcard.CardType.ACCOMMODATION_BASED -> R.string.Guest_Cards
        Guestcard.CardType.PACKAGE_TRAVEL -> R.string.Package_Travel
        Guestcard.CardType.EXTERNAL_SYSTEM -> R.string.Guest_Card
    }
