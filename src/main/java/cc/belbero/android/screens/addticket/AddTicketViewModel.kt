/*
 * Runs a multi-step add-ticket wizard, possibly once per entry of a preselected-data list, by
 * building one AddTicketDelegate per entry and forwarding all UI callbacks to whichever delegate
 * is current. The current delegate lives in a private LiveData, and the public state and event
 * streams are switchMapped from it, so the UI keeps observing the same LiveData objects while the
 * delegate behind them changes. The position in the preselected list is stored in the
 * SavedStateHandle, so a recreated ViewModel resumes at the same entry. FamilyMembersDelegate
 * members are supplied by the injected delegate, which is cancelled when the ViewModel is cleared.
 */
package cc.belbero.android.screens.addticket

import android.nfc.Tag
import android.view.View
import android.widget.EditText
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import cc.belbero.android.app.Environment
import cc.belbero.android.components.family.repository.FamilyMembersRepository
import cc.belbero.android.components.popup.family.delegate.FamilyMembersDelegate
import cc.belbero.android.components.popup.family.delegate.FamilyMembersDelegateImpl
import cc.belbero.models.user.Contract
import cc.belbero.skilinekit.model.TicketType
import cc.belbero.skilinekit.networking.MagicTicketWebservice
import cc.belbero.skilinekit.networking.data.RequiresAdditionalParameters
import cc.belbero.skilinekit.persistence.AppDatabase
import cc.belbero.skilinekit.repository.UserRepository
import com.meltero.ada.destinationcontentkit.repository.RegionRepository
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.debug.DebugSettings
import com.meltero.ada.destinationrouting.model.AddTicketPreselectedData
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import timber.log.Timber
import java.util.Date

/**
 * Most constructor dependencies are not used here directly but are passed to each
 * AddTicketDelegate that init or proceedNextPreselectedData creates.
 */
