/*
 * Loads one explainer by id on an IO coroutine as soon as the view model is created and publishes
 * a single State through the read-only state LiveData. The explainer's localized rich text becomes
 * content items via ContentViewItemParser. The hero asset and the animation are looked up by the
 * ids stored on the explainer to get their URLs. Observers receive nothing if the explainer is
 * missing.
 */
package com.meltero.ada.destinationscreens.explainer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class ExplainerViewModel(
    private val explainerId: String,
    private val contentRepositories: ContentRepositories,
    private val configuration: Configurations.Configuration
) : ViewModel() {

    /**
     * A URL is null when the linked asset, animation or localized string is absent, and content is
     * an empty list when there is no rich text.
     */
    data class State(
        val animationUrl: String?,
        val heroAssetImageUrl: String?,
        val content: List<ContentViewItem>
    )

    private val _state = MutableLiveData<State>()
    val state: LiveData<State>
        get() = _state

    init {
        viewModelScope.launch(Dispatchers.IO) {
            with(contentRepositories.explainer) {
                // A missing explainer ends the coroutine before anything is posted, so state never
                // gets a value.
                val explainer = singleExplainer(explainerId) ?: return@launch
                val richTextDocument =
                    explainer.contentRichTextDocument?.getLocalized() as? RichTextDocument
                val content = richTextDocument?.let { document ->
                    ContentViewItemParser(contentRepositories, configuration).parse(document)
                } ?: listOf()
                val heroAssetImageUrl = heroAsset(explainer.heroAssetId)?.url
                val animationUrl = animation(explainer.animationId)?.url?.getLocalized() as? String

                // postValue is needed because this runs on an IO thread, where setValue is not
                // allowed.
                _state.postValue(
                    State(
                        animationUrl = animationUrl,
                        heroAssetImageUrl = heroAssetImageUrl,
                        content = content
                    )
                )
            }
        }
    }
}
