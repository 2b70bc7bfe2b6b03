/*
 * Selects one item by replacing the shared list with fresh copies of every selectable item, each
 * flagged for the new selection. This gives observers new objects rather than mutated ones. The
 * chosen item is published separately.
 */
package cc.belbero.skilineuikit.screens.selection.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cc.belbero.skilineuikit.screens.selection.uiModels.SelectableUiModel

class SelectableDataProviderImpl<UiModel, T : SelectableUiModel>(
    private val items: MutableLiveData<List<UiModel>>,
    private val _selectedItem: MutableLiveData<T>
) : SelectableDataProvider<T> {
    override val selectedItem: LiveData<T> = _selectedItem

    /**
     * This is the click handler given to every copy; the cast to T is unchecked.
     */
    private val onClick: (SelectableUiModel) -> Unit = {
        itemSelect(it as T)
    }

    override fun itemSelect(item: T) {
        items.postValue(
            items.value?.map {
                if (it is SelectableUiModel) {
                    if (item.id == it.id) {
                        // Posts the passed item, not its copy, for each element whose id matches.
                        _selectedItem.postValue(item)
                    }

                    it.copyModel().apply {
                        isSelected = (id == item.id)
                        click = onClick
                    } as UiModel
                } else {
                    it
                }
            } ?: listOf()
        )
    }
}