class AddTicketViewModel(
        private val handle: SavedStateHandle,
        private val appDatabase: AppDatabase,
        private val userRepository: UserRepository,
        private val magicTicketWebservice: MagicTicketWebservice,
        private val debugSettings: DebugSettings,
        private val familyMembersRepository: FamilyMembersRepository,
        private val familyMembersDelegate: FamilyMembersDelegate,
        private val eventBus: JamesEventBus,
        private val regionRepository: RegionRepository,
        private val ordersRepository: OrdersRepository,
        private val addTicketPreselectedDataList: List<AddTicketPreselectedData>
) : ViewModel(), FamilyMembersDelegate by familyMembersDelegate {

    enum class BackButtonText {
        SKIP,
        BACK
    }

    /**
     * Each create call builds a fresh ticket webservice and a new FamilyMembersDelegateImpl around
     * the environment's shared family repository.
     */
    class Factory(
            private val environment: Environment,
            private val addTicketPreselectedDataList: List<AddTicketPreselectedData>
    ) : AbstractSavedStateViewModelFactory() {
        override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
        ): T {
            // The check passes only when T is AddTicketViewModel or one of its supertypes; any
            // other class reaches the exception below.
            if (modelClass.isAssignableFrom(AddTicketViewModel::class.java)) {
                // T is erased at runtime, so the cast is unchecked; the isAssignableFrom test
                // above is what ties T to this class.
                @Suppress("UNCHECKED_CAST")
                return AddTicketViewModel(
                        handle,
                        environment.appDatabase,
                        environment.userRepository,
                        environment.magicWebservices.createMagicTicketWebservice(),
                        environment.debugSettings,
                        environment.familyMembersRepository,
                        FamilyMembersDelegateImpl(environment.familyMembersRepository),
                        environment.eventBus,
                        environment.contentRepositories.region,
                        environment.ordersRepository,
                        addTicketPreselectedDataList
                ) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }

    enum class WizardStep {
        LOADING,
        EMPTY,
        TICKET_NUMBER,
        RESORT,
        TICKET_TYPE,
        DATE,
        ZIP,
        TERMS,
        CONTRACTS,
        WIFI_CODE
    }

    enum class StepBarButtonText {
        NEXT,
        ADDSKIPASS
    }

    /**
     * Success carries the added ticket's id and, when there is one, a skiing day id.
     */
    sealed class NavigationEvent {
        object Nfc : NavigationEvent()

        object InvalidUserData : NavigationEvent()

        object SkipAutoAdding : NavigationEvent()

        data class Success(val ticketId: Long, val skiingDayId: Long?) : NavigationEvent()

        object Help : NavigationEvent()

        object Fail : NavigationEvent()
    }

    enum class NetworkStatus {
        CONNECTED,
        DISCONNECTED,
        UNKNOWN
    }

    enum class KeyboardInputType {
        NUMBERS,
        TEXT
    }

    /**
     * Model data which we provide
     */
    class ProvidedTicketData {
        /**
         * Every field stays null until the user supplies it, except preferredResorts, which starts
         * as an empty list.
         */
        var resortId: Int? = null
        var ticketType: TicketType? = null
        var date: Date? = null
        var zip: String? = null
        var acceptedTerms: Boolean? = null
        var contractIds: List<String>? = null
        var wifiCode: String? = null
        var preferredResorts: List<Int> = listOf()
    }

    /**
     * Model the frontend state
     */
    class State {
        var skiPassNumber = MutableLiveData<String>()
        /**
         * Unlike most State members, this is a plain field rather than LiveData, so changing it
         * notifies no observer.
         */
        var failureWhenEnteringTicket: Boolean = false
        var isLoading = MutableLiveData<Boolean>()
        var isLoadingStepBar = MutableLiveData<Boolean>()
        var showEnterSeperatorInfo = MutableLiveData<Boolean>()
        var addTicketEnabled = MutableLiveData<Boolean>()
        var addTicketHidden = MutableLiveData<Boolean>()
        /**
         * This starts hidden and backEnabled starts true, while the other LiveData fields start
         * with no value until something sets them.
         */
        var descriptionAutoSkipassHidden = MutableLiveData(true)
        var nextEnabled = MutableLiveData<Boolean>()
        var backEnabled = MutableLiveData(true)
        var keyboardInputType = MutableLiveData<KeyboardInputType>()
        var skipassNumberFocused = MutableLiveData<Boolean>()
        /**
         * A plain field defaulting to CONNECTED, so observers get no change notification for it
         * either.
         */
        var networkStatus = NetworkStatus.CONNECTED
        var wizardSteps = MutableLiveData<List<WizardStep>>()
        var currentStep = MutableLiveData<WizardStep>()
        var wizardStepBarVisible = MutableLiveData<Boolean>()
        var setSkipassSelection = SingleEvent<Int?>(null)
        val providedTicketData = ProvidedTicketData()
        var stepBarButtonText = StepBarButtonText.NEXT
        var backButtonText: BackButtonText = BackButtonText.BACK

        /**
         * Each value is logged as-is, or as "--" when null; contract ids are joined with ", ", so
         * a null list logs "--" and an empty list logs an empty string.
         */
        fun logInfo() {
            val notAvailable = "--"
            Timber.i("--- AddTicket Info: Start ---")
            Timber.i("skiPassNumber: ${skiPassNumber.value ?: notAvailable}")
            Timber.i("resortId: ${providedTicketData.resortId ?: notAvailable}")
            Timber.i("ticketType: ${providedTicketData.ticketType ?: notAvailable}")
            Timber.i("date: ${providedTicketData.date ?: notAvailable}")
            Timber.i("zip: ${providedTicketData.zip ?: notAvailable}")
            Timber.i("termsAccepted: ${providedTicketData.acceptedTerms ?: notAvailable}")
            Timber.i(
                    "contractIds: ${providedTicketData.contractIds?.joinToString(", ") ?: notAvailable}"
            )
            Timber.i("wifiCode: ${providedTicketData.wifiCode ?: notAvailable}")
            Timber.i("--- AddTicket Info: End ---")
        }
    }

    /**
     * Model the missing Ticket information
     */
    class RequestedTicketData {
        /**
         * Starts as an empty list, meaning no extra parameters are required until it is replaced.
         */
        var requiresAdditionalParameters: List<RequiresAdditionalParameters> = listOf()
        var guessedTicketType: TicketType? = null
        var contracts: List<Contract>? = null
    }

    /**
     * Returns null if no delegate is set.
     */
    fun getContractsToPresent(): List<Contract>? =
            delegate?.getContractsToPresent()

    /**
     * Holds the delegate for the current preselected entry; it is set in init and replaced in
     * proceedNextPreselectedData.
     */
    private val currentAddTicketDelegateLiveData =
        MutableLiveData<AddTicketDelegate>()
    /**
     * distinctUntilChanged skips re-subscribing when an equal delegate is set again, and switchMap
     * drops the previous delegate's source when a new one arrives, so the UI only sees the current
     * delegate's state.
     */
    val state =
        currentAddTicketDelegateLiveData.distinctUntilChanged()
            .switchMap { addTicketDelegate ->
                addTicketDelegate.state
            }

    /**
     * Follows the same switch pattern as state, so navigation events from a replaced delegate no
     * longer reach observers.
     */
    val navigationEvent =
        currentAddTicketDelegateLiveData.distinctUntilChanged()
            .switchMap { addTicketDelegate ->
                addTicketDelegate.navigationEvent
            }

    /**
     * Follows the same switch pattern for error events.
     */
    val errorEvent =
        currentAddTicketDelegateLiveData.distinctUntilChanged()
            .switchMap { addTicketDelegate ->
                addTicketDelegate.errorEvent
            }

    /**
     * Follows the same switch pattern for keyboard-hiding requests.
     */
    val hideKeyboardEvent =
        currentAddTicketDelegateLiveData.distinctUntilChanged()
            .switchMap { addTicketDelegate ->
                addTicketDelegate.hideKeyboardEvent
            }

    /**
     * Zero-based position in addTicketPreselectedDataList; it is assigned in init before any other
     * use.
     */
    private var currentPreselectedDataIndex: Int

    /**
     * Stays empty when there is no preselected data; otherwise it reads like "2/3" for the second
     * of three entries.
     */
    var titleSuffix: String = ""
        private set

    /**
     * Reads the current delegate. The type is nullable, which is why every forwarding call uses
     * ?.; init sets a value, so after construction these calls reach a delegate.
     */
    private val delegate
        get() = currentAddTicketDelegateLiveData.value

    init {
        // A saved index from a previous instance takes precedence; without one the wizard starts
        // at the first entry.
        currentPreselectedDataIndex = handle.get<Int>(EXTRA_PRESELECTED_DATA_INDEX) ?: 0

        // With an empty list the delegate runs without preselected data and titleSuffix is left
        // empty.
        val currentPreselectedData = if (addTicketPreselectedDataList.isEmpty()) {
            null
        } else {
            // Converts to one-based for display; for example, index 1 in a list of 3 gives "2/3".
            titleSuffix = "${currentPreselectedDataIndex + 1}/${addTicketPreselectedDataList.size}"
            // The index, whether restored or defaulted, must be below the list size, or this
            // lookup throws.
            addTicketPreselectedDataList[currentPreselectedDataIndex]
        }

        currentAddTicketDelegateLiveData.value =
            AddTicketDelegate(
                    addTicketPreselectedData = currentPreselectedData,
                    coroutineScope = viewModelScope,
                    regionRepository = regionRepository,
                    ordersRepository = ordersRepository,
                    magicTicketWebservice = magicTicketWebservice,
                    appDatabase = appDatabase,
                    userRepository = userRepository,
                    familyMembersRepository = familyMembersRepository,
                    debugSettings = debugSettings,
                    eventBus = eventBus
            )
    }

    /**
     * Cancels the family-members work before the base class clears viewModelScope.
     */
    override fun onCleared() {
        familyMembersDelegate.onCanceled()
        super.onCleared()
    }

    fun onHelpClicked() {
        delegate?.onHelpClicked()
    }

    fun onNfcClicked() {
        delegate?.onNfcClicked()
    }

    fun updateSkipassNumber(tag: Tag) {
        delegate?.updateSkipassNumber(tag)
    }

    /**
     * Only the text is forwarded; the TextWatcher-style start, before and count arguments are
     * ignored.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        delegate?.onTextChanged(s)
    }

    /**
     * The view is ignored; only the focus flag is forwarded.
     */
    fun textFocusChanged(view: View, isFocused: Boolean) {
        delegate?.textFocusChanged(isFocused)
    }

    fun onChangeKeyboardClick() {
        delegate?.onChangeKeyboardClick()
    }

    /**
     * The EditText is passed through so the delegate can act on the field directly.
     */
    fun onMinusClick(editText: EditText) {
        delegate?.onMinusClick(editText)
    }

    fun onAddSkipassClick() {
        delegate?.onAddSkipassClick()
    }

    fun onNextClick() {
        delegate?.onNextClick()
    }

    fun onBackClick() {
        delegate?.onBackClick()
    }

    fun setWizardStepBarVisibility(isVisible: Boolean) {
        delegate?.setWizardStepBarVisibility(isVisible)
    }

    /**
     * A null id is forwarded unchanged.
     */
    fun onResortSelected(id: Int?) {
        delegate?.onResortSelected(id)
    }

    fun onTicketTypeSelected(ticketType: TicketType) {
        delegate?.onTicketTypeSelected(ticketType)
    }

    fun onDateSelected(date: Date) {
        delegate?.onDateSelected(date)
    }

    fun onSimpleTextChanged(text: String, parameter: RequiresAdditionalParameters) {
        delegate?.onSimpleTextChanged(text, parameter)
    }

    fun onTermsAccepted(accepted: Boolean) {
        delegate?.onTermsAccepted(accepted)
    }

    fun onContractsAccepted(contracts: List<Contract>) {
        delegate?.onContractsAccepted(contracts)
    }

    fun onWizardBackPressed() {
        delegate?.onWizardBackPressed()
    }

    /**
     * Answers false when there is no delegate.
     */
    fun canGoBack(): Boolean =
        delegate?.canGoBack() ?: false

    /**
     * True while the index is below the last position. For example, with 3 entries, indices 0 and
     * 1 give true and 2 gives false. An empty list gives 0 < -1, which is false.
     */
    fun haveNextPreselectedData() =
        currentPreselectedDataIndex < addTicketPreselectedDataList.size - 1

    /**
     * Callers should check haveNextPreselectedData first, since the index is incremented and used
     * without a bound check.
     */
    fun proceedNextPreselectedData() {
        currentPreselectedDataIndex++
        handle.set(EXTRA_PRESELECTED_DATA_INDEX, currentPreselectedDataIndex)
        titleSuffix = "${currentPreselectedDataIndex + 1}/${addTicketPreselectedDataList.size}"
        // Setting a new delegate makes every switchMapped stream drop the old delegate's LiveData
        // and follow this one, which starts with fresh wizard state.
        currentAddTicketDelegateLiveData.value =
            AddTicketDelegate(
                    addTicketPreselectedData = addTicketPreselectedDataList[currentPreselectedDataIndex],
                    coroutineScope = viewModelScope,
                    regionRepository = regionRepository,
                    ordersRepository = ordersRepository,
                    magicTicketWebservice = magicTicketWebservice,
                    appDatabase = appDatabase,
                    userRepository = userRepository,
                    familyMembersRepository = familyMembersRepository,
                    debugSettings = debugSettings,
                    eventBus = eventBus
            )
    }

    fun skipAutoAdding() {
        delegate?.skipAutoAdding()
    }

    companion object {
        /**
         * The SavedStateHandle key under which currentPreselectedDataIndex is stored and read
         * back.
         */
        private const val EXTRA_PRESELECTED_DATA_INDEX = "EXTRA_PRESELECTED_DATA_INDEX"
    }
}
