/*
 * Supplies the country dialog with a list made of one search row followed by the repository's
 * countries, in the order the repository returns them. The same _items instance goes to the
 * selection and filtering delegates, so a selection or a search replaces the list that both
 * delegates and observers see. The chosen country is published through _selected.
 */
package cc.belbero.skilineuikit.screens.selection.country

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.belbero.skilinekit.repository.CountryRepository
import cc.belbero.skilineuikit.screens.selection.data.DataProvider
import cc.belbero.skilineuikit.screens.selection.data.FilterableDataProvider
import cc.belbero.skilineuikit.screens.selection.data.FilterableDataProviderImpl
import cc.belbero.skilineuikit.screens.selection.data.SelectableDataProvider
import cc.belbero.skilineuikit.screens.selection.data.SelectableDataProviderImpl
import cc.belbero.skilineuikit.screens.selection.uiModels.CountryUiModel
import cc.belbero.skilineuikit.screens.selection.uiModels.CountryUiModels
import cc.belbero.skilineuikit.screens.selection.uiModels.SearchUiModel
import cc.belbero.skilineuikit.screens.selection.uiModels.SelectableCountryUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountryDialogViewModel(
    private val preselectedItem: CountryUiModel?,
    private val countryRepository: CountryRepository,
    private val _selected: MutableLiveData<SelectableCountryUiModel> = MutableLiveData(),
    private val _items: MutableLiveData<List<CountryUiModels>> = MutableLiveData()
) : ViewModel(),
    DataProvider<CountryUiModels>,
    SelectableDataProvider<SelectableCountryUiModel> by SelectableDataProviderImpl(
        _items,
        _selected
    ),
    FilterableDataProvider<CountryUiModels> by FilterableDataProviderImpl(_items) {

    /**
     * Loading starts as soon as the view model is created, and viewModelScope cancels it when the
     * view model is cleared.
     */
    init {
        viewModelScope.launch {
            initItems()
        }
    }

    override val items: LiveData<List<CountryUiModels>> = _items

    override fun updateItems(items: List<CountryUiModels>) {
        // postValue is used because initItems calls this from a Dispatchers.Default thread, so
        // observers receive the list later on the main thread.
        _items.postValue(items)
    }

    override suspend fun initItems() {
        withContext(Dispatchers.Default) {
            val items: MutableList<CountryUiModels> = mutableListOf(
                SearchUiModel("", ::filter)
            )
            items.addAll(
                countryRepository.allCountriesArrangedByPopularity
                    .mapIndexed { index, country ->
                        CountryUiModel(index, country.name, country.key).apply {
                            click = {
                                itemSelect(this)
                            }
                            // With no preselected item, nothing starts selected; with a
                            // preselected id of 3, the fourth country does.
                            isSelected =
                                preselectedItem != null && id == preselectedItem.id
                        }
                    }
            )

            updateItems(items)
        }
    }
}
