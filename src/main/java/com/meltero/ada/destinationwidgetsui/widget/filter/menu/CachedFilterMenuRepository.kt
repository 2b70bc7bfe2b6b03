/*
 * Caches one filter-menu LiveData per cacheId, so every caller with the same id observes the same
 * menu. singleFilter returns the cached instance, or builds one that loads the menu and preselects
 * it from the map identifier. updateSelection posts a new menu into an entry that is already
 * cached. singleFilter must run for an id before updateSelection, or the update is only logged.
 */
package com.meltero.ada.destinationwidgetsui.widget.filter.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuWithSortMenuItemAndFilterMenuItems
import com.meltero.ada.destinationcontentkit.repository.FilterMenuRepository
import com.meltero.ada.destinationfoundationkit.extensions.toMutableLiveData
import com.meltero.ada.destinationrouting.ContentIdentifier
import timber.log.Timber
import java.util.HashMap
import java.util.UUID

class CachedFilterMenuRepository(private val filterMenuRepository: FilterMenuRepository) {

    private val liveDataHashMap: HashMap<UUID, MutableLiveData<FilterMenuWithSortMenuItemAndFilterMenuItems?>> = hashMapOf()

    fun singleFilter(
        filterMenuId: String,
        cacheId: UUID,
        mapIdentifier: ContentIdentifier.MapIdentifier?
    ): LiveData<FilterMenuWithSortMenuItemAndFilterMenuItems?> {
        // On a cache hit, filterMenuId and mapIdentifier are ignored, and the LiveData built on
        // the first call is returned.
        return liveDataHashMap[cacheId] ?: newFilter(
            filterMenuId,
            mapIdentifier
        ).also {
            liveDataHashMap[cacheId] = it
        }
    }

    fun updateSelection(
        cacheId: UUID,
        filterMenu: FilterMenuWithSortMenuItemAndFilterMenuItems
    ) {
        liveDataHashMap[cacheId]?.postValue(filterMenu) ?: Timber.e("Can't update selection to not cached filterMenu")
    }

    private fun newFilter(
        filterMenuId: String,
        mapIdentifier: ContentIdentifier.MapIdentifier?
    ): MutableLiveData<FilterMenuWithSortMenuItemAndFilterMenuItems?> {
        return liveData {
            val filterMenuObj = filterMenuRepository.singleFilterMenu(filterMenuId)
            // A null menu from the repository is emitted unchanged and skips preselection.
            filterMenuObj?.also { menuObj ->
                mapIdentifier?.also {
                    menuObj.preselect(it)
                }
            }
            emit(filterMenuObj)
        }.toMutableLiveData()
    }

}
