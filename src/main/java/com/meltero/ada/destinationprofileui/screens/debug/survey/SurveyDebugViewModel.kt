/*
 * Builds the item list for a survey debug screen: stored surveys, an editable URL, meta key/value
 * rows, an add-meta button and a computed final survey URL. Loading starts at construction on the
 * IO dispatcher. After that, user callbacks (select, URL edit, meta add, edit and delete) copy the
 * current list, replace or insert one item, and hand it to updateItems, which rebuilds the
 * SurveyUiItem and posts the list. URL and meta edits are debounced through two separate
 * ControlledRunners, and callbacks are assigned again on every copied item.
 */
package com.meltero.ada.destinationprofileui.screens.debug.survey

import android.content.res.Resources
import android.net.Uri
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationcontentkit.repository.CustomerInsightRepository
import com.meltero.ada.destinationfoundationkit.util.ControlledRunner
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class SurveyDebugViewModel(
    private val customerInsightRepository: CustomerInsightRepository,
    private val resources: Resources
) : ViewModel() {
    private val _items = MutableLiveData<List<SurveyItem>>()
    val items: LiveData<List<SurveyItem>> = _items

    /**
     * The result type is nullable because the meta edit block yields null when the edited row is
     * gone.
     */
    private val metaChangeControlledRunner by lazy { ControlledRunner<MutableList<SurveyItem>?>() }
    private val urlChangeControlledRunner by lazy { ControlledRunner<MutableList<SurveyItem>>() }

    init {
        loadLocalSurveys()
    }

    /**
     * A null insight title becomes "Unknown" and a null link becomes an empty string. The
     * available-surveys group is only created when at least one insight exists.
     */
    private fun loadLocalSurveys() {
        viewModelScope.launch(Dispatchers.IO) {
            val insights = customerInsightRepository.all()

            val insightsItem = mutableListOf<AvailableSurveysUiItem.Survey>()

            insights.forEach { insight ->
                val title = insight.title ?: "Unknown"
                val link = insight.link ?: ""

                insightsItem.add(
                    AvailableSurveysUiItem.Survey(
                        id = insight.id,
                        title = title,
                        url = link,
                    ).apply {
                        onSelect = ::surveySelected
                    }
                )
            }

            createDefaultItems(
                availableSurveys = if (insightsItem.isNotEmpty()) AvailableSurveysUiItem(
                    id = UUID.randomUUID().toString(),
                    surveys = insightsItem
                ) else null
            )
        }
    }

    private fun createDefaultItems(availableSurveys: AvailableSurveysUiItem?) {
        val items = mutableListOf<SurveyItem>()

        if (availableSurveys != null) {
            items.add(availableSurveys)
        }

        val url = availableSurveys?.surveys?.firstOrNull()?.url?.applyLanguageParam() ?: "https://"
        items.add(
            SurveyUrlUiItem(
                id = UUID.randomUUID().toString(),
                url = url,
                urlCursorPosition = url.length,
                reloadResult = false,
            ).apply {
                onChange = ::urlChanged
            }
        )


        // SurveyAddMetaUiItem is a shared object, so its click handler is set here and detached in
        // onCleared.
        SurveyAddMetaUiItem.onClick = ::addMeta
        items.add(SurveyAddMetaUiItem)

        updateItems(items = items)
    }

    /**
     * Replaces the URL item at its current position, without debouncing, and does nothing if the
     * list has no URL item.
     */
    private fun surveySelected(survey: AvailableSurveysUiItem.Survey) {
        val items = items.value ?: return

        val mutatedItems = items.toMutableList()

        val index = mutatedItems.indexOfFirst { item -> item is SurveyUrlUiItem }

        if (index > -1) {
            val urlItem = mutatedItems[index] as SurveyUrlUiItem
            mutatedItems.removeIf { item -> item is SurveyUrlUiItem }

            val url = survey.url.applyLanguageParam()
            val mutatedUrlItem = urlItem.copy(
                url = url,
                urlCursorPosition = url.length,
            ).apply { onChange = ::urlChanged }

            mutatedItems.add(index, mutatedUrlItem)

            updateItems(mutatedItems)
        }
    }

    /**
     * The list captured before the launch is only a fallback for when _items has no value after
     * the delay.
     */
    private fun urlChanged(url: String, urlCursorPosition: Int, reloadResult: Boolean, item: SurveyUrlUiItem) {
        val items = items.value ?: return

        viewModelScope.launch(Dispatchers.IO) {
            urlChangeControlledRunner.cancelPreviousThenRun {
                delay(CHANGE_LIST_DEBOUNCE)

                val mutatedItems = (_items.value ?: items).toMutableList()

                // The list is copied from the latest value after the delay. Each new edit
                // cancels a pending one, so only the last edit within 1500 ms is applied. Without
                // a URL item, the new one goes to the front.
                var index = mutatedItems.indexOfFirst { item -> item is SurveyUrlUiItem }
                if (index < 0) {
                    index = 0
                }

                mutatedItems.removeIf { item -> item is SurveyUrlUiItem }
                val mutatedItem = item.copy(url = url, urlCursorPosition = urlCursorPosition, reloadResult = reloadResult).apply { onChange = ::urlChanged }
                mutatedItems.add(index, mutatedItem)

                mutatedItems
            }?.let { items ->
                updateItems(items)
            }
        }
    }

    private fun addMeta() {
        val items = items.value ?: return

        val mutatedItems = items.toMutableList()

        val lastIndex = mutatedItems.indexOfLast { item -> item is SurveyMetaUiItem }

        // The key starts as "meta.", which is five characters, so the key cursor begins after the
        // prefix. The new row goes after the last meta row, else after the URL item, else at the
        // end. It is posted without updateItems, and its blank value would add no query parameter
        // anyway.
        val mutatedItem = SurveyMetaUiItem(
            id = UUID.randomUUID().toString(),
            key = "meta.",
            value = "",
            keyCursorPosition = 5,
            valueCursorPosition = 0,
        ).apply {
            onChange = ::metaChanged
            onDelete = ::removeMeta
        }

        if (lastIndex > -1) {
            mutatedItems.add(lastIndex + 1, mutatedItem)
        } else {
            val urlIndex = mutatedItems.indexOfLast { item -> item is SurveyUrlUiItem }
            if (urlIndex > -1) {
                mutatedItems.add(urlIndex + 1, mutatedItem)
            } else {
                mutatedItems.add(mutatedItem)
            }
        }

        _items.postValue(mutatedItems)
    }

    private fun metaChanged(key: String, value: String, keyCursorPosition: Int, valueCursorPosition: Int, item: SurveyMetaUiItem) {
        val items = items.value ?: return

        viewModelScope.launch(Dispatchers.IO) {
            // All meta rows share one runner, so editing row B within 1500 ms cancels a pending
            // edit of row A. URL edits use their own runner and are not cancelled by meta edits.
            metaChangeControlledRunner.cancelPreviousThenRun {
                delay(CHANGE_LIST_DEBOUNCE)

                val mutatedItems = (_items.value ?: items).toMutableList()

                // The row is found by equality with the passed item. If no equal item remains, the
                // block yields null and nothing is posted.
                val index = mutatedItems.indexOf(item)

                if (index > -1) {
                    mutatedItems.removeAt(index)

                    val mutatedItem = item.copy(
                        key = key,
                        value = value,
                        keyCursorPosition = keyCursorPosition,
                        valueCursorPosition = valueCursorPosition,
                    ).apply {
                        onChange = ::metaChanged
                        onDelete = ::removeMeta
                    }
                    mutatedItems.add(index, mutatedItem)

                    mutatedItems
                } else {
                    null
                }
            }?.let { items ->
                updateItems(items)
            }
        }
    }

    private fun removeMeta(item: SurveyMetaUiItem) {
        val items = items.value ?: return

        val mutatedItems = items.toMutableList()

        if (mutatedItems.remove(item)) {
            updateItems(mutatedItems)
        }
    }

    private fun updateItems(items: MutableList<SurveyItem>) {
        var uri = Uri.Builder()

        items.filterIsInstance<SurveyUrlUiItem>().firstOrNull()?.let { urlItem ->
            try {
                uri = Uri.parse(urlItem.url).buildUpon()
            } catch (e: Exception) {
                Timber.e(e)
            }

            if (urlItem.reloadResult) {
                uri.appendQueryParameter("reloadResult", "true")
            }
        }


        items.filterIsInstance<SurveyMetaUiItem>().forEach { metaUiItem ->
            if (metaUiItem.key.isNotBlank() && metaUiItem.value.isNotBlank()) {
                uri.appendQueryParameter(metaUiItem.key, metaUiItem.value)
            }
        }


        // Copying the existing SurveyUiItem keeps its id across rebuilds. The old item is removed
        // and the new one is always placed last.
        val surveyUiItem = items.filterIsInstance<SurveyUiItem>().firstOrNull()?.copy(url = uri.build().toString())
            ?: SurveyUiItem(
                id = UUID.randomUUID().toString(),
                url = uri.build().toString(),
            )

        items.removeIf { it is SurveyUiItem }
        items.add(surveyUiItem)


        // postValue is used because this runs from IO coroutines as well as from callbacks.
        _items.postValue(items)
    }

    /**
     * Takes the language of the first configured locale, or "en" when there is none. If parsing or
     * building throws, the original string is returned unchanged.
     */
    private fun String.applyLanguageParam(): String {
        try {
            val uriBuilder = Uri.parse(this).buildUpon()

            val language = ConfigurationCompat.getLocales(resources.configuration)[0]?.language
            uriBuilder.appendQueryParameter("lang", language ?: "en")

            return uriBuilder.build().toString()
        } catch (e: Exception) {
            Timber.e(e)
        }
        return this
    }

    override fun onCleared() {
        // The handler is reset only if it still points at this instance's addMeta, so a handler
        // assigned by another instance stays in place.
        if (SurveyAddMetaUiItem.onClick == ::addMeta) {
            SurveyAddMetaUiItem.onClick = {}
        }
        super.onCleared()
    }

    companion object {
        /**
         * This delay in milliseconds is shared by the URL and meta debouncing.
         */
        private const val CHANGE_LIST_DEBOUNCE = 1500L
    }
}
