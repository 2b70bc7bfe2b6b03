/*
 * Turns a JSON rich text document into content view items for display, deserialising it with
 * Serializer and converting it with the one ContentViewItemParser the view model keeps.
 */
package com.meltero.ada.destinationwidgetsui.screens.richtext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument
import com.meltero.ada.destinationcontentkit.serialization.Serializer
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser

import kotlinx.coroutines.launch

class RichTextViewModel : ViewModel() {

    private val contentViewItemParser = ContentViewItemParser()

    fun contentItems(document: String): MutableLiveData<List<ContentViewItem>> {
        val liveData = MutableLiveData<List<ContentViewItem>>()
        // Each call returns a new LiveData, and parsing runs in viewModelScope on the main thread,
        // so the value can be set directly.
        viewModelScope.launch {
            liveData.value = contentViewItemParser.parse(Serializer.fromJson<RichTextDocument>(document))
        }
        return liveData
    }
}
