/*
 * Loads the user's liked content as grid items and exposes them through contents, along with the
 * selected wishlist filter in state. On construction it registers itself with the like repository
 * and builds a favorite grid builder from both repositories. Each like change triggers getContent,
 * which reads the liked ids, builds grid items in the background and posts them. onCleared
 * unregisters the observer.
 */
package com.meltero.ada.destinationprofileui.screens.savedlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationapikit.repository.LikeRepositoryObserver
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationwidgetsui.widget.content.ContentGridViewItemBuilder
import com.meltero.ada.destinationwidgetsui.widget.content.FavoriteGridViewItemBuilderImpl
import com.meltero.ada.destinationwidgetsui.widget.content.GridBuilderConfig
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavedListViewModel(
    private val contentRepositories: ContentRepositories,
    private val likeRepository: LikeRepository,
    private val initWishlistState: WishlistState
) : ViewModel(), LikeRepositoryObserver {

    /**
     * Supplies the environment's repositories. A null initial state falls back to the first
     * WishlistState entry, ALL_ITEMS.
     */
    class Factory(
        private val env: DestinationProfileUiEnvironment,
        private val initWishlistState: WishlistState?
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(SavedListViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return SavedListViewModel(
                    env.contentRepositories,
                    env.syncingLikeRepository,
                    initWishlistState ?: WishlistState.entries.first()
                ) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }

    /**
     * Current filter selection; it starts at the initial state and is changed only through
     * updateState.
     */
    val state = MutableLiveData<WishlistState>(initWishlistState)
    private val _contents = MutableLiveData<List<GridItem>>()
    val contents: LiveData<List<GridItem>> = _contents

    internal val contentGridViewItemBuilder: ContentGridViewItemBuilder

    /**
     * Registration happens here and is undone in onCleared, so the repository does not keep
     * calling a cleared ViewModel.
     */
    init {
        likeRepository.add(this)
        contentGridViewItemBuilder = FavoriteGridViewItemBuilderImpl(contentRepositories, likeRepository)
    }

    fun getContent() {
        // Runs on the IO dispatcher, so results are published with postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val result = likeRepository.likedContentIds

            val data = withContext(Dispatchers.IO) {
                // The builder receives every liked id, with the default story filter and small
                // grid layout; filtering by type is left to the adapter.
                contentGridViewItemBuilder.create(
                    GridBuilderConfig(
                        entryIds = result.toList(),
                        storyFilter = Story.Filter(),
                        gridLayout = GridLayout.SMALL,
                        show = false

                    )
                )
            }

            _contents.postValue(data)
        }
    }

    fun updateState(contentType: String) {
        // An id that matches no WishlistState, for example "unknownType", maps to ALL_ITEMS.
        state.postValue(WishlistState.from(contentType))
    }

    /**
     * The passed list is ignored; getContent re-reads likedContentIds from the repository.
     */
    override fun didUpdateLikedContentIds(likes: List<String>) {
        getContent()
    }

    override fun onCleared() {
        likeRepository.remove(this)
        super.onCleared()
    }
}
