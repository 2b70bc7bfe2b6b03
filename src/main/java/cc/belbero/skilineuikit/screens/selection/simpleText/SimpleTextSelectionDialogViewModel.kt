/*
 * Builds the rows for a text selection dialog, marks the preselected row by id, and makes each
 * row's click select that row through itemSelect, which comes from the delegate. The delegate is
 * built from the same _items and _selected LiveData that this class writes, so both see one state.
 * items exposes _items read-only. initItems is launched from init, so items has no value until
 * that coroutine runs.
 */
package cc.belbero.skilineuikit.screens.selection.simpleText

import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cc.belbero.skilineuikit.screens.selection.data.DataProvider
import cc.belbero.skilineuikit.screens.selection.data.SelectableDataProvider
import cc.belbero.skilineuikit.screens.selection.data.SelectableDataProviderImpl
import cc.belbero.skilineuikit.screens.selection.uiModels.SimpleTextUiModel

import kotlinx.coroutines.launch

class SimpleTextSelectionDialogViewModel<T : Parcelable>(
    private val preselectedItem: SimpleTextUiModel<T>?,
    private val allItems: List<SimpleTextUiModel<T>>,
    private val _selected: MutableLiveData<SimpleTextUiModel<T>> = MutableLiveData(),
    private val _items: MutableLiveData<List<SimpleTextUiModel<T>>> = MutableLiveData()
) : ViewModel(),
    DataProvider<SimpleTextUiModel<T>>,
    SelectableDataProvider<SimpleTextUiModel<T>> by SelectableDataProviderImpl(_items, _selected) {
    override val items: LiveData<List<SimpleTextUiModel<T>>> = _items

    init {
        viewModelScope.launch {
            initItems()
        }
    }

    override suspend fun initItems() {
        val mapped = allItems.map {
            // Matching is by id only, so a preselected model that is not equal to any row still
            // selects the row with its id; a null preselectedItem leaves every row unselected.
            it.isSelected = (it.id == preselectedItem?.id)
            // Clicking an item selects that item itself, regardless of the passed argument
            it.click = { _ -> itemSelect(it) }
            // The models in allItems are changed in place and then returned, so no copies are
            // made.
            it
        }
        updateItems(mapped)
    }

    override fun updateItems(items: List<SimpleTextUiModel<T>>) {
        _items.value = items
    }
}
