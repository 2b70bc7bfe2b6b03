/*
 * Keeps guest card info items and service permissions in LiveData. The load methods fill them from
 * the customer and guest-card API clients, and deleteAll empties them. Each load publishes results
 * only when they are non-null and differ from the cached list. It then returns the API result
 * mapped to its results list, and failures pass through unchanged.
 */
package com.meltero.ada.destinationshopkit.guestcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationfoundationkit.value
import com.meltero.ada.destinationshopkit.customer.v2.CustomerApiClientV2
import com.meltero.ada.destinationshopkit.customer.v2.model.GuestcardInfoItemV2
import com.meltero.ada.destinationshopkit.model.GuestcardServicePermission

class InMemoryGuestcardRepository(private val customerApiClient: CustomerApiClientV2, private val guestcardApiClient: GuestcardApiClient) : GuestcardRepository {

	private val cachedInfoItems = MutableLiveData<List<GuestcardInfoItemV2>>(emptyList())
	override val infoItems: LiveData<List<GuestcardInfoItemV2>> = cachedInfoItems

	private val cachedServicePermissions = MutableLiveData<List<GuestcardServicePermission>>(listOf())
	override val servicePermissions: LiveData<List<GuestcardServicePermission>> = cachedServicePermissions

	override suspend fun loadInfoItems(): Result<List<GuestcardInfoItemV2>> {
		val result = customerApiClient.guestcards(1000, 0)
		// Each guest card is given its parent item's guestcardDefinitionId as a string, which
		// changes the objects in place. A null parent id sets null.
		val resultValue = result.value?.results?.onEach { guestcardInfoItem ->
			guestcardInfoItem.guestcards?.forEach { guestcard ->
				guestcard.guestcardDefinitionId = guestcardInfoItem.guestcardDefinitionId?.toString()
			}
		}
		// postValue delivers asynchronously, so the cached value read here may lag behind one that
		// was just posted. The comparison uses list equality.
		if (resultValue != null && cachedInfoItems.value != resultValue) {
			cachedInfoItems.postValue(resultValue)
		}
		return result.map { it.results }
	}

	override suspend fun loadServicePermissions(): Result<List<GuestcardServicePermission>> {
		val result = guestcardApiClient.permissions()
		val resultValue = result.value?.results
		if (resultValue != null && cachedServicePermissions.value != resultValue) {
			cachedServicePermissions.postValue(resultValue)
		}
		return result.map { it.results }
	}

	/**
	 * Resets both caches to empty lists, the same values they start with.
	 */
	override fun deleteAll() {
		cachedInfoItems.postValue(listOf())
		cachedServicePermissions.postValue(listOf())
	}
}
