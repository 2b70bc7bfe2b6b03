/*
 * Loads a static content page's rich text document and turns it into the ContentViewItem list
 * exposed as items. Each load runs on the IO dispatcher in viewModelScope. A load happens once at
 * construction and again whenever a sync finishes, the liked ids change or the story filter
 * repository updates. The three observer registrations made in init are removed in onCleared, and
 * Factory builds the instance from the environment.
 */
package com.meltero.ada.destinationscreens.content.recycler.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationapikit.repository.LikeRepositoryObserver
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.contentfulsync.SyncObserver
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.repository.StoryFilterRepository
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ContentRecyclerViewModel(
    private val staticContentPageId: String,
    private val contentRepositories: ContentRepositories,
    private val sync: SyncObserver,
    private val likeRepository: LikeRepository,
    private val storyFilterRepository: StoryFilterRepository,
    private val configuration: Configurations.Configuration
) : ViewModel(), SyncObserver.FinishObserver, LikeRepositoryObserver, StoryFilterRepository.Observer {

    class Factory(
        private val env: DestinationScreensEnvironment,
        private val staticContentPageIdOrSlug: String?
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A requested class that this type cannot satisfy fails here with
            // IllegalArgumentException.
            require(modelClass.isAssignableFrom(ContentRecyclerViewModel::class.java)) {
                "The requested ViewModel can't be initialized with this Factory."
            }

            // The page id comes from the fragment arguments; without one, the configured discover
            // page is shown.
            return ContentRecyclerViewModel(
                staticContentPageId = staticContentPageIdOrSlug ?: env.configuration.content.discoverStaticPageContentId,
                contentRepositories = env.contentRepositories,
                sync = env.syncObserver,
                likeRepository = env.syncingLikeRepository,
                storyFilterRepository = env.storyFilterRepository,
                configuration = env.configuration
            ) as T
        }
    }

    // Live Data
    private val _items = MutableLiveData<List<ContentViewItem>>()
    /**
     * Callers get a read-only view; only reloadRichContent posts new lists.
     */
    val items: LiveData<List<ContentViewItem>>
        get() = _items

    /**
     * The first load starts before the observers are registered, so an update arriving right away
     * starts a second load.
     */
    init {
        reloadRichContent()
        sync.addFinishObserver(this)
        likeRepository.add(this)
        storyFilterRepository.addObserver(this)
    }

    override fun onCleared() {
        sync.removeFinishObserver(this)
        likeRepository.remove(this)
        storyFilterRepository.removeObserver(this)

        super.onCleared()
    }

    /**
     * A load has three outcomes. A missing page posts nothing. A page without a localized document
     * posts an empty list. Otherwise the parsed items are posted, or an empty list if parsing
     * returns null. postValue is used because this runs off the main thread.
     */
    private fun reloadRichContent() {
        viewModelScope.launch(Dispatchers.IO) {
            // A missing page leaves the current items untouched.
            val staticContentPage = contentRepositories.staticContentPage.single(staticContentPageId) ?: return@launch
            val document = staticContentPage.contentRichTextDocument?.getLocalized() ?: run {
                _items.postValue(emptyList())

                return@launch
            }
            // A new parser is created for each load from the repositories and configuration.
            val items = ContentViewItemParser(contentRepositories, configuration).parse(document) ?: emptyList()
            _items.postValue(items)
        }
    }

    override fun onSyncFinish() {
        reloadRichContent()
    }

    /**
     * The likes list is not used directly; any change triggers a full reload of the page.
     */
    override fun didUpdateLikedContentIds(likes: List<String>) {
        reloadRichContent()
    }

    override fun storyFilterRepositoryDidUpdate(repository: StoryFilterRepository) {
        reloadRichContent()
    }
}
