/*
 * Holds the text state of the sticky header as LiveData, exposed read-only for data binding. Text
 * edits update both fields, and the randomize action is forwarded to whatever callback the holder
 * has set.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.items.sample

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * As a data class, equality also compares randomizeCallback, which is a lambda compared by
 * reference.
 */
data class StickySampleHeaderViewModel(
    private val defaultTitle: String,
    private val defaultCustomText: String,
    var randomizeCallback: (() -> Unit)? = null,
) {
    private val _title = MutableLiveData(defaultTitle)
    val title = _title as LiveData<String>

    private val _customizedText = MutableLiveData(defaultCustomText)
    val customizedText = _customizedText as LiveData<String>

    /**
     * postValue delivers to observers on the main thread later and can be called from any thread.
     * For example, typing one character gives count 1 and a title of "Sticky Header: 1". A null
     * text is posted as "null".
     */
    fun onCustomizeTextChanged(text: CharSequence?, start: Int, end: Int, count: Int) {
        // EXAMPLE: UPDATE TITLE LIVE DATA
        _title.postValue("Sticky Header: $count")

        // UPDATE CUSTOMIZEDTEXT LIVE DATA
        _customizedText.postValue(text.toString())
    }

    fun onRandomizeItems() {
        randomizeCallback?.invoke()
    }

}
