/*
 * Runs the add-ticket wizard for a ski pass and holds its LiveData state. It starts at the RESORT
 * step, or at LOADING while order-item data is fetched on IO when preselected data is given. User
 * handlers write answers into providedTicketData, then call calculateStepButtonsState and
 * notifyStateChange so the step bar and observers update. createTicket moves to IO and calls
 * createTicketCoroutine. A MultipleChoices MagicApiException is handled in handleMagicApiError: it
 * stores the server's requirements in requestedTicketData, builds extra wizard steps and jumps to
 * the first unanswered one. Helpers marked as worker-thread use postValue; main-thread code sets
 * value directly.
 */
package cc.belbero.android.screens.addticket

import android.nfc.Tag
import android.widget.EditText

import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData

import cc.belbero.android.components.family.repository.FamilyMembersRepository
import cc.belbero.android.screens.addticket.AddTicketViewModel.NavigationEvent
import cc.belbero.android.screens.addticket.AddTicketViewModel.WizardStep
import cc.belbero.android.screens.addticket.wizzard.requiresAcceptence
import cc.belbero.models.common.TicketTypeEnum
import cc.belbero.models.user.Contract
import cc.belbero.skilinekit.isValidPostCode
import cc.belbero.skilinekit.model.TicketType
import cc.belbero.skilinekit.networking.MagicApiException
import cc.belbero.skilinekit.networking.MagicTicketWebservice
import cc.belbero.skilinekit.networking.data.CreateTicketError
import cc.belbero.skilinekit.networking.data.RequiresAdditionalParameters
import cc.belbero.skilinekit.persistence.AppDatabase
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilineuikit.extensions.track

import com.meltero.ada.destinationcontentkit.repository.RegionRepository
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.debug.DebugSettings
import com.meltero.ada.destinationfoundationkit.nfc.NfcHelper
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationrouting.model.AddTicketPreselectedData
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.common.model.SkipassSpecific
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationtracking.logging.Event

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Holds the wizard for one add-ticket flow; a non-null addTicketPreselectedData makes it load an
 * order item instead of asking for a resort first.
 */
