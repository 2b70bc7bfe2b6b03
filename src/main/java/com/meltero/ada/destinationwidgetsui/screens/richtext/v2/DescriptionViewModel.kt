/*
 * Loads one rich-text document in the background and publishes it as a LiveData resource of parsed
 * content items. The companion factory picks, per configuration, which localized document of the
 * adventure with the given id to fetch, and loading starts once, when the view model is
 * constructed.
 */
package com.meltero.ada.destinationwidgetsui.screens.richtext.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DescriptionViewModel(
	private val loadDocument: suspend (Unit) -> RichTextDocument?
) : ViewModel() {

	/**
	 * Starts as Loading so observers have a state before the load ends, then becomes Success or
	 * Failure when it completes normally.
	 */
	private val _state = MutableLiveData<Resource<List<ContentViewItem>>>(Resource.Loading())
	val state: LiveData<Resource<List<ContentViewItem>>> = _state

	private val contentViewItemParser = ContentViewItemParser()

	init {
		// postValue is needed here because this coroutine runs on the IO dispatcher, off the main
		// thread.
		viewModelScope.launch(Dispatchers.IO) {
			val document = loadDocument(Unit)
			// A missing adventure, a missing document or a document without nodes all become a
			// Failure, so an empty document is never reported as Success.
			if (document == null || document.richNodes.isEmpty()) {
				_state.postValue(Resource.Failure(IllegalStateException("Content missing!")))
			} else {
				val items = contentViewItemParser.parse(document)
				_state.postValue(Resource.Success(items))
			}
		}
	}

	companion object {
		fun createFactory(
			contentId: String,
			configuration: DescriptionConfiguration,
			contentRepositories: ContentRepositories,
		): ViewModelProvider.Factory {
			return viewModelFactory {
				initializer {
					// This when is exhaustive over the sealed interface, so each new configuration
					// needs its own branch here.
					val loadDocument: suspend (Unit) -> RichTextDocument? = when (configuration) {
						DescriptionConfiguration.Adventure ->
							({ contentRepositories.gamificationAdventure.single(contentId)?.longDescriptionRichTextDocument?.getLocalized() })

						DescriptionConfiguration.AdventureTermsAndConditions ->
							({ contentRepositories.gamificationAdventure.single(contentId)?.termsAndConditionsRichTextDocument?.getLocalized() })
					}
					DescriptionViewModel(loadDocument)
				}
			}
		}
	}
}
