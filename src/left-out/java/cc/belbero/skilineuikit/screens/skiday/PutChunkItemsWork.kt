/*
 * Waits 300 ms, then copies every chunk list in the view model's chunkedItems into one flat list
 * and appends BottomPaddingMarkerUiModel as its last item.
 */
package cc.belbero.skilineuikit.screens.skiday

import androidx.collection.valueIterator

import cc.belbero.skilineuikit.screens.skiday.uiModels.BottomPaddingMarkerUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayListItem

import kotlinx.coroutines.delay

internal class PutChunkItemsWork(private val viewModel: SkidayFragmentViewModel) {
    suspend fun run(): List<SkiDayListItem> {
        delay(300)
        val array = arrayListOf<SkiDayListItem>()
        // The copy runs while holding the lock on chunkedItems, so writers that lock it too cannot
        // change it during iteration.
        synchronized(viewModel.chunkedItems) {
            viewModel.chunkedItems.valueIterator().forEachRemaining {
                array.addAll(it)
            }
        }
        array.add(BottomPaddingMarkerUiModel)
        return array
    }
}
