/*
 * Supplies a story and its body, parsed into content view items, to the story screen, with like
 * handling coming from LikeableViewModel. contentViewItems hands out one cached MediatorLiveData
 * and starts a background load. updateData fetches the story on the IO dispatcher, parses its
 * localized rich text with ContentViewItemParser, and posts the list only when it differs from the
 * current value. The model registers itself as a user segments observer at construction and
 * unregisters in onCleared, and each segment change reloads the last requested id or slug.
 */
package com.meltero.ada.destinationscreens.story

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationapikit.repository.EventsRepository
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.repository.StoryRepository
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import com.meltero.ada.destinationwidgetsui.screens.LikeableViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StoryViewModel(
    private val contentRepositories: ContentRepositories,
    private val storyRepository: StoryRepository,
    likeRepository: LikeRepository,
    userRepository: UserRepository,
    eventsRepository: EventsRepository,
    private val configuration: Configurations.Configuration,
    override val contentId: String
) : LikeableViewModel(
    likeRepository,
    userRepository,
    eventsRepository
), UserRepository.UserSegmentsObserver {

    // Variables
    private var storyIdOrSlug: String? = null
    /**
     * Created on the first contentViewItems call and reused afterwards. Until then it is null, so
     * updateData posts nowhere.
     */
    private var cachedContentViewItems: MutableLiveData<List<ContentViewItem>>? = null

    private var storyUserRepository = userRepository

    init {
        // Registering in init pairs with the removal in onCleared, so the repository keeps no
        // reference to a cleared model.
        storyUserRepository.addUserSegmentsObserver(this)
    }

    override fun onCleared() {
        storyUserRepository.removeUserSegmentsObserver(this)
        super.onCleared()
    }


    override fun userSegmentsDidChange() {
        // Before any contentViewItems call the id is null, and updateData looks it up as an empty
        // string.
        this.updateData(storyIdOrSlug)
    }

    // Data Exchange
    fun story(id: String) = liveData(context = Dispatchers.IO) {
        // Each call to story fetches again. The emitted value is null when the repository finds
        // nothing.
        emit(storyRepository.single(id))
    }

    fun contentViewItems(idOrSlug: String): LiveData<List<ContentViewItem>> {
        storyIdOrSlug = idOrSlug
        // Later calls only update the remembered id and return the same object. They start no new
        // load, even when the id is different.
        return cachedContentViewItems ?: run {
            val newData = MediatorLiveData<List<ContentViewItem>>()
            cachedContentViewItems = newData
            updateData(idOrSlug)

            newData
        }
    }

    private fun updateData(idOrSlug: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // When no story is found, nothing is posted and the last list stays.
            val story: Story = storyRepository.single(idOrSlug ?: "") ?: return@launch

            val richTextDocument: RichTextDocument? = story.contentRichTextDocument?.getLocalized()
            val contentViewItems: List<ContentViewItem> = richTextDocument?.let {
                val contentViewItemParser =
                    ContentViewItemParser(
                        contentRepositories,
                        configuration
                    )
                contentViewItemParser.parse(it)
            } ?: listOf()

            // This compares list contents, so an unchanged reload after a segment change does not
            // notify observers again.
            if (cachedContentViewItems?.value != contentViewItems) {
                cachedContentViewItems?.postValue(
                    contentViewItems
                )
            }
        }
    }

    // Factory
    class Factory(private val env: DestinationScreensEnvironment, private val storyId: String) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (!modelClass.isAssignableFrom(StoryViewModel::class.java)) {
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }
            return StoryViewModel(
                env.contentRepositories,
                env.contentRepositories.story,
                env.syncingLikeRepository,
                env.userWithBelberoRepository,
                env.eventsRepository,
                env.configuration,
                storyId
            ) as T
        }
    }
}
