/*
 * Holds the manual-lift choices for a dialog and tracks which one is selected. Each item's click
 * callback points back to itemSelect. That handler publishes a fresh list of copies with the
 * selection flag set, and publishes the chosen item through selectedItem.
 */
package cc.belbero.skilineuikit.screens.skiday.manualLift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cc.belbero.skilineuikit.screens.skiday.uiModels.AddManualLiftUiModel.ManualLiftUiModel

class ManualLiftDialogViewModel(items: Collection<ManualLiftUiModel>) : ViewModel() {

    private val _itemsLiveData = MutableLiveData<List<ManualLiftUiModel>>()
    val itemsLiveData: LiveData<List<ManualLiftUiModel>> = _itemsLiveData

    private val _selectedItem = MutableLiveData<ManualLiftUiModel>()
    val selectedItem: LiveData<ManualLiftUiModel> = _selectedItem

    init {
        // Callbacks are wired before the list is published, so any item can trigger selection.
        items.forEach { it.click = this::itemSelect }
        _itemsLiveData.value = items.toList()
        // The first item is preselected by invoking its own callback; an empty collection leaves
        // nothing selected.
        items.firstOrNull()?.let {
            it.click?.invoke(it)
        }
    }

    // Rebuilds the list with copies so only the chosen item is marked as selected.
    private fun itemSelect(selectedItem: ManualLiftUiModel) {
        _itemsLiveData.value?.let { collection ->
            _itemsLiveData.postValue(collection.map {
                if (it.id == selectedItem.id) {
                    _selectedItem.postValue(it)
                }
                // The callback is set again on each copy so rows bound from the new list stay
                // clickable.
                it.copy().apply {
                    isSelected = it.id == selectedItem.id
                    click = this@ManualLiftDialogViewModel::itemSelect
                }
            })
        }
    }
}
