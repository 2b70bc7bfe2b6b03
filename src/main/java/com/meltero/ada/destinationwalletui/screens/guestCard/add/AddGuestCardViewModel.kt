/*
 * Runs the add-guest-card flow. A lookup by number fetches an external guest card, keeps its id
 * and the first person's ref, and publishes initial traveller data. Card creation then combines
 * those values with the chosen traveller's name and birthday. The id, ref and user id are mirrored
 * into the SavedStateHandle so they outlive process recreation. Each result is posted from an IO
 * coroutine as a single-use event wrapped in Resource, and creation needs a successful lookup and
 * setTravellerId first.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.errors.ApiException
import com.meltero.ada.destinationfoundationkit.errors.RemoteException
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.common.ShopApiError
import com.meltero.ada.destinationshopkit.guestcard.GuestcardRepository
import com.meltero.ada.destinationtravellers.models.InitialTravellerData
import com.meltero.ada.destinationuser.repository.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AddGuestCardViewModel(
    private val handle: SavedStateHandle,
    private val guestCardRepository: GuestcardRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Starts from the handle's stored value, and the setter writes each change back to the handle
     * under the same key.
     */
    private var externalGuestcardId: String? = handle[EXTERNAL_GUEST_CARD_ID]
        set(value) {
            field = value
            handle[EXTERNAL_GUEST_CARD_ID] = value
        }

    private var ref: String? = handle[REF]
        set(value) {
            field = value
            handle[REF] = value
        }

    private var userId: String? = handle[USER_ID]
        set(value) {
            field = value
            handle[USER_ID] = value
        }

    private val _getTravellerData = MutableLiveData<SingleEvent<Resource<InitialTravellerData>>>()
    private val _createCard = MutableLiveData<SingleEvent<Resource<String>>>()

    val getTravellerData: LiveData<SingleEvent<Resource<InitialTravellerData>>> get() = _getTravellerData
    val createCard: LiveData<SingleEvent<Resource<String>>> get() = _createCard

    fun returnExternalGuestcardData(number: String) {
        viewModelScope.launch(Dispatchers.IO) {
            updateTravellerData(Resource.Loading())
            try {
                // Only the first entry of the resolved list is used. Exceptions thrown here are
                // caught below and mapped by handleException.
                val result = guestCardRepository.returnExternalGuestcardData(number).resolve().firstOrNull()
                if (result != null) {
                    externalGuestcardId = result.externalGuestcardId
                    // With no persons, ref is cleared.
                    ref = result.persons.firstOrNull()?.ref
                    updateTravellerData(Resource.Success(InitialTravellerData.fromGuestcardResponse(result)))
                } else {
                    updateTravellerData(Resource.Failure(IllegalStateException("No external response found")))
                }
            } catch (ex: Exception) {
                updateTravellerData(Resource.Failure(handleException(ex)))
            }
        }
    }

    fun setTravellerId(travellerId: String) {
        userId = travellerId
    }

    fun refreshTravellerData() {
        // peekContent reads the last traveller resource without consuming it. Re-posting it as a
        // new SingleEvent lets observers handle it again. Nothing happens before the first lookup
        // has posted a value.
        val traveller = _getTravellerData.value?.peekContent() ?: return
        updateTravellerData(traveller)
    }

    fun createGuestCardForTraveller() {
        viewModelScope.launch(Dispatchers.IO) {
            // Any missing prerequisite ends the coroutine silently, before Loading is posted, so
            // observers get no Failure for it.
            val externalGuestcardId = externalGuestcardId ?: return@launch
            val ref = ref ?: return@launch
            val userId = userId ?: return@launch
            val user = userRepository.findUser(userId) ?: return@launch
            val firstName = user.firstName
            val lastName = user.lastName ?: return@launch
            val birthdate = user.birthday?.toString() ?: return@launch
            // If firstName is "Anna", lastName is "Berg" and the birthday prints as "1990-01-02",
            // the id is "annaberg1990-01-02".
            val id = firstName.lowercase() + lastName.lowercase() + birthdate

            updateCreateCard(Resource.Loading())

            try {
                guestCardRepository.createExternalGuestcard(
                    externalGuestcardId,
                    firstName,
                    lastName,
                    birthdate,
                    ref
                ).resolve()
                updateCreateCard(Resource.Success(id))
            } catch (ex: Exception) {
                updateCreateCard(Resource.Failure(handleException(ex)))
            }
        }
    }

    private fun updateTravellerData(resource: Resource<InitialTravellerData>) {
        // postValue is needed because callers run on IO threads. Several posts made before the
        // main thread runs deliver only the latest, so a Loading can be skipped.
        _getTravellerData.postValue(SingleEvent(resource))
    }

    private fun updateCreateCard(resource: Resource<String>) {
        _createCard.postValue(SingleEvent(resource))
    }

    /**
     * Turns an ApiException whose body is a ShopApiError into a RemoteException carrying its
     * localizedMessage, or its message when that is null. If both are null, or the body is not a
     * ShopApiError, the original exception is returned unchanged.
     */
    private fun handleException(exception: Exception): Exception {
        if (exception is ApiException) {
            val shopApiError = exception.body as? ShopApiError
            shopApiError?.let {
                val errorMessage = shopApiError.localizedMessage ?: shopApiError.message ?: return exception
                return RemoteException(errorMessage)
            }
        }
        return exception
    }

    companion object {
        /**
         * These keys name the SavedStateHandle entries behind the three persisted properties.
         */
        private const val EXTERNAL_GUEST_CARD_ID = "EXTERNAL_GUEST_CARD_ID"
        private const val REF = "REF"
        private const val USER_ID = "USER_ID"
    }
}
