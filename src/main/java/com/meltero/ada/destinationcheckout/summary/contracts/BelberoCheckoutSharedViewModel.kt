/*
 * Backs a checkout step where the user either sends an order's tickets to Belbero or declines. The
 * screen first feeds in the order and the contracts through updateOrder and updateContracts; the
 * order becomes wallet item UI models, and each contract becomes a ContractUiModel wired to the
 * click and approve callbacks. Required and approved contracts are kept in two sets, which
 * addTicketsToBelbero compares before it runs the add use case. Both actions read the current
 * LiveData values and report progress, errors and the next screen through navigateToLiveData.
 */
package com.meltero.ada.destinationcheckout.summary.contracts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import cc.belbero.api.user.UserWebService
import cc.belbero.models.ui.ContractUiModel
import cc.belbero.models.user.Contract
import cc.belbero.skilinekit.networking.MagicTicketWebservice
import cc.belbero.skilinekit.repository.UserRepository

import com.meltero.ada.destinationcheckout.DestinationCheckoutEnvironment
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.RegionRepository
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.errors.ErrorWithResource
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class BelberoCheckoutSharedViewModel(
    private val ordersRepository: OrdersRepository,
    private val userRepository: UserRepository,
    private val regionRepository: RegionRepository,
    private val magicTicketWebservice: MagicTicketWebservice,
    private val belberoWebservices: UserWebService,
    private val features: Configurations.Configuration.Features
) : ViewModel() {

    /**
     * Success payloads posted to navigateToLiveData: contract text to show, or a return to the
     * main screen.
     */
    sealed class NavigationEvent {
        class ContractContentNavigation(val content: String) : NavigationEvent()

        object MainScreenNavigation : NavigationEvent()
    }

    /**
     * Filled by updateContracts and compared as a whole against approvedContracts, so the two sets
     * must be equal before tickets can be added.
     */
    private val requiredContracts = mutableSetOf<ContractUiModel>()
    private val approvedContracts = mutableSetOf<ContractUiModel>()

    /**
     * Contracts without content produce no navigation event.
     */
    private val uiModelClickCallback: (ContractUiModel) -> Unit = { uiModel ->
        uiModel.content?.let {
            _navigateToLiveData.postValue(SingleEvent(Resource.Success(NavigationEvent.ContractContentNavigation(it))))
        }
    }

    /**
     * The original model gets the new isChecked value, and the clone is what gets stored and
     * shown, so the list ends up holding a fresh object with the new state.
     */
    private val approveContractCallback: (ContractUiModel, Boolean) -> Unit = { uiModel, isAccepted ->
        uiModel.isChecked = isAccepted
        val clonedUiModel = uiModel.cloneBySettingState()

        if (isAccepted) {
            // Clears the error that addTicketsToBelbero sets on required contracts that were still
            // unapproved.
            clonedUiModel.displayError = false
            // This is the model that addTicketsToBelbero later matches through contains when it
            // finds unapproved required contracts.
            approvedContracts.add(clonedUiModel)
        } else {
            // Removal relies on ContractUiModel equality, since the set holds a clone and not this
            // instance.
            approvedContracts.remove(uiModel)
        }

        _contractsLiveData.value?.let {
            // Swaps the list entry that equals the clone, so the list shows the new checked and
            // error state.
            val updatedContracts = it.map { model ->
                if (model == clonedUiModel) {
                    clonedUiModel
                } else {
                    model
                }
            }
            _contractsLiveData.postValue(updatedContracts)
        }
    }

    private val _orderLiveData = MutableLiveData<Order>()
    /**
     * distinctUntilChanged stops the same order from being mapped again; items for which
     * WalletItemUiModel.create returns null are dropped.
     */
    val orderUiModelLiveData = _orderLiveData.distinctUntilChanged()
        .map { order ->
            val walletItems = order.items
                .mapNotNull { WalletItemUiModel.create(order, it, ordersRepository, features.depot, features.parking, features.coupon) }
            CheckoutOrderUiModel(walletItems)
        }

    private val _contractsLiveData = MutableLiveData<List<ContractUiModel>>()

    /**
     * Contracts of type [ContractUiModel.Type.HIDE] are filtered out.
     */
    val contractsLiveData = _contractsLiveData
        .map { it.filterNot { contractUIModel -> contractUIModel.type == ContractUiModel.Type.HIDE } }

    private val _navigateToLiveData = MutableLiveData<SingleEvent<Resource<NavigationEvent>>>()
    val navigateToLiveData: LiveData<SingleEvent<Resource<NavigationEvent>>>
        get() = _navigateToLiveData

    /**
     * Built only on the first call that gets past the contract and order checks in
     * addTicketsToBelbero.
     */
    private val automaticallyAddBelberoTicketsUseCase by lazy {
        AutomaticallyAddBelberoTicketsUseCase(
            userRepository,
            regionRepository,
            ordersRepository,
            magicTicketWebservice,
            belberoWebservices
        )
    }

    fun updateOrder(order: Order) {
        _orderLiveData.postValue(order)
    }

    fun updateContracts(contracts: List<Contract>) {
        val contractsUiModels = contracts.mapNotNull { contract ->
            val contractUiModel = ContractUiModel.fromContract(contract, uiModelClickCallback, approveContractCallback)
            // Only REQUIRED contracts are tracked as needing approval, and contracts that
            // fromContract maps to null are dropped from the list.
            if (contractUiModel?.type == ContractUiModel.Type.REQUIRED) {
                requiredContracts.add(contractUiModel.copy())
            }

            contractUiModel
        }
        _contractsLiveData.postValue(contractsUiModels)
    }

    fun addTicketsToBelbero() {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading goes out first so the UI can show progress while the checks and network work
            // run on the IO dispatcher.
            _navigateToLiveData.postValue(SingleEvent(Resource.Loading(null)))

            if (requiredContracts != approvedContracts) {
                _contractsLiveData.value?.let { contractUiModels ->
                    val updatedContracts = contractUiModels.map { contractUiModel ->
                        if (requiredContracts.contains(contractUiModel) && !approvedContracts.contains(contractUiModel)) {
                            contractUiModel.cloneBySettingState().apply {
                                displayError = true
                            }
                        } else {
                            contractUiModel
                        }
                    }
                    _contractsLiveData.postValue(updatedContracts)
                }

                // The failure carries a string resource, so the UI can show the terms prompt
                // without an exception.
                _navigateToLiveData.postValue(SingleEvent(Resource.Failure(ErrorWithResource(R.string.Please_accept_the_terms_and_conditions_))))
                return@launch
            }

            // With no order set, the coroutine ends here, and the Loading event stays the last one
            // posted.
            val order = _orderLiveData.value ?: return@launch

            try {
                // Gets the full contract list, including HIDE contracts that contractsLiveData
                // filters out; any exception from the call or from resolve is logged and posted as
                // a Failure.
                automaticallyAddBelberoTicketsUseCase(order, _contractsLiveData.value ?: listOf())
                    .let { cc.belbero.skilinekit.foundation.resolve(it) }

                _navigateToLiveData.postValue(SingleEvent(Resource.Success(NavigationEvent.MainScreenNavigation)))
            } catch (exception: Exception) {
                Timber.e(exception)
                _navigateToLiveData.postValue(SingleEvent(Resource.Failure(exception)))
            }
        }
    }

    fun doNotAddTicketsToBelbero() {
        viewModelScope.launch(Dispatchers.IO) {
            _navigateToLiveData.postValue(SingleEvent(Resource.Loading(null)))

            val order = _orderLiveData.value

            // Each item is stored separately, so one failing item is logged and the rest are still
            // handled; Success is posted afterwards even when some items failed or no order was
            // set.
            order?.items?.forEach {
                try {
                    ordersRepository.storeOrderItemAutoAddingBelberoMedia(it.orderItemId, false)
                        .resolve()
                } catch (exception: Exception) {
                    Timber.e(exception)
                }
            }
            _navigateToLiveData.postValue(SingleEvent(Resource.Success(NavigationEvent.MainScreenNavigation)))
        }
    }

    /**
     * Builds the ViewModel from the repositories, web services and feature configuration held by
     * the checkout environment.
     */
    class Factory(private val env: DestinationCheckoutEnvironment) :
        ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any class this ViewModel can be assigned to is accepted, and every other class
            // causes the exception below.
            if (modelClass.isAssignableFrom(
                    BelberoCheckoutSharedViewModel::class.java
                )
            ) {
                // The cast is unchecked, but the assignability check above keeps it from failing
                // at runtime.
                @Suppress("UNCHECKED_CAST")
                return BelberoCheckoutSharedViewModel(
                    env.ordersRepository,
                    env.belberoUserRepository,
                    env.regionRepository,
                    env.magicTicketWebservice,
                    env.belberoWebservices,
                    env.configuration().features
                ) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
