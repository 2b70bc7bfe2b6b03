/*
 * Holds the licence plate form state and, on confirm, saves the choice to the traveller's user
 * personalisation before reporting it. Text and switch handlers change the State held in LiveData,
 * and its derived flags drive the layout. onConfirm turns the state into a LicensePlateSelection,
 * looks up the user by the traveller id, and runs UpdateUserPersonalisationUseCase. On success it
 * updates both repositories and posts OnConfirm; on failure it posts Error. The traveller id must
 * be set first, or confirming emits nothing.
 */
package com.meltero.ada.destinationticketui.parking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.extensions.isValidLicensePlate
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationshopkit.model.PersonalizationId
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.parking.model.LicensePlateSelection
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.useCases.UpdateUserPersonalisationUseCase
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import kotlinx.coroutines.launch

class LicensePlateViewModel(
    private val userRepository: UserRepository,
    private val personalisationRepository: PersonalisationRepository
) : ViewModel() {
    data class State(
        var licensePlateNumber: String? = null,
        var unknownLicensePlate: Boolean = false
    ) {
        val licensePlateNumberEnabled get() = !unknownLicensePlate
        /**
         * When unknown is set the button is enabled whatever the text; otherwise the text must be
         * non-null and pass isValidLicensePlate.
         */
        val buttonEnabled: Boolean get() = if (unknownLicensePlate) true
            else licensePlateNumber?.isValidLicensePlate() ?: false
    }
    sealed class Event {
        data class OnConfirm (val selection: LicensePlateSelection): Event()
        data class Error (val exception: Exception): Event()
    }

    /**
     * If this stays null, onConfirm only toggles loading and posts no event.
     */
    private var travellerId: String? = null
    val state = MutableLiveData(State())
    val loading = MutableLiveData(false)
    val event = MutableLiveData<SingleEvent<Event>?>(null)

    private val updateUserPersonalisationUseCase: UpdateUserPersonalisationUseCase by lazy {
        UpdateUserPersonalisationUseCase(
            personalisationRepository,
            userRepository
        )
    }

    /**
     * The signature matches a text-change callback, but only s is used. Non-empty text clears the
     * unknown flag, while emptying the text leaves the flag as it was.
     */
    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        state.update {
            licensePlateNumber = s?.toString()
            if (licensePlateNumber.isNullOrEmpty().not()) {
                unknownLicensePlate = false
            }
        }
    }

    fun onSwitchChange(isOn: Boolean) {
        state.update { unknownLicensePlate = isOn }
    }

    fun updateTravellerId(travellerId: String) {
        this.travellerId = travellerId
    }

    fun onConfirm() {
        val data = state.value ?: return
        val unknown = data.unknownLicensePlate
        val number = data.licensePlateNumber
        // Example: "AB12" with unknown false gives LicensePlate("AB12"); unknown true, or a null
        // or empty number, gives Unknown.
        val selection = if (!number.isNullOrEmpty() && !unknown) LicensePlateSelection.LicensePlate(number)
        else LicensePlateSelection.Unknown

        // Built from the state snapshot before the coroutine starts, so later edits do not change
        // what is reported.
        val event = SingleEvent(Event.OnConfirm(selection))

        loading.postValue(true)
        viewModelScope.launch {
            val user = travellerId?.let { userRepository.findUser(it) }
            // With no traveller id or no matching user, loading is cleared, no event is posted and
            // the sheet stays open.
            if (user == null) {
                loading.postValue(false)
                return@launch
            }

            // When the plate is marked unknown, a null value is stored in the personalisation.
            val licensePlateNumber = if (unknown.not()) number else null

            val personalization = PersonalizationValue(
                PersonalizationId.LICENSE_PLATE.id, licensePlateNumber
            )
            when(val result = updateUserPersonalisationUseCase(user, listOf(personalization))) {
                is Result.Success<User> -> {
                    // Both repository calls finish before OnConfirm is posted, so the fragment
                    // dismisses only after they return.
                    userRepository.updateUser(result.value)
                    personalisationRepository.savePersonalizationInformation(personalization, result.value.id)
                    this@LicensePlateViewModel.event.postValue(event)
                }
                is Result.Failure<*> -> {
                    // On failure neither repository is touched; only the error is reported.
                    this@LicensePlateViewModel.event.postValue(SingleEvent(Event.Error(result.exception)))
                }
            }

            // Reached after both success and failure, so loading is always reset once the user has
            // been found.
            loading.postValue(false)
        }
    }
}
