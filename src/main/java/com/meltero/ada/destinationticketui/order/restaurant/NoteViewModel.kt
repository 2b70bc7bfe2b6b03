package com.meltero.ada.destinationticketui.order.restaurant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model for NoteFragment. Stores and exposes note state and provides
 * basic editing capabilities.
 */
class NoteViewModel : ViewModel() {

    private val _noteText = MutableLiveData<String>()

    /**
     * The content of the note textfield as LiveData.
     */
    val noteText: LiveData<String>
        get() = _noteText

    /**
     * Matches the TextWatcher onTextChanged signature. Only newText is used, and a null value is
     * stored as the text "null".
     */
    fun onTextChanged(newText: CharSequence?, start: Int, before: Int, count: Int) {
        _noteText.value = "$newText"
    }
}
