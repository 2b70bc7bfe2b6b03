/*
 * Turns a list of content view items into recycler view models, keeping input order. map sends
 * each item to a helper by type. Paragraphs are always wrapped, banners are mapped by style, and
 * static grids are loaded by id and filled through the grid item builder. Helpers return null for
 * anything that should not be shown, and map drops those nulls. Dynamic grids and single grid
 * items are skipped without logging; other unknown types are logged.
 */
package com.meltero.ada.destinationscreens.content.recycler.model

import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Banner
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentGrid
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.repository.StoryFilterRepository
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel
import com.meltero.ada.destinationwidgetsui.widget.content.ContentGridViewItemBuilder
import com.meltero.ada.destinationwidgetsui.widget.content.ContentGridViewItemBuilderImpl
import com.meltero.ada.destinationwidgetsui.widget.content.GridBuilderConfig

import timber.log.Timber

/**
 * Defaults are evaluated in parameter order, so the repository defaults read from whichever env
 * was passed or defaulted.
 */
class ContentViewModelMapper(
    private val env: DestinationScreensEnvironment = DestinationScreensEnvironment.current,
    private val contentRepositories: ContentRepositories = env.contentRepositories,
    private val storyFilterRepository: StoryFilterRepository = env.storyFilterRepository,
    likeRepository: LikeRepository = env.syncingLikeRepository
) {

    /**
     * likeRepository is used only here, not kept as a field; the builder shares the same
     * contentRepositories used for grid lookups.
     */
    private val contentGridViewItemBuilder: ContentGridViewItemBuilder = ContentGridViewItemBuilderImpl(
        contentRepositories = contentRepositories,
        likeRepository = likeRepository
    )

    /**
     * The result can be shorter than the input but never reordered; a skipped or null-mapped item
     * simply leaves no entry.
     */
    suspend fun map(items: List<ContentViewItem>): List<ContentViewModel> {
        val contentViewModels = mutableListOf<ContentViewModel?>()
        items.forEach {
            when (it) {
                is ContentViewItem.Paragraph -> contentViewModels.add(mapParagraph(it.text))
                is ContentViewItem.Banner -> contentViewModels.add(mapBanner(it.viewModel))
                is ContentViewItem.StaticContentGrid -> contentViewModels.add(mapStaticContentGrid(it.staticContentGrid.id, storyFilterRepository))
                is ContentViewItem.DynamicContentGrid -> return@forEach
                is ContentViewItem.SingleGridItem -> return@forEach
                else -> Timber.i("Item type $it not supported!")
            }
        }
        // Drops hidden banners, unsupported banner styles and static grids that could not be
        // built.
        return contentViewModels.filterNotNull()
    }

    private fun mapParagraph(text: String): ContentViewModel {
        return ContentViewModel.Paragraph(text)
    }

    private fun mapBanner(viewModel: BannerViewModel): ContentViewModel? {
        // Only an explicit false hides the banner; a null visibility value still lets it through
        // to the style check.
        if (viewModel.isVisible.value == false) return null
        return when (viewModel.style) {
            Banner.Style.CASCADING_BIG_BOX -> ContentViewModel.Banner.CascadingBigBox(viewModel)
            Banner.Style.CASCADING_REVERSED_BOX_LEFT -> ContentViewModel.Banner.CascadingReversedBoxLeft(viewModel)
            Banner.Style.CASCADING_REVERSED_BOX_RIGHT -> ContentViewModel.Banner.CascadingReversedBoxRight(viewModel)
            Banner.Style.CASCADING_SMALL_BOX -> ContentViewModel.Banner.CascadingSmallBox(viewModel)
            Banner.Style.CALL_TO_ACTION_BIG -> ContentViewModel.Banner.CallToActionBig(viewModel)
            Banner.Style.CALL_TO_ACTION_SMALL -> ContentViewModel.Banner.CallToActionSmall(viewModel)
            else -> {
                // An unsupported style is logged and yields null, so the banner disappears from
                // the list instead of failing.
                Timber.i("Banner style ${viewModel.style} not supported!")
                null
            }
        }
    }

    /**
     * The storyFilterRepository parameter shadows the field of the same name; map passes the field
     * in. Returns null when the grid is missing, has no entry ids, or the builder produces no
     * items.
     */
    private suspend fun mapStaticContentGrid(id: String, storyFilterRepository: StoryFilterRepository): ContentViewModel.Grid.Static? {
        val storyFilter = storyFilterRepository.storyFilter

        val staticContentGrid = contentRepositories.staticContentGrid.single(id) ?: return null
        val entryIds = staticContentGrid.listOfEntryIds
        // A grid with no setting shows the see-all link; the same value feeds both the builder
        // config and the view model.
        val showSeeAllLink = staticContentGrid.showSeeAllLink ?: true

        if (entryIds == null) return null

        val config = GridBuilderConfig(
            entryIds = entryIds,
            storyFilter = storyFilter,
            gridLayout = staticContentGrid.gridLayout,
            show = showSeeAllLink
        )

        val gridItems = contentGridViewItemBuilder.create(
            config = config
        )

        // An empty grid is dropped rather than rendered as an empty row.
        if (gridItems.isEmpty()) return null

        // The id is built from the items in their final (possibly shuffled) order
        val items = when (staticContentGrid.sortEngineType) {
            // Shuffling happens on every call, so repeated map calls can yield different orders
            // and therefore different ids.
            StaticContentGrid.SortEngineType.RANDOM -> gridItems.shuffled()
            else -> gridItems
        }

        // The id joins with ", ", e.g. grid g1 with items a and b gives "g1, a, b". A missing row
        // count falls back to 1.
        return ContentViewModel.Grid.Static(
            staticGridId = "${staticContentGrid.id}, ${items.joinToString { item -> item.itemId }}",
            requestedNumberOfRows = staticContentGrid.numberOfRows?.toInt() ?: 1,
            showSeeAll = showSeeAllLink,
            title = staticContentGrid.frontendTitle?.getLocalized(),
            layout = staticContentGrid.gridLayout,
            items = items
        )
    }
}
