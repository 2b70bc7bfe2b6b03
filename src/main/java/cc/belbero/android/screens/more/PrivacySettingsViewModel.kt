/*
 * Builds the row list for a privacy settings screen from two sources: the main user's database
 * record and a contract list fetched from the user repository. It also writes the user's changes
 * back. mergeData joins both LiveData sources in a MediatorLiveData, so each emission from either
 * one rebuilds State through merge; missing data counts as Nobody or as no contracts. Privacy
 * switches go through onPrivacyChanged to updateUserData, which edits the stored entity and sends
 * it through the repository. Contract taps go through changeContract to sign or revoke on a
 * background coroutine, then updateContract edits the local list, which reruns merge. isLoading
 * and errorEvent are shared by all these coroutines.
 */
package cc.belbero.android.screens.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import cc.belbero.android.app.Environment
import cc.belbero.models.user.Contract
import cc.belbero.models.user.User
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.foundation.exception
import cc.belbero.skilinekit.foundation.value
import cc.belbero.skilinekit.mapping.mapFrom
import cc.belbero.skilinekit.model.PrivacyLevel
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.persistence.AppDatabase
import cc.belbero.skilinekit.repository.UserRepository
import com.meltero.ada.destinationbaseui.util.getItemContainerBackground
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationresources.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrivacySettingsViewModel(
    private val appDatabase: AppDatabase,
    val userRepository: UserRepository
) : ViewModel() {

    var footerTextResource: Int? = null
    /**
     * Written with value on the main thread and with postValue from coroutines; changeContract
     * reads it to ignore taps while a contract request is running.
     */
    var isLoading = MutableLiveData<Boolean>()
    var errorEvent = MutableLiveData<SingleEvent<Exception>>()
    /**
     * Must stay declared above state, because property initializers run in order and mergeData
     * would otherwise receive a null source.
     */
    private val contractsLiveData = MutableLiveData<List<Contract>>()

    val state: MutableLiveData<State> = mergeData(appDatabase.userEntityDao().mainUser(), contractsLiveData)

    /**
     * Runs after the property initializers, so state already observes contractsLiveData when
     * loadContracts posts to it.
     */
    init {
        isLoading.value = false
        loadContracts()
    }

    /**
     * position indexes the current rows, and List.get throws if it is out of range. Header 0 is
     * followed by the privacy rows, so position 1 with isPublic true sets BASIC to Everybody. Any
     * row other than Privacy is ignored.
     */
    fun onPrivacyChanged(position: Int, isPublic: Boolean) {
        val row = state.value?.rows?.get(position)
        if (row is PrivacySettingsViewModel.Row.Privacy) updatePrivacySetting(row.setting, if (isPublic) PrivacyLevel.Everybody else PrivacyLevel.Nobody)
    }

    /**
     * A contract whose signed is null or false is signed; only one that is exactly true is
     * revoked.
     */
    fun changeContract(position: Int) {
        if (isLoading.value == true) return
        val contract = getContract(position) ?: return
        isLoading.value = true
        if (contract.signed == true) revokeContract(contract)
        else signContract(contract)
    }

    /**
     * Takes the id from a Contract or Switch row at position and finds it in the latest loaded
     * list. Returns null if the row is another kind, the list is not loaded yet, or the id is
     * absent.
     */
    private fun getContract(position: Int): Contract? {
        val rows = state.value?.rows
        val id = (rows?.getOrNull(position) as? PrivacySettingsViewModel.Row.Contract)?.id
            ?: (rows?.getOrNull(position) as? PrivacySettingsViewModel.Row.Switch)?.id
        val contracts = contractsLiveData.value ?: return null
        return contracts.firstOrNull { contract -> contract.id == id || contract.id == id }
    }

    /**
     * On failure it only posts the error, so the local contract list stays as it was; on success
     * updateContract drops or flips the contract.
     */
    private fun revokeContract(contract: Contract) = viewModelScope.launch(Dispatchers.Default) {
        isLoading.postValue(true)
        val result = userRepository.revokeContracts(contractIds = listOf(contract.id))
        isLoading.postValue(false)
        result.exception?.let { exception -> errorEvent.postValue(SingleEvent(exception)); return@launch }
        updateContract(contract, false)
    }

    /**
     * Mirrors revokeContract but signs, passing true to updateContract on success.
     */
    private fun signContract(contract: Contract) = viewModelScope.launch(Dispatchers.Default) {
        isLoading.postValue(true)
        val result = userRepository.signContracts(contractIds = listOf(contract.id))
        isLoading.postValue(false)
        result.exception?.let { exception -> errorEvent.postValue(SingleEvent(exception)); return@launch }
        updateContract(contract, true)
    }

    /**
     * The newsletter contract keeps its place with the new signed flag, while any other contract
     * is removed, so its row leaves the resort section. Posting the copied list reruns merge;
     * nothing happens if the list is unloaded or lacks the id.
     */
    private fun updateContract(contract: Contract, signed: Boolean) {
        val contracts = contractsLiveData.value?.toMutableList() ?: return
        val contractIndex = contracts.indexOfFirst { mutableContract -> mutableContract.id == contract.id }
        if (contractIndex == -1) return
        if (contract.contractKey == "meltero.belbero.newsletter") {
            contracts[contractIndex] = contracts[contractIndex].copy(signed = signed)
        }
        else {
            contracts.removeAt(contractIndex)
        }
        contractsLiveData.postValue(contracts)
    }

    private fun mergeData(
        userLiveData: LiveData<UserEntity>,
        contractsLiveData: LiveData<List<Contract>>
    ): MediatorLiveData<State> {
        val data = MediatorLiveData<State>()
        // These locals are captured by both observers and hold the latest value of each source, so
        // an emission from one is merged with the other's last value.
        var mainUser: UserEntity? = null
        var contracts: List<Contract>? = null

        data.addSource(userLiveData) { userEntity ->
            mainUser = userEntity
            merge(mainUser, contracts, data)
        }
        data.addSource(contractsLiveData) { contractsList ->
            contracts = contractsList
            merge(mainUser, contracts, data)
        }

        return data
    }

    private fun merge(
        mainUser: UserEntity?,
        contracts: List<Contract>?,
        data: MediatorLiveData<State>
    ) {
        val state = State()
        // A missing user or missing settings shows each category as Nobody.
        val basicData = mainUser?.privacySettings?.basicData ?: PrivacyLevel.Nobody
        val skiCalendar = mainUser?.privacySettings?.skiCalendar ?: PrivacyLevel.Nobody
        val media = mainUser?.privacySettings?.media ?: PrivacyLevel.Nobody

        // Fixed layout: header at index 0 and the three privacy rows at 1 to 3. The background
        // takes (index, 3), and only the MEDIA row is marked last.
        val rows = mutableListOf<Row>(
            Row.Header(R.string.Profile,
                R.string.Privacy_Description
            ),
            Row.Privacy(PrivacySetting.BASIC, basicData, background = getItemContainerBackground(0, 3)),
            Row.Privacy(PrivacySetting.SKI_CALENDAR, skiCalendar, background = getItemContainerBackground(1, 3)),
            Row.Privacy(PrivacySetting.MEDIA, media, background = getItemContainerBackground(2, 3), true),
        )

        if (contracts != null) {
            // Only the first contract with the newsletter key becomes the Switch row, shown under
            // its own header; a null title or content becomes empty text.
            val newsletterContract = contracts.firstOrNull { c -> c.contractKey == "meltero.belbero.newsletter" }
            if (newsletterContract != null) {
                rows.add(Row.Header(R.string.Newsletter_subscription__Belbero, R.string.Get_emails_from_Belbero_to_stay_up_to_date_about_new_functions_in_the_app_and_competitions))
                rows.add(Row.Switch(
                    newsletterContract.id,
                    newsletterContract.title ?: "",
                    newsletterContract.content ?: "",
                    newsletterContract.signed ?: false,
                    R.drawable.destinationbaseui_ic_writing_hand
                ))
            }
        }

        // Every non-newsletter contract becomes a Contract row. For example, with three contracts
        // of which one is the newsletter, the two rows get indices 0 and 1 with size 2, and index
        // 1 is the last item.
        val resortContracts = contracts?.filter { c -> c.contractKey != "meltero.belbero.newsletter" }
        val contractRows = resortContracts?.mapIndexed { index, contract ->
            Row.Contract(contract.id,
                contract.title ?: "",
                contract.content ?: "",
                contract.signed ?: false,
                background = getItemContainerBackground(index, resortContracts.size),
                isLastItem = index == resortContracts.size - 1
            )
        } ?: emptyList()

        // The header and Footer are added only when at least one resort contract exists.
        if (contractRows.isNotEmpty()) {
            rows.add(Row.Header(R.string.Agreements__visited_ski_resorts,
                R.string.The_agreements__declarations_of_consent__made_with_the_ski_resorts_that_you_have_visited_are_listed_here))
            rows.addAll(contractRows)
            rows.add(Row.Footer)
        }

        state.rows = rows
        // Uses setValue, which relies on MediatorLiveData delivering source changes on the main
        // thread.
        data.value = state
    }

    /**
     * A new instance is built on every merge, so rows are replaced, not edited in place.
     */
    class State {
        var rows: List<Row> = emptyList()
    }

    sealed class Row {
        class Header(val textResource: Int?, val detailTextResource: Int? = null) : PrivacySettingsViewModel.Row()
        object Footer : PrivacySettingsViewModel.Row()
        class Privacy(val setting: PrivacySetting, var level: PrivacyLevel, val background: Int, val isLastItem: Boolean = false) : PrivacySettingsViewModel.Row()
        class Contract(val id: String, val title: String, val content: String, var signed: Boolean, val background: Int, val isLastItem: Boolean = false) : PrivacySettingsViewModel.Row()
        class Switch(val id: String, val title: String, val content: String, var signed: Boolean, val background: Int) : PrivacySettingsViewModel.Row()
    }

    enum class PrivacySetting {
        BASIC,
        SKI_CALENDAR,
        MEDIA;

        fun getNameResource(): Int {
            return when (this) {
                BASIC -> R.string.Name__Gender__Birthday
                SKI_CALENDAR -> R.string.Skiing_Days
                MEDIA -> R.string.Photos_and_Videos
            }
        }
    }

    /**
     * Passes only the changed category; the other parameters stay null, and updateUserData leaves
     * those fields as stored.
     */
    private fun updatePrivacySetting(privacySetting: PrivacySetting, privacyLevel: PrivacyLevel) {
        when (privacySetting) {
            PrivacySetting.BASIC -> updateUserData(basicData = privacyLevel)
            PrivacySetting.SKI_CALENDAR -> updateUserData(skiCalendar = privacyLevel)
            PrivacySetting.MEDIA -> updateUserData(media = privacyLevel)
        }
    }

    /**
     * Loads the main user entity on IO and stops if none exists. It then overwrites only the
     * non-null levels on that entity and maps it into a User. The User is sent to
     * updatePersistedMainUser, and a Failure is posted as an error event.
     */
    private fun updateUserData(
        basicData: PrivacyLevel? = null,
        skiCalendar: PrivacyLevel? = null,
        media: PrivacyLevel? = null,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val mainUserEntity = appDatabase.userEntityDao().mainUserEntity() ?: return@launch
            basicData?.let { mainUserEntity.privacySettings.basicData = it }
            skiCalendar?.let { mainUserEntity.privacySettings.skiCalendar = it }
            media?.let { mainUserEntity.privacySettings.media = it }

            val user = User()
            user.mapFrom(mainUserEntity)

            isLoading.postValue(true)

            // persist the mapped user on the main dispatcher
            withContext(Dispatchers.Main) {
                when (val result = userRepository.updatePersistedMainUser(user = user)) {
                    is Result.Failure -> {
                        isLoading.postValue(false)
                        errorEvent.postValue(SingleEvent(result.exception))
                    }
                    is Result.Success -> isLoading.postValue(false)
                    else -> {}
                }
            }
        }
    }

    /**
     * Started from init. A Failure posts the error and leaves contractsLiveData unset, so no
     * contract sections appear and getContract returns null. A Success with no value posts an
     * empty list.
     */
    private fun loadContracts() = viewModelScope.launch(Dispatchers.Default) {
        isLoading.postValue(true)
        val result = userRepository.getContracts()
        isLoading.postValue(false)
        val contracts = result.value ?: emptyList()
        when (result) {
            is Result.Success -> contractsLiveData.postValue(contracts)
            is Result.Failure -> errorEvent.postValue(SingleEvent(result.exception))
            else -> {}
        }
    }

    /**
     * Builds the view model from the environment's database and repository; any other requested
     * class throws IllegalArgumentException.
     */
    class Factory(private val env: Environment): ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
            modelClass.isAssignableFrom(PrivacySettingsViewModel::class.java) ->  PrivacySettingsViewModel(
                env.appDatabase,
                env.userRepository
            ) as T
            else -> throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
