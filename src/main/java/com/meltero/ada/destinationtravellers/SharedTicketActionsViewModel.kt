/*
 * Passes add-keycard and add-SwissPass events between the screens that share this view model, each
 * wrapped in a SingleEvent and exposed only as read-only LiveData.
 */
package com.meltero.ada.destinationtravellers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationtravellers.keycard.AddKeyCardViewModel.Event.OnAddKeycard
import com.meltero.ada.destinationtravellers.swisspass.AddSwissPassViewModel.Event.AddEvent

internal class SharedTicketActionsViewModel : ViewModel() {
    private val _addKeyCardEventLiveData = MutableLiveData<SingleEvent<OnAddKeycard>>()
    val addKeyCardEventLiveData: LiveData<SingleEvent<OnAddKeycard>> = _addKeyCardEventLiveData

    private val _addSwissPassEventLiveData = MutableLiveData<SingleEvent<AddEvent>>()
    val addSwissPassEventLiveData: LiveData<SingleEvent<AddEvent>> = _addSwissPassEventLiveData


    fun addKeyCard(event: OnAddKeycard) {
        // postValue may be called from any thread and delivers on the main thread, so if two
        // events are posted before delivery, observers get only the last.
        _addKeyCardEventLiveData.postValue(SingleEvent(event))
    }

    fun addSwissPass(event: AddEvent) {
        _addSwissPassEventLiveData.postValue(SingleEvent(event))
    }
}
