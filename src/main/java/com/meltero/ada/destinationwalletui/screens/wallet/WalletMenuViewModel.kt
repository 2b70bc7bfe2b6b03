/*
 * Passes wallet menu taps to observers as one-shot events, one stream for the guest card entry and
 * one for the parking entry.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.meltero.ada.destinationfoundationkit.SingleEvent

class WalletMenuViewModel(): ViewModel() {

    private val _guestCardSelectedEvent = MutableLiveData<SingleEvent<Unit>>()
    val guestCardSelectedEvent: LiveData<SingleEvent<Unit>>
        get() = _guestCardSelectedEvent

    private val _parkingSelectedEvent = MutableLiveData<SingleEvent<Unit>>()
    val parkingSelectedEvent: LiveData<SingleEvent<Unit>>
        get() = _parkingSelectedEvent

    fun handleGuestCardSelection() {
        // postValue may be called from any thread and delivers on the main thread; if several
        // posts arrive before delivery, only the last is kept.
        _guestCardSelectedEvent.postValue(SingleEvent(Unit))
    }

    fun handleParkingSelection() {
        _parkingSelectedEvent.postValue(SingleEvent(Unit))
    }
}
