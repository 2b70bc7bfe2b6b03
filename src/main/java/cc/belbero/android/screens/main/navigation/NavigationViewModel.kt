/*
 * Builds the bottom navigation entries for the main screen and exposes them as LiveData. When the
 * model is created, and again after each finished content sync, it reads the active application's
 * main menu ids. It resolves each id to a menu item or a menu and maps the result through one
 * shared factory and mapper list. If nothing resolves, a fixed default set is published instead.
 * The sync observer added in init is removed in onCleared, so those two calls must stay paired.
 */
package cc.belbero.android.screens.main.navigation

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider

import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.screens.main.navigation.mapper.UiMenuItemToBottomNavigationMenuItemMapper
import cc.belbero.android.screens.main.navigation.mapper.UiMenuItemToSheetNavigationMenuItemMapper
import cc.belbero.android.screens.main.navigation.mapper.UiMenuToBottomNavigationMenuMapper
import cc.belbero.skilinekit.deeplink.DeepLink
import cc.belbero.skilinekit.deeplink.Route
import cc.belbero.skilineuikit.views.navigation.BottomNavigationEntry

import com.meltero.ada.destinationcontentkit.contentfulsync.SyncObserver
import com.meltero.ada.destinationcontentkit.entity.UiMenuBase
import com.meltero.ada.destinationcontentkit.entityMapper.SimpleUIEntityFactory
import com.meltero.ada.destinationcontentkit.entityMapper.UiEntityMapper
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NavigationViewModel(
    private val contentRepositories: ContentRepositories,
    private val sync: SyncObserver,
    private val moreMenuId: String,
    private val skiResortsId: String,
    private val resources: Resources
) : ViewModel(), SyncObserver.FinishObserver {

    /**
     * Written only through postValue from the IO coroutine in reloadMenu; callers see it read-only
     * through getItems.
     */
    private val _items = MutableLiveData<List<BottomNavigationEntry>>()

    private val simpleFactory = SimpleUIEntityFactory<UiMenuBase, BottomNavigationEntry>(contentRepositories)

    /**
     * The main-menu path and the default entries both map through this one list, so a change here
     * affects both. It is built on first use.
     */
    private val bottomNavigationEntryMappers: List<UiEntityMapper<UiMenuBase, BottomNavigationEntry>> by lazy {
        listOf(
            UiMenuToBottomNavigationMenuMapper(UiMenuItemToSheetNavigationMenuItemMapper()),
            UiMenuItemToBottomNavigationMenuItemMapper()
        )
    }

    init {
        // From here on, every finished sync calls onSyncFinish, which rebuilds the whole list.
        sync.addFinishObserver(this)
        reloadMenu()
    }

    fun getItems(): LiveData<List<BottomNavigationEntry>> {
        return _items
    }

    override fun onCleared() {
        sync.removeFinishObserver(this)
        super.onCleared()
    }

    // SyncObserver.FinishObserver
    override fun onSyncFinish() {
        reloadMenu()
    }

    private fun reloadMenu() {
        viewModelScope.launch(Dispatchers.IO) {
            val newList = mutableListOf<BottomNavigationEntry>()
            // With no active application or no main menu ids, the loop does nothing and the
            // defaults are used. For each id, a menu item wins over a menu with the same id. Ids
            // that resolve to neither, or that the factory maps to null, are dropped.
            contentRepositories.application.activeApplication()?.mainMenuIds?.forEach { id ->
                val item = (contentRepositories.uiMenuItem.singleUiMenuItem(id)
                    ?: contentRepositories.uiMenu.singleUiMenu(id))
                item?.also {
                    createEntry(it)?.run { newList.add(this) }

                }
            }
            // For example, three ids that all fail to resolve leave the list empty, so the
            // defaults replace it entirely.
            if (newList.isEmpty()) {
                newList.addAll(getDefaultNavigationEntries())
            }
            // This uses list equality, so a sync that leaves the menu unchanged does not notify
            // observers. postValue is used because this runs on an IO thread.
            if (_items.value != newList) {
                _items.postValue(newList)
            }
        }
    }

    /**
     * The order is feed, competitions, more, ski resorts, wallet. listOfNotNull drops the more and
     * ski resorts entries when their ids do not resolve or mapping yields null, so the result
     * holds three to five entries.
     */
    private suspend fun getDefaultNavigationEntries() = listOfNotNull(
        BottomNavigationMenuItem(
            "feedMenuEntry",
            resources.getString(com.meltero.ada.destinationresources.R.string.Feed),
            iconResId = R.drawable.icon_feed,
            deepLink = DeepLink(Route.SkiingDays(false))
        ),
        BottomNavigationMenuItem(
            "competitionsMenuEntry",
            resources.getString(com.meltero.ada.destinationresources.R.string.Competitions),
            iconResId = R.drawable.icon_competitions,
            deepLink = DeepLink(Route.Competitions(false))
        ),
        contentRepositories.uiMenu.singleUiMenu(moreMenuId)?.run {
            simpleFactory.createItem(bottomNavigationEntryMappers, this)
        },
        contentRepositories.uiMenuItem.singleUiMenuItem(skiResortsId)?.run {
            simpleFactory.createItem(bottomNavigationEntryMappers, this)
        },
        BottomNavigationMenuItem(
            "walletMenuEntry",
            resources.getString(com.meltero.ada.destinationresources.R.string.profile_wallet_title),
            iconResId = com.meltero.ada.destinationresources.R.drawable.ic_wallet,
            deepLink = DeepLink(Route.Wallet(false))
        )
    )

    private suspend fun createEntry(uiMenuBase: UiMenuBase): BottomNavigationEntry? {
        return simpleFactory.createItem(bottomNavigationEntryMappers, uiMenuBase)
    }

    class Factory(
        private val env: Environment,
        private val resources: Resources
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom accepts NavigationViewModel or any supertype of it. Any other class
            // throws, and the cast to T is unchecked.
            return if (modelClass.isAssignableFrom(NavigationViewModel::class.java)) {
                NavigationViewModel(
                    env.contentRepositories,
                    env.syncObserver,
                    env.configuration.belbero.moreMenuId,
                    env.configuration.belbero.skiResortsId,
                    resources
                ) as T
            } else {
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }
        }
    }
}
