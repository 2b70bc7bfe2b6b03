/*
 * Exposes the currently selected item as LiveData and accepts a new selection.
 */
package cc.belbero.skilineuikit.screens.selection.data

import androidx.lifecycle.LiveData
import cc.belbero.skilineuikit.screens.selection.uiModels.SelectableUiModel

interface SelectableDataProvider<T: SelectableUiModel> {
    val selectedItem: LiveData<T>
    
    fun itemSelect(item: T)
}
