/*
 * Supplies a static content page screen with its title, hero images and parsed rich-text content
 * as LiveData. Each LiveData is created on first request and then reused. The content items are
 * reloaded on an IO coroutine whenever a content sync finishes or the user's segments change,
 * using the last id or slug passed to contentViewItems. Title and cover images are loaded only
 * once. The view model registers itself with both sources on construction and unregisters in
 * onCleared, and Factory builds it from an environment object.
 */
package com.meltero.ada.destinationstaticcontentpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.contentfulsync.SyncObserver
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationuser.repository.UserWithBelberoRepository
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StaticContentPageViewModel(
    private val contentRepositories: ContentRepositories,
    private val contentSync: SyncObserver,
    private val userRepository: UserWithBelberoRepository,
    private val configuration: Configurations.Configuration
) : ViewModel(), SyncObserver.FinishObserver, UserRepository.UserSegmentsObserver {

    /**
     * Each holder is created on the first call of its getter and returned as is afterwards, so a
     * later call with a different id still gets the first page's data.
     */
    private var cachedTitle: MutableLiveData<String>? = null
    private var cachedContentViewItems: MutableLiveData<List<ContentViewItem>>? = null
    private var cachedCoverImages: MutableLiveData<List<ParametrizedAsset>>? = null

    /**
     * Stays null until contentViewItems is called; refreshes before then query the repository with
     * an empty string.
     */
    private var staticContentPageIdOrSlug: String? = null

    init {
        contentSync.addFinishObserver(this)
        userRepository.addUserSegmentsObserver(this)
    }

    override fun onCleared() {
        contentSync.removeFinishObserver(this)
        userRepository.removeUserSegmentsObserver(this)
        super.onCleared()
    }

    fun contentViewItems(idOrSlug: String): LiveData<List<ContentViewItem>> {
        // Stored before the cache check so sync and segment callbacks reload the most recently
        // requested page even when the LiveData already exists.
        staticContentPageIdOrSlug = idOrSlug
        cachedContentViewItems?.let {
            return it
        }
        // Assigned before updateData runs because its coroutine posts into this field.
        cachedContentViewItems = MediatorLiveData()
        updateData(idOrSlug)
        return requireNotNull(cachedContentViewItems)
    }

    fun contentCoverImages(id: String): LiveData<List<ParametrizedAsset>> {
        cachedCoverImages?.let {
            return it
        }
        cachedCoverImages = MutableLiveData()
        viewModelScope.launch {
            val images = contentRepositories.staticContentPage.heroAssets(id)
            // An empty result is never posted, so observers get no value at all rather than an
            // empty list.
            if (images.isEmpty()) {
                return@launch
            }
            cachedCoverImages?.postValue(images)
        }
        return requireNotNull(cachedCoverImages)
    }

    fun title(id: String): LiveData<String> {
        cachedTitle?.let {
            return it
        }
        cachedTitle = MutableLiveData()
        viewModelScope.launch {
            val staticContentPage = contentRepositories.staticContentPage.single(id)
            // A missing page or a missing title both yield an empty string.
            val staticContentPageTitle = staticContentPage?.title?.getLocalized() ?: ""
            cachedTitle?.postValue(staticContentPageTitle)
        }
        return requireNotNull(cachedTitle)
    }

    private fun updateData(staticContentPageId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // When no page is found, nothing is posted and the previous items stay visible.
            contentRepositories.staticContentPage.single(staticContentPageId.orEmpty())
                ?.let { staticContentPage ->
                    val richTextDocument =
                        staticContentPage.contentRichTextDocument?.getLocalized()
                    // A page without a rich-text document posts an empty list.
                    val contentViewItems = richTextDocument?.let {
                        ContentViewItemParser(contentRepositories, configuration).parse(it)
                    }.orEmpty()
                    // Skips posting when the parsed list equals the current value, for example
                    // after a sync that changed nothing on this page.
                    if (cachedContentViewItems?.value != contentViewItems) {
                        cachedContentViewItems?.postValue(contentViewItems)
                    }
                }
        }
    }

    override fun onSyncFinish() {
        updateData(staticContentPageIdOrSlug)
    }

    override fun userSegmentsDidChange() {
        updateData(staticContentPageIdOrSlug)
    }

    class Factory(private val env: DestinationStaticContentPageEnvironment) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            when {
                // Any other requested class throws IllegalArgumentException; the cast to T is
                // unchecked because the when yields a StaticContentPageViewModel.
                modelClass.isAssignableFrom(StaticContentPageViewModel::class.java) -> StaticContentPageViewModel(
                    env.contentRepositories,
                    env.syncObserver,
                    env.userWithBelberoRepository,
                    env.configuration
                )
                else -> throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            } as T
    }
}
