/*
 * Holds the options and the current selection for a single-choice list, and is built by Factory
 * from the initial options. Each option's onSelect is wired to onSelectOption. That method
 * rebuilds the list with only the tapped option selected, publishes the new list in state, and
 * fires a one-shot selectEvent.
 */
package com.meltero.ada.destinationwidgetsui.singlechoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.meltero.ada.destinationfoundationkit.SingleEvent

internal class SingleChoiceViewModel(initOptions: List<SingleChoiceOptionUiModel>) : ViewModel() {
    class Factory(private val initOptions: List<SingleChoiceOptionUiModel>) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SingleChoiceViewModel(initOptions) as T
        }
    }

    private val _state: MutableLiveData<SingleChoiceState> = MutableLiveData()
    val state: LiveData<SingleChoiceState> = _state

    private val _selectEvent: MutableLiveData<SingleEvent<Unit>> = MutableLiveData()
    val selectEvent: LiveData<SingleEvent<Unit>> = _selectEvent

    init {
        // Callbacks are wired before the first state is posted, so rows bound from that state can
        // report taps.
        initOptions.forEach { it.onSelect = ::onSelectOption }
        _state.postValue(
            SingleChoiceState(
                options = initOptions,
                selectedId = initOptions.firstOrNull { it.isSelected }?.id,
            )
        )
    }

    private fun onSelectOption(item: SingleChoiceOptionUiModel) {
        // postValue is delivered asynchronously, so a tap before the first state arrives finds a
        // null value and is dropped. Tapping the already selected id is also ignored: with
        // selectedId "a", tapping "a" changes nothing, while tapping "b" posts a new state.
        _state.value?.let { previousState ->
            if (item.id != previousState.selectedId) {
                _state.postValue(
                    SingleChoiceState(
                        options = previousState.options.map {
                            // copy does not carry onSelect, because it is not a constructor
                            // property, so the callback is set again on every new option.
                            it.copy(isSelected = it.id == item.id)
                                .also { option -> option.onSelect = ::onSelectOption }
                        },
                        selectedId = item.id,
                    )
                )
                _selectEvent.postValue(SingleEvent(Unit))
            }
        }
    }
}
