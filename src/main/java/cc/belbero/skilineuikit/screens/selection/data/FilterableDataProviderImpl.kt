package cc.belbero.skilineuikit.screens.selection.data

import androidx.lifecycle.MutableLiveData
import cc.belbero.skilineuikit.screens.selection.uiModels.FilterableUiModel
import com.meltero.ada.destinationfoundationkit.util.ControlledRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FilterableDataProviderImpl<UiModel>(
    private val filteredItems: MutableLiveData<List<UiModel>>
) : FilterableDataProvider<UiModel> {
    private val controlledSearchRunner = ControlledRunner<Unit>()
    private var allItems: List<UiModel> = listOf()

    override suspend fun filter(text: String) {
        // Main.immediate keeps the read of filteredItems.value and the write of allItems on the
        // main thread.
        withContext(Dispatchers.Main.immediate) {
            // Keep the unfiltered list from the first search as the source for all later ones
            if (allItems.isEmpty()) {
                // If the list has not loaded yet, this stays empty and the snapshot is taken again
                // on the next call.
                allItems = filteredItems.value ?: listOf()
            }

            controlledSearchRunner.cancelPreviousThenRun {
                // Waits CHANGE_TEXT_DEBOUNCE ms before filtering and posting.
                delay(CHANGE_TEXT_DEBOUNCE)
                filteredItems.postValue(
                    allItems
                        .filter { item ->
                            item is FilterableUiModel && item.filter(
                                text
                            ) || item !is FilterableUiModel
                        }
                )
            }
        }
    }
}

private const val CHANGE_TEXT_DEBOUNCE = 500L
