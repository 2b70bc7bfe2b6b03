/*
 * Filters the list held in a shared MutableLiveData by search text and keeps a full copy, so that
 * narrowing and widening the search both work. The full list is captured on the first call and
 * updated from changes made to the shown list. The filtered result is written back to the same
 * LiveData after a pause.
 */
package cc.belbero.skilineuikit.screens.selection.data

import androidx.lifecycle.MutableLiveData
import cc.belbero.skilineuikit.screens.selection.uiModels.FilterableUiModel
import cc.belbero.skilineuikit.screens.selection.uiModels.SelectableUiModel
import com.meltero.ada.destinationfoundationkit.util.ControlledRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FilterableDataProviderImpl<UiModel>(
    private val filteredItems: MutableLiveData<List<UiModel>>
) : FilterableDataProvider<UiModel> {
    private val controlledSearchRunner = ControlledRunner<Unit>()
    private var allItems: List<UiModel> = listOf()
    /**
     * This is the list filter last wrote, and it is compared by identity with the LiveData value
     * to detect that another writer replaced it.
     */
    private var shownItems: List<UiModel>? = null

    override suspend fun filter(text: String) {
        // Runs on the main thread, so filteredItems.value and both lists are read and written from
        // one thread.
        withContext(Dispatchers.Main.immediate) {
            // Keep the unfiltered list from the first search as the source for all later ones
            if (allItems.isEmpty()) {
                // If the list is null or empty here, allItems stays empty and the next call
                // captures it again.
                allItems = filteredItems.value ?: listOf()
                shownItems = allItems
            } else {
                val current = filteredItems.value
                val shown = shownItems.orEmpty()
                // A different instance of the same size means the shown items were replaced one
                // for one, for example by copies after a selection. Index i of current then
                // matches index i of shown. Example: with shown [A, B], current [A2, B2] and
                // allItems [A, B, C], allItems becomes [A2, B2, C] and C is deselected.
                if (current != null && current !== shown && current.size == shown.size) {
                    // Carry changes made to the shown items (such as a selection) into the full list;
                    // the items not shown lose an earlier selection
                    allItems = allItems.map { item ->
                        val index = shown.indexOfFirst { it === item }
                        if (index >= 0) current[index] else item.also { (it as? SelectableUiModel)?.isSelected = false }
                    }
                }
            }

            controlledSearchRunner.cancelPreviousThenRun {
                // Each run waits CHANGE_TEXT_DEBOUNCE milliseconds before filtering.
                delay(CHANGE_TEXT_DEBOUNCE)
                val result = allItems
                    .filter { item ->
                        item is FilterableUiModel && item.filter(
                            text
                        ) || item !is FilterableUiModel
                    }
                withContext(Dispatchers.Main.immediate) {
                    shownItems = result
                    filteredItems.value = result
                }
            }
        }
    }
}

/**
 * Half a second, given in milliseconds.
 */
private const val CHANGE_TEXT_DEBOUNCE = 500L
