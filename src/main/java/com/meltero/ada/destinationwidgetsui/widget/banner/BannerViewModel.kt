/*
 * Builds the display model for one banner. The create function runs on the IO dispatcher: it
 * resolves the localized texts and the image URL, and picks a deep link from the content type of
 * the linked entry before it constructs the model. The view uses the emptiness checks to lay out
 * the banner and observes isVisible, which is recomputed each time the story filter changes.
 * Action clicks are passed to deepLinkListener, so the view must set that listener for a click to
 * have any effect.
 */
package com.meltero.ada.destinationwidgetsui.widget.banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Banner
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import com.meltero.ada.destinationcontentkit.extention.applyFilter
import com.meltero.ada.destinationcontentkit.jamesTagParser.replaceCustomTag
import com.meltero.ada.destinationcontentkit.repository.BannerRepository
import com.meltero.ada.destinationcontentkit.repository.EntryIndexRepository
import com.meltero.ada.destinationcontentkit.repository.LinkRepository
import com.meltero.ada.destinationcontentkit.repository.StoryFilterRepository
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationrouting.model.ProductRouteModel
import com.meltero.ada.destinationrouting.route.DestinationRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class BannerViewModel(
    val banner: Banner,
    val bannerRepository: BannerRepository,
    val storyFilterRepository: StoryFilterRepository,

    val title: String,
    val subTitle: String = "",
    val actionText: String = "",
    val imageUrl: String?,
    val style: Banner.Style?,
    val deepLink: DeepLink?,
) {
    /**
     * Assigned by the view; a click does nothing while this is null or deepLink is null.
     */
    var deepLinkListener: ((deepLink: DeepLink) -> Unit)? = null

    /**
     * if true, the banner's visibility is checked against the current story filter
     */
    var filteringEnabled: Boolean = true

    fun isTitleEmpty() = title.isEmpty()
    fun isSubTitleEmpty() = subTitle.isEmpty()
    /**
     * Both a target and a label are required, so a banner with a deep link but empty actionText
     * shows no action.
     */
    val hasAction: Boolean
        get() = deepLink != null && actionText.isNotEmpty()
    /**
     * The image is not considered here, so a banner with only an image still counts as empty.
     */
    fun isEmpty() = isTitleEmpty() && isSubTitleEmpty() && !hasAction
    fun isImageEmpty() = imageUrl.isNullOrBlank()

    /**
     * switchMap starts a new IO liveData block for every filter value and drops the previous one,
     * so only the newest filter's result is emitted.
     */
    val isVisible: LiveData<Boolean> = storyFilterRepository.storyFilterLive.switchMap { storyFilter ->
        liveData(Dispatchers.IO) {
            // The flag is read when a filter value arrives, so changing it later has no effect
            // until the filter emits again.
            val appliedFilter = if (filteringEnabled) {
                storyFilter
            } else {
                Story.Filter() // disable filtering
            }
            // A disabled filter always shows the banner; otherwise applyFilter decides, using
            // bannerRepository.
            val result = if (!appliedFilter.isEnabled) {
                true
            } else {
                banner.applyFilter(appliedFilter, bannerRepository)
            }
            emit(result)
        }
    }

    fun onActionClick() {
        deepLink?.let {
            deepLinkListener?.invoke(it)
        }
    }

    companion object {

        suspend fun create(
            banner: Banner,
            bannerRepository: BannerRepository,
            linkRepository: LinkRepository,
            storyFilterRepository: StoryFilterRepository,
            entryIndexRepository: EntryIndexRepository,
        ): BannerViewModel {
            return withContext(Dispatchers.IO) {
                // The title is uppercased before trimming and tag replacement; a null at any step
                // gives "", which makes isTitleEmpty true.
                val title = banner.frontendTitle?.getLocalized()?.uppercase()?.trim()?.replaceCustomTag() ?: ""
                val subtitle = banner.text?.getLocalized()?.trim()?.replaceCustomTag() ?: ""
                val actionText = banner.actionText?.getLocalized()?.trim()?.replaceCustomTag() ?: ""
                val imageUrl = bannerRepository.singleMediaAsset(banner)?.url

                var deepLink: DeepLink? = null
                // The entry index's content type picks the route; a missing index or any other
                // type leaves deepLink null, which hides the action.
                banner.linkId?.let {
                    val entryIndex = entryIndexRepository.singleEntryIndex(it)
                    when (entryIndex?.contentType) {
                        EContentType.serviceProvider -> {
                            deepLink = DeepLink(DestinationRoute.serviceProvider(it))
                        }
                        EContentType.product -> {
                            deepLink = DeepLink(DestinationRoute.product(ProductRouteModel(it)))
                        }
                        // A link entry uses its URL; if DeepLink.instance throws
                        // IllegalArgumentException, the same URL is wrapped in an invalidDeepLink
                        // route instead. A missing link or a null URL leaves deepLink null.
                        EContentType.link -> {
                            linkRepository.single(it)?.let {
                                try {
                                    it.url?.let {
                                        deepLink = DeepLink.instance( it )
                                    }
                                } catch ( e: IllegalArgumentException ) {
                                    it.url?.let {
                                        deepLink = DeepLink( DestinationRoute.invalidDeepLink(it) )
                                    }
                                }
                            }
                        }
                        EContentType.story -> {
                            // Stories and static pages are routed by the linked id, which is
                            // wrapped as IdOrSlug.
                            deepLink = DeepLink( DestinationRoute.story(ContentIdentifier.IdOrSlug(it)) )
                        }
                        EContentType.staticContentPage -> {
                            deepLink = DeepLink( DestinationRoute.pages(ContentIdentifier.IdOrSlug(it)) )
                        }
                        else -> {}
                    }
                }

                return@withContext BannerViewModel(
                    banner = banner,
                    bannerRepository = bannerRepository,
                    storyFilterRepository = storyFilterRepository,
                    title = title,
                    subTitle = subtitle,
                    actionText = actionText,
                    imageUrl = imageUrl,
                    style = banner.getBannerStyle(),
                    deepLink = deepLink
                )
            }
        }
    }
}
