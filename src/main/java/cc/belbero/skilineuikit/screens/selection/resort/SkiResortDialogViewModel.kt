/*
 * Loads the resort list for a resort picker dialog and exposes it as LiveData. Creation starts a
 * load on the IO dispatcher that puts a search entry first, then the visible resorts for the
 * current season, and posts the result. Selection and filtering are delegated to helpers built on
 * the same _items and _selected LiveData, so all three work on one shared state.
 */
package cc.belbero.skilineuikit.screens.selection.resort

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cc.belbero.skilinekit.extensions.getApiSeason
import cc.belbero.skilinekit.model.ResortEntityDao
import cc.belbero.skilinekit.model.SkiingDayEntityDao
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilineuikit.screens.selection.data.DataProvider
import cc.belbero.skilineuikit.screens.selection.data.FilterableDataProvider
import cc.belbero.skilineuikit.screens.selection.data.FilterableDataProviderImpl
import cc.belbero.skilineuikit.screens.selection.data.SelectableDataProvider
import cc.belbero.skilineuikit.screens.selection.data.SelectableDataProviderImpl
import cc.belbero.skilineuikit.screens.selection.uiModels.SearchUiModel
import cc.belbero.skilineuikit.screens.selection.uiModels.SelectableSkiResortsUiModel
import cc.belbero.skilineuikit.screens.selection.uiModels.SkiResortUiModel
import cc.belbero.skilineuikit.screens.selection.uiModels.SkiResortsUiModels

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SkiResortDialogViewModel(
    private val preselectedItem: SkiResortUiModel?,
    private val belberoUserRepository: UserRepository,
    private val resortEntityDao: ResortEntityDao,
    private val skiingDayEntityDao: SkiingDayEntityDao,
    private val _selected: MutableLiveData<SelectableSkiResortsUiModel> = MutableLiveData(),
    private val _items: MutableLiveData<List<SkiResortsUiModels>> = MutableLiveData()
): ViewModel(), DataProvider<SkiResortsUiModels>,
    SelectableDataProvider<SelectableSkiResortsUiModel> by SelectableDataProviderImpl(_items, _selected),
    FilterableDataProvider<SkiResortsUiModels> by FilterableDataProviderImpl(_items) {

    init {
        // Starts loading at construction; the job is cancelled with viewModelScope when the
        // ViewModel is cleared.
        viewModelScope.launch { initItems() }
    }

    override val items : LiveData<List<SkiResortsUiModels>> = _items
    override fun updateItems(items: List<SkiResortsUiModels>) {
        // Uses postValue rather than setValue because initItems calls this from an IO thread.
        _items.postValue(items)
    }

    override suspend fun initItems() {
        withContext(Dispatchers.IO) {
            // With no main user the block ends before updateItems, so items never gets a value.
            val mainUser = belberoUserRepository.mainUserEntity() ?: return@withContext
            val latestSkiingDay = skiingDayEntityDao.latestForUserAsObject(mainUser.id)
            // The search entry sits at index 0 and filters through this ViewModel's delegated
            // filter.
            val items = mutableListOf<SkiResortsUiModels>(SearchUiModel("", this@SkiResortDialogViewModel::filter))
            for (resort in resortEntityDao.getAllSupportingVerticalMeters(Date().getApiSeason())) {
                if (resort.visible) {
                    // A null name becomes an empty string. With no skiing day the comparison is
                    // null against an Int, so no resort is marked as the user's.
                    val item = SkiResortUiModel(resort.id.toInt(), resort.name ?: "", resort.imageUrl, showAsYourResort = latestSkiingDay?.resortId == resort.id.toInt())
                        .apply { click = { itemSelect(this) } }
                    // Selection
                    item.isSelected = preselectedItem != null && item.id == preselectedItem.id
                    // The most recently visited resort goes right below the search field
                    if (latestSkiingDay != null && resort.id.toInt() == latestSkiingDay.resortId) items.add(1, item)
                    else items.add(item)
                }
            }
            // Posts the list once, after every resort has been placed.
            updateItems(items)
        }
    }
}