class AddTicketDelegate(private val addTicketPreselectedData: AddTicketPreselectedData?,
                        private val coroutineScope: CoroutineScope,
                        private val regionRepository: RegionRepository,
                        val ordersRepository: OrdersRepository,
                        val userRepository: UserRepository,
                        val familyMembersRepository: FamilyMembersRepository,
                        val appDatabase: AppDatabase,
                        val magicTicketWebservice: MagicTicketWebservice,
                        private val debugSettings: DebugSettings,
                        val eventBus: JamesEventBus) {

    /**
     * A single State object whose inner LiveData fields are changed in place; observers of state
     * itself only hear of a change when notifyStateChange or state.postValue assigns it again.
     */
    val state = MutableLiveData<AddTicketViewModel.State>()
    val navigationEvent = MutableLiveData<SingleEvent<NavigationEvent>>()
    val errorEvent = MutableLiveData<SingleEvent<Exception>>()
    val hideKeyboardEvent = MutableLiveData<SingleEvent<Unit>>()

    /**
     * Filled from a MultipleChoices error with the required parameters, the guessed ticket type
     * and the contracts; read when steps are built and contract acceptance is checked.
     */
    private var requestedTicketData: AddTicketViewModel.RequestedTicketData = AddTicketViewModel.RequestedTicketData()

    /**
     * The cursor position to restore after onMinusClick rewrites the text; onTextChanged consumes
     * it once, so later edits leave the selection alone.
     */
    private var insertedMinusAtPosition: SingleEvent<Int?> = SingleEvent(null)
    /**
     * Only created on the first NFC read.
     */
    private val nfcHelper: NfcHelper by lazy { NfcHelperFactory() }

    /**
     * When non-null, the ticket comes from an order item: createTicket takes the pass id from it,
     * back means skip auto-adding, and canGoBack returns false.
     */
    var currentOrderItem: OrderItem? = null

    /**
     * Every flag starts false and the number starts empty, so observers get a defined value from
     * the first emission.
     */
    init {
        state.value = AddTicketViewModel.State().apply {
            isLoading.value = false
            skiPassNumber.value = ""
            skipassNumberFocused.value = false
            showEnterSeperatorInfo.value = false
            keyboardInputType.value = AddTicketViewModel.KeyboardInputType.NUMBERS
            addTicketEnabled.value = false
            addTicketHidden.value = false
            nextEnabled.value = false

            if (addTicketPreselectedData == null) {
                wizardSteps.value = listOf(WizardStep.RESORT)
                currentStep.value = WizardStep.RESORT
            } else {
                // steps have to be set after getting data
                wizardSteps.value = listOf(WizardStep.LOADING)
                currentStep.value = WizardStep.LOADING

                loadPreselectedData()
            }
        }
    }

    /**
     * toSet drops duplicate contracts; null contracts give an empty set.
     */
    private fun getContracts() = requestedTicketData.contracts.orEmpty().toSet()

    fun getContractsToPresent(): List<Contract> {
        // Contracts with a HIDE interaction are never shown; a contract without a trigger is
        // shown.
        return getContracts().filter { it.trigger?.interaction != Contract.Trigger.Interaction.HIDE }
    }

    fun onResortSelected(id: Int?) {
        selectResort(id)
        calculateStepButtonsState()
        notifyStateChange()
    }

    /**
     * Clears the step list and moves to TICKET_NUMBER, so any steps from an earlier request are
     * dropped.
     */
    internal fun selectResort(id: Int?) {
        hideKeyboardEvent.value = SingleEvent(Unit)
        state.value?.providedTicketData?.resortId = id
        state.value?.wizardSteps?.value = emptyList()
        state.value?.currentStep?.value = WizardStep.TICKET_NUMBER
    }

    fun onHelpClicked() {
        navigationEvent.value = SingleEvent(NavigationEvent.Help)
    }

    fun onNfcClicked() {
        navigationEvent.value = SingleEvent(NavigationEvent.Nfc)
    }

    /**
     * An unreadable tag (readTag returns null) ends quietly; otherwise the chip number becomes the
     * pass number and the add button is checked again.
     */
    fun updateSkipassNumber(tag: Tag) {
        coroutineScope.launch {
            val rlpInfo = nfcHelper.readTag(tag) ?: return@launch
            Event.NfcTicketScanned(rlpInfo.xChipNumber).track()
            state.value?.skiPassNumber?.value = rlpInfo.xChipNumber
            calculateTicketEnabled(rlpInfo.xChipNumber)
        }
    }

    /**
     * Checks the add button on every change; right after onMinusClick, the stored cursor is
     * applied once as the new selection.
     */
    fun onTextChanged(s: CharSequence) {
        calculateTicketEnabled(s.toString())
        insertedMinusAtPosition.getContentIfNotHandled()?.let {
            state.value?.setSkipassSelection = SingleEvent(it)
            notifyStateChange()
        }
    }

    fun textFocusChanged(isFocused: Boolean) {
        state.value?.skipassNumberFocused?.value = isFocused
    }
    fun onChangeKeyboardClick() {
        state.value?.keyboardInputType?.value = if (state.value?.keyboardInputType?.value == AddTicketViewModel.KeyboardInputType.NUMBERS) {
            AddTicketViewModel.KeyboardInputType.TEXT
        } else {
            AddTicketViewModel.KeyboardInputType.NUMBERS
        }
        notifyStateChange()
    }

    /**
     * With text "123456" and the cursor at 3, the text becomes "123-456" and the selection is
     * later set to 4. A selectionEnd of -1 is coerced to 0, so nothing is inserted.
     */
    fun onMinusClick(editText: EditText) {
        val cursor = editText.selectionEnd.coerceAtLeast(0)
        val text = state.value?.skiPassNumber?.value ?: ""

        // do not add separator at the start of the text or if the char before the cursor is already '-'
        val charAtPosition = text.getOrNull(cursor - 1)
        // Nothing is inserted at cursor 0 or directly after an existing '-'.
        if(cursor != 0 && (charAtPosition == null || charAtPosition != '-')) {

            insertedMinusAtPosition = SingleEvent(cursor + 1)
            val finalText = text.substring(0, cursor) + '-' + text.substring(cursor, text.length)
            state.value?.skiPassNumber?.value = finalText
            notifyStateChange()
        }
    }

    fun onAddSkipassClick() {
        state.value?.addTicketHidden?.value = true // hide button, we show the behavior immediately to the user
        createTicket()
    }

    /**
     * On the last step this submits the ticket and disables back. Otherwise it moves one step on,
     * fills in a default date if the list has a DATE step, and recomputes the buttons.
     */
    fun onNextClick() {
        val currentStep = state.value?.currentStep?.value ?: return
        if (currentStep == state.value?.wizardSteps?.value?.lastOrNull()) {
            // Last item completed
            state.value?.backEnabled?.value = false
            createTicket()
        } else {
            // Next item
            val stepList = state.value?.wizardSteps?.value ?: return
            // If the current step is missing from the list, indexOf gives -1, so getOrNull(0)
            // picks the first step.
            val nextStep = stepList.getOrNull(stepList.indexOf(currentStep) + 1)
            if (nextStep != null) {
                state.value?.currentStep?.value = nextStep
                state.value?.wizardSteps?.value?.let { preselectData(it) }
                calculateStepButtonsState()
                notifyStateChange()
            }
        }
    }

    /**
     * For an order item, back means skipping auto-adding rather than walking back through the
     * steps.
     */
    fun onBackClick() {
        if (currentOrderItem != null) {
            navigationEvent.postValue(SingleEvent(NavigationEvent.SkipAutoAdding))
            return
        }

        // Back - Set previous Step
        val currentStep = state.value?.currentStep?.value ?: return
        val stepList = state.value?.wizardSteps?.value ?: return
        // At index 0 the index becomes -1, so previousStep is null and the whole wizard is stepped
        // back through onWizardBackPressed.
        val previousStep = stepList.getOrNull(stepList.indexOf(currentStep) - 1)
        if (previousStep != null) {
            state.value?.currentStep?.value = previousStep
            calculateStepButtonsState()
            notifyStateChange()
        } else {
            onWizardBackPressed()
        }
    }

    fun setWizardStepBarVisibility(isVisible: Boolean) {
        state.value?.wizardStepBarVisible?.value = isVisible
        notifyStateChange()
    }

    /**
     * The steps are rebuilt because some ticket types add a DATE step in
     * createMultipleChoiceSteps, which also posts the state.
     */
    fun onTicketTypeSelected(ticketType: TicketType) {
        state.value?.providedTicketData?.ticketType = ticketType
        createMultipleChoiceSteps(requestedTicketData.requiresAdditionalParameters)
        calculateStepButtonsState()
    }

    /**
     * Only the next button is recomputed; state is not emitted again here.
     */
    fun onDateSelected(date: Date) {
        state.value?.providedTicketData?.date = date
        calculateStepButtonsState()
    }

    /**
     * Only ZIP and WIFI_CODE are stored; any other parameter is just logged.
     */
    fun onSimpleTextChanged(text: String, parameter: RequiresAdditionalParameters) {
        when (parameter) {
            RequiresAdditionalParameters.ZIP -> state.value?.providedTicketData?.zip = text
            RequiresAdditionalParameters.WIFI_CODE -> state.value?.providedTicketData?.wifiCode = text
            else -> Timber.i("Unsupported simpleText changed")
        }
        calculateStepButtonsState()
    }

    fun onTermsAccepted(accepted: Boolean) {
        state.value?.providedTicketData?.acceptedTerms = accepted
        calculateStepButtonsState()
    }

    /**
     * Merges the accepted ids with the default INFO and forced hidden ids and removes duplicates;
     * it stays on CONTRACTS so the next button reflects the new choice.
     */
    fun onContractsAccepted(contracts: List<Contract>) {
        state.value?.providedTicketData?.contractIds = (defaultContractIds() + contracts.map { it.id }).toSet().toList()
        state.value?.currentStep?.value = WizardStep.CONTRACTS
        calculateStepButtonsState()
        notifyStateChange()
    }

    /**
     * From TICKET_NUMBER this returns to resort selection. From any later step it returns to
     * TICKET_NUMBER, clears the step list and resets every answer except resortId, so the next
     * request starts without earlier choices.
     */
    fun onWizardBackPressed() {
        val currentStep = state.value?.currentStep?.value ?: return

        if (currentStep == WizardStep.TICKET_NUMBER) {
            state.value?.wizardSteps?.value = listOf(WizardStep.RESORT)
            state.value?.currentStep?.value = WizardStep.RESORT
        } else {
            state.value?.wizardSteps?.value = listOf()
            state.value?.currentStep?.value = WizardStep.TICKET_NUMBER
            state.value?.addTicketHidden?.value = false
            state.value?.providedTicketData?.let {
                it.ticketType = null
                it.acceptedTerms = null
                it.date = null
                it.zip = null
                it.preferredResorts = emptyList()
                it.contractIds = null
                it.wifiCode = null
            }
        }
        state.value?.wizardStepBarVisible?.value = false
        calculateStepButtonsState()
        notifyStateChange()
    }

    /**
     * False on RESORT, on LOADING, when there is no step, and for order items.
     */
    fun canGoBack(): Boolean =
        state.value?.currentStep?.value != null &&
        state.value?.currentStep?.value != WizardStep.RESORT &&
        state.value?.currentStep?.value != WizardStep.LOADING &&
        currentOrderItem == null

    /**
     * On IO this resolves the order item, the region, the family member and the ticket id. Any
     * missing piece throws, and the catch posts Fail. The gathered data is applied only when every
     * piece is found.
     */
    private fun loadPreselectedData() {

        coroutineScope.launch(Dispatchers.IO) {
            try {
                val orderItemId = (addTicketPreselectedData ?: throw IllegalStateException("Preselected order items is null")).orderItemId ?: throw IllegalStateException("Preselected order items is null")
                val orderItem = ordersRepository.getOrderItem(orderItemId)
                    ?.let { it.resolve() } ?: throw IllegalStateException("Preselected order items is null")

                // The region from the skipass-specific data wins; the preselected resortId is the
                // fallback.
                val belberoRegionId = (orderItem.typeSpecific as? SkipassSpecific)?.region?.id ?: addTicketPreselectedData.resortId
                    ?: throw IllegalStateException("Preselected region is null")
                val region = regionRepository.getRegionByBelberoRegionId(belberoRegionId) ?: throw IllegalStateException("Preselected region is null")

                // find matching family member by first name, otherwise fall back to the selected member
                val member = orderItem.personData?.let { person ->
                    familyMembersRepository.allMembers().firstOrNull { it.title.equals(person.firstname, ignoreCase = true) }
                } ?: familyMembersRepository.selectedMember.value ?: throw IllegalStateException("Preselected user is null")

                // Here externalPermissionId is tried first, while createTicket tries mediaId
                // first.
                val preselectedTicketId = orderItem.permission?.externalPermissionId ?: orderItem.permission?.mediaId
                if (preselectedTicketId.isNullOrBlank())
                    throw IllegalStateException("Preselected ticket id is null")

                // Main.immediate lets applyPreselectedData set LiveData values directly.
                withContext(Dispatchers.Main.immediate) {
                    applyPreselectedData(orderItem, region, member, preselectedTicketId)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                navigationEvent.postValue(SingleEvent(NavigationEvent.Fail))
            }
        }
    }

    /**
     * Add is enabled only for more than 5 characters, a CONNECTED network and no running load:
     * "12345" stays disabled, "123456" enables it. The separator hint reads the number from state,
     * not from this argument.
     */
    internal fun calculateTicketEnabled(skipassNumber: String) {
        state.value?.addTicketEnabled?.value = skipassNumber.length > 5 && state.value?.networkStatus == AddTicketViewModel.NetworkStatus.CONNECTED && state.value?.isLoading?.value != true
        state.value?.showEnterSeperatorInfo?.value = showEnterSeparatorInfo()
    }

    /**
     * The hint shows only on TICKET_NUMBER, for a number without '-' of at least 5 characters that
     * does not start with a listed prefix: "123456" shows it, "1234" and "12-3456" don't.
     */
    private fun showEnterSeparatorInfo(): Boolean {
        if (state.value?.currentStep?.value != WizardStep.TICKET_NUMBER) {
            return false
        }

        val skipassNumber = state.value?.skiPassNumber?.value ?: return false

        // there is '-' in the text
        if (skipassNumber.contains("-")) return false

        // skipass is shorter than 5
        if (skipassNumber.length < 5) return false

        // A number starting with any of these prefixes never shows the hint.
        if (listOf("1614", "11614", "011614", "01-1614", "301614").any { skipassNumber.startsWith(it) }) return false

        return true
    }

    /**
     * The returns inside let leave the whole method, so with no data or no current step, back and
     * the button text are not reset either. Otherwise back is always enabled and the text is reset
     * to NEXT.
     */
    private fun calculateStepButtonsState() {
        state.value?.nextEnabled?.let { nextEnabled ->
            val providedTicketData = state.value?.providedTicketData ?: return
            val currentStep = state.value?.currentStep?.value ?: return
            nextEnabled.value = nextEnabledForStep(providedTicketData, currentStep)
        }

        state.value?.backEnabled?.value = true
        state.value?.stepBarButtonText = AddTicketViewModel.StepBarButtonText.NEXT
    }

    /**
     * Returns if the next button should be enabled for the given WizardStep
     */
    private fun nextEnabledForStep(providedTicketData: AddTicketViewModel.ProvidedTicketData, currentStep: WizardStep): Boolean {
        // LOADING, TICKET_NUMBER and any other unlisted step fall into else and keep next
        // disabled.
        return when (currentStep) {
            // The preselected order item's step holds its data already
            WizardStep.EMPTY -> true
            WizardStep.RESORT -> providedTicketData.resortId != null
            WizardStep.TICKET_TYPE -> providedTicketData.ticketType != null
            WizardStep.DATE -> providedTicketData.date != null
            // The ZIP step only counts as answered for a value that passes isValidPostCode.
            WizardStep.ZIP -> providedTicketData.zip.isValidPostCode()
            WizardStep.TERMS -> providedTicketData.acceptedTerms == true
            WizardStep.CONTRACTS -> {
                // Reads contractIds from state, not from the parameter; with no selection at all,
                // next stays disabled even when no contract needs acceptance.
                val selectedContractIds = state.value?.providedTicketData?.contractIds ?: return false
                val contractsRequiringAcceptance = requestedTicketData.contracts
                    ?.filter { it.requiresAcceptence }
                    ?.map { it.id }
                    ?.toSet() ?: emptySet()
                // With {a, b} requiring acceptance and [a] selected, {b} is left and next stays
                // off; with [a, b, c] selected the result is empty and next is on.
                contractsRequiringAcceptance.minus(selectedContractIds.toSet()).isEmpty()
            }
            WizardStep.WIFI_CODE -> providedTicketData.wifiCode != null

            else -> false
        }
    }

    /**
     * Assigning the same object again makes LiveData dispatch it to observers once more; it must
     * run on the main thread because it sets value.
     */
    internal fun notifyStateChange() {
        state.value = state.value
    }

    /**
     * The pass id comes from the order item's media id, then its external permission id, then the
     * typed number in upper case; with none of these, no request is made.
     */
    private fun createTicket() = coroutineScope.launch(Dispatchers.Main) {
        val uppercasedSkipassId = currentOrderItem?.permission?.mediaId ?: currentOrderItem?.permission?.externalPermissionId ?: state.value?.skiPassNumber?.value?.uppercaseSwisspass() ?: return@launch
        val providedTicketData = state.value?.providedTicketData
        // The chosen ticket type's value is mapped to TicketTypeEnum; it is null when no type was
        // chosen.
        val ticketType = providedTicketData?.ticketType?.value?.let { TicketTypeEnum.fromValue(it) }

        // disable buttons and show progress
        if (state.value?.currentStep?.value == WizardStep.TICKET_NUMBER) state.value?.isLoading?.value = true
        else state.value?.isLoadingStepBar?.value = true

        state.value?.logInfo()

        // The request runs on IO while the loading flag set above keeps the buttons disabled.
        withContext(Dispatchers.IO) {
            createTicketCoroutine(uppercasedSkipassId, providedTicketData, ticketType)
        }
    }

    /**
     * Only for order items: switches to main and re-enables back, which acts as skip there.
     */
    @WorkerThread
    internal suspend fun enableSkipButton() {
        withContext(Dispatchers.Main.immediate) {
            if (currentOrderItem != null)
                state.value?.backEnabled?.value = true
        }
    }

    /**
     * postValue is used because this runs off the main thread.
     */
    @WorkerThread
    internal fun updateLoadingState() {
        state.value?.isLoading?.postValue(false)
        state.value?.isLoadingStepBar?.postValue(false)
    }

    /**
     * MultipleChoices builds the extra wizard steps, TicketNotFound shows the failure, and any
     * other error is ignored here.
     */
    @WorkerThread
    internal suspend fun handleMagicApiError(exception: MagicApiException) {
        when (val error = exception.error) {
            is CreateTicketError.MultipleChoices -> {
                // remember requestedTicketData for createMultipleChoiceSteps()
                requestedTicketData.requiresAdditionalParameters = error.requiresAdditionalParameters
                requestedTicketData.guessedTicketType = error.guessedTicketType
                requestedTicketData.contracts = error.contracts

                state.value?.providedTicketData?.preferredResorts = error.resortCandidates

                // Merges the default ids into any earlier selection; an empty result is stored as
                // null, so the CONTRACTS step counts as unanswered.
                state.value?.providedTicketData?.contractIds = (defaultContractIds().union(state.value?.providedTicketData?.contractIds.orEmpty())).toList().takeIf { it.isNotEmpty() }

                // create wizard steps, then show the first step on the main thread
                createMultipleChoiceSteps(error.requiresAdditionalParameters)

                // Switches to main because showFirstStepWithoutData sets LiveData values directly.
                coroutineScope.launch(Dispatchers.Main.immediate) {
                    showFirstStepWithoutData()
                }
            }
            is CreateTicketError.TicketNotFound -> showCreateTicketErrorMessage()
            else -> {}
        }
    }

    @WorkerThread
    internal fun showInvalidUserDataErrorMessage() {
        state.value?.failureWhenEnteringTicket = true
        navigationEvent.postValue(SingleEvent(NavigationEvent.InvalidUserData))
        if (state.value?.currentStep?.value == WizardStep.TICKET_NUMBER) state.value?.addTicketHidden?.postValue(false)
    }

    @WorkerThread
    internal suspend fun showCreateTicketErrorMessage() = withContext(Dispatchers.Main.immediate) {
        state.value?.failureWhenEnteringTicket = true
        calculateStepButtonsState()
        navigationEvent.postValue(SingleEvent(NavigationEvent.Fail))
        if (state.value?.currentStep?.value == WizardStep.TICKET_NUMBER) state.value?.addTicketHidden?.postValue(false)
    }

    /**
     * All INFO contracts plus HIDE contracts whose optional flag is false; a missing flag counts
     * as optional, so that contract is left out.
     */
    private fun defaultContractIds(): Set<String> {
        val infoContracts = requestedTicketData.contracts?.filter { it.trigger?.interaction == Contract.Trigger.Interaction.INFO }?.map { it.id } ?: emptyList()
        val forcedContracts = requestedTicketData.contracts?.filter { it.trigger?.interaction == Contract.Trigger.Interaction.HIDE && !(it.trigger?.optional ?: true) }?.map { it.id } ?: emptyList()
        return (infoContracts + forcedContracts).toSet()
    }

    /**
     * Maps each required parameter to a step, adds DATE for chip-number, WTP and serial types,
     * adds TERMS when forced by the debug settings, and drops CONTRACTS when there is nothing to
     * present. The new steps are appended to the current list in enum order without duplicates, so
     * an existing [DATE] plus {DATE, ZIP} keeps a single DATE.
     */
    @WorkerThread
    private fun createMultipleChoiceSteps(requiresAdditionalParameters: List<RequiresAdditionalParameters>) {
        val stepsSet = requiresAdditionalParameters.map {
            when(it) {
                RequiresAdditionalParameters.ZIP -> WizardStep.ZIP
                RequiresAdditionalParameters.WIFI_CODE -> WizardStep.WIFI_CODE
                RequiresAdditionalParameters.RESORT_ID -> WizardStep.RESORT
                RequiresAdditionalParameters.DATE -> WizardStep.DATE
                RequiresAdditionalParameters.TICKET_TYPE -> WizardStep.TICKET_TYPE
                RequiresAdditionalParameters.TERMS -> WizardStep.TERMS
                RequiresAdditionalParameters.CONTRACT_IDS -> WizardStep.CONTRACTS
            }
        }.toMutableSet()

        // add stuff like Date for some specific scenarios
        val ticketType = state.value?.providedTicketData?.ticketType
        when (ticketType) {
            TicketType.CHIP_NUMBER, TicketType.WTP, TicketType.PROJECT_POS_SERIAL -> stepsSet.add(WizardStep.DATE)
            else -> {}
        }

        // the debug settings can force the SwissPass terms step
        if (debugSettings.forceSwissPassTerms) stepsSet.add(WizardStep.TERMS)

        // Checks requestedTicketData's stored list, not the argument, when deciding to drop
        // CONTRACTS.
        if (requestedTicketData.requiresAdditionalParameters.contains(RequiresAdditionalParameters.CONTRACT_IDS) && getContractsToPresent().isEmpty()) stepsSet.remove(WizardStep.CONTRACTS)

        val currentSteps = state.value?.wizardSteps?.value?.toMutableList() ?: mutableListOf()
        currentSteps.addAll(stepsSet.sortedBy { it.ordinal })
        state.value?.wizardSteps?.postValue(currentSteps.distinct())

        // set first step to current if the user was on the TICKET_NUMBER screen
        if (state.value?.currentStep?.value == WizardStep.TICKET_NUMBER) stepsSet.firstOrNull()?.let { state.value?.currentStep?.postValue(it) }
        state.value?.showEnterSeperatorInfo?.postValue(showEnterSeparatorInfo())

        // Posting state itself makes observers read it again after the inner values have been
        // posted.
        state.postValue(state.value)
    }

    /**
     * Moves to the first step whose next button would be disabled, which is the first unanswered
     * step; if every step is answered, the current step stays. Then it fills in the default date.
     */
    private fun showFirstStepWithoutData() {
        val step = state.value?.wizardSteps?.value?.firstOrNull { state.value?.providedTicketData?.let { data -> nextEnabledForStep(data, it) } == false }
        if (step != null) state.value?.currentStep?.value = step
        state.value?.wizardSteps?.value?.let { preselectData(it) }
        calculateStepButtonsState()
        notifyStateChange()
    }

    /**
     * Keeps a chosen date or uses the current time, so a DATE step starts answered; onDateSelected
     * also recomputes the buttons.
     */
    private fun preselectData(steps: List<WizardStep>) {
        if (steps.contains(WizardStep.DATE)) {
            val date = state.value?.providedTicketData?.date ?: Date()
            onDateSelected(date)
        }
    }

    /**
     * On IO, turns auto-adding off for the current order item; with no order item it does nothing.
     */
    fun skipAutoAdding() {
        coroutineScope.launch(Dispatchers.IO) {
            currentOrderItem?.let { ordersRepository.storeOrderItemAutoAddingBelberoMedia(orderItemId = it.orderItemId, isEnabled = false) }
        }
    }
}
