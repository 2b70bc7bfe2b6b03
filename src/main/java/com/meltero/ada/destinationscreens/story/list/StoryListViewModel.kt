/*
 * Builds the story list for a list screen and publishes it as LiveData state. Each reload runs on
 * an IO coroutine and filters stories with either a caller-supplied local filter or the shared
 * list filter. It marks liked stories, then on the main thread records a content-delivered event
 * per item and posts State.Content. The view model observes the filter and like repositories from
 * init until onCleared, so changes in either trigger a reload. The stored local filter decides
 * whether shared filter changes are followed.
 */
package com.meltero.ada.destinationscreens.story.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.meltero.ada.destinationapikit.repository.EventsRepository
import com.meltero.ada.destinationapikit.repository.EventsRepositoryEvent
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationapikit.repository.LikeRepositoryObserver
import com.meltero.ada.destinationapikit.type.EventType
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryCategory
import com.meltero.ada.destinationcontentkit.extention.applyFilter
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.repository.StoryFilterRepository
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StoryListViewModel(
    var contentRepositories: ContentRepositories,
    private val eventsRepository: EventsRepository,
    private val likeRepository: LikeRepository,
    private val storyFilterRepository: StoryFilterRepository
) : ViewModel(), StoryFilterRepository.Observer, LikeRepositoryObserver {

    // Model
    private var localFilter: Story.Filter? = null
    /**
     * Holds the running reload so a newer call cancels it; otherwise a slow older load could post
     * stale items after a newer one.
     */
    private var updateStateJob: Job? = null

    // State
    sealed class State {
        /**
         * hasFilterBar is true only when no local filter is set, meaning the list follows the
         * shared filter; filterBarVisible is read from filterVisible when the state is posted.
         */
        data class Content(val hasFilterBar: Boolean, val filterBarVisible: Boolean, val items: List<StoryItem>) : State()
        object Initial : State()
    }
    /**
     * Stays Initial until the first reload posts content.
     */
    var state = MutableLiveData<State>(State.Initial)

    // Story Category
    private val _storyCategory = MutableLiveData<StoryCategory?>(null)
    val storyCategory: LiveData<StoryCategory?> get() = _storyCategory

    // PresentationState
    val filterVisible: LiveData<Boolean> = storyFilterRepository.filterBarVisible
    /**
     * Seeded once from the shared filter and re-posted on every shared filter update.
     */
    val filterEnabled = MutableLiveData(storyFilterRepository.storyFilter.isEnabled)

    // Initialization
    init {
        // The matching removals in onCleared keep these registrations from outliving the view
        // model.
        storyFilterRepository.addObserver(this)
        likeRepository.add(this)
    }

    // Clear
    override fun onCleared() {
        storyFilterRepository.removeObserver(this)
        likeRepository.remove(this)
        super.onCleared()
    }

    // Updating
    fun updateState(localFilter: Story.Filter?) {
        // Stored before reloading so later like or filter callbacks reuse the same local filter.
        this.localFilter = localFilter
        updateState()
    }

    private fun updateState() {
        updateStateJob?.cancel()
        updateStateJob = viewModelScope.launch(Dispatchers.IO) {
            // A non-null local filter always wins; the shared list filter is fetched only when it
            // is null.
            val filter = localFilter ?: storyFilterRepository.getListFilter()
            val stories = contentRepositories.story.allByTitle()
            val likes = likeRepository.likedContentIds
            val filteredStories = stories.applyFilter(filter, likes, contentRepositories.story)
            val items = filteredStories.map {
                // url takes the first hero asset, or null when the story has none; liked uses the
                // same likes snapshot handed to the filter, so both agree within one reload.
                StoryItem(
                    it.id,
                    title = it.title?.getLocalized(),
                    subTitle = it.subTitle?.getLocalized(),
                    excerpt = it.excerpt?.getLocalized(),
                    url = contentRepositories.story.heroAssets(it.id).firstOrNull()?.url,
                    liked = likes.contains(it.id)
                )
            }
            // This runs as a child of the reload job, so cancelling the job before it starts drops
            // both the events and the state post.
            launch(Dispatchers.Main) {
                createContentDeliveredEvents(items)
                state.postValue(State.Content(localFilter == null, filterVisible.value == true, items))
            }
        }
    }

    fun updateStoryCategory(localFilter: Story.Filter?) {
        this.localFilter = localFilter
        updateStoryCategory()
    }

    private fun updateStoryCategory() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the first category id is looked up; a null filter or null id list gives no
            // category.
            val category = localFilter?.categoryIds?.get(index = 0)?.let {
                contentRepositories.storyCategory.single(it)
            }
            launch(Dispatchers.Main) {
                // A null result leaves the previous category in place instead of clearing it.
                category?.let {
                    _storyCategory.value = it
                }
            }
        }
    }

    private fun createContentDeliveredEvents(items: List<StoryItem>) {
        // One CONTENT_DELIVER event per item is added as a single batch.
        eventsRepository.add(items.map {
            EventsRepositoryEvent.getEvent(
                it.id,
                EventType.CONTENT_DELIVER,
                null
            )
        })
    }

    // Actions
    fun toggleFilterBarVisibility() {
        storyFilterRepository.toggleFilterBarVisibility()
    }

    // Story Filter Repository - StoryFilterRepository.Observer
    override fun storyFilterRepositoryDidUpdate(repository: StoryFilterRepository) {
        // With a local filter the list ignores shared filter changes, yet filterEnabled below is
        // still refreshed.
        if (localFilter == null) {
            updateState()
        }
        filterEnabled.postValue(storyFilterRepository.storyFilter.isEnabled)
    }

    // LikeRepositoryObserver
    override fun didUpdateLikedContentIds(likes: List<String>) {
        // Every like change reloads, even with a local filter, because the liked flags on items
        // depend on it.
        updateState()
    }

    // Factory
    class Factory(
        private val env: DestinationScreensEnvironment
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts StoryListViewModel or any supertype request; every other class reaches the
            // exception.
            if (modelClass.isAssignableFrom(StoryListViewModel::class.java)) {
                // T is erased at runtime, so the cast is unchecked; the check above keeps it
                // valid.
                @Suppress("UNCHECKED_CAST")
                return StoryListViewModel(
                    env.contentRepositories,
                    env.eventsRepository,
                    env.syncingLikeRepository,
                    env.storyFilterRepository
                ) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
