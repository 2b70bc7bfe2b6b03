/*
 * Connects a RecyclerView to a ranking list adapter for the length of a lifecycle, and adds that
 * list's padding and divider decorations. When observed, onCreate sets the lazily built adapter on
 * the view and adds one item decoration that combines padding rules and a divider rule chosen by
 * view-holder class. submitList sends new rankings to the adapter, which uses a separate diff
 * callback for each model class. onDestroy detaches the adapter and drops the view reference.
 * After that, resource lookups give zero and no divider is created.
 */
package cc.belbero.skilineuikit.screens.media

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.screens.media.video.DividerRankingDrawablePredicate
import cc.belbero.skilineuikit.screens.media.video.RankingTitleUiModel
import cc.belbero.skilineuikit.screens.media.video.RankingUiModel
import cc.belbero.skilineuikit.screens.media.video.TitleRankingWrapperHolder
import cc.belbero.skilineuikit.screens.media.video.VideoRankDiffCallback
import cc.belbero.skilineuikit.screens.media.video.VideoRankingUiModel
import cc.belbero.skilineuikit.screens.media.video.VideoRankingWrapperHolder

import com.meltero.ada.destinationbaseui.listViewDecoration.ContainerPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.JamesListItemDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.foreground.DividerForegroundDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.ExtremitiesPaddingDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.ItemPaddingDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.PaddingDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.HolderClassDrawablePredicate
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.HolderClassPaddingPredicate
import com.meltero.ada.destinationbaseui.listViewFramework.AllFieldsDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesItemDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

/**
 * The RecyclerView is nullable and mutable so that onDestroy can release it. Every resource read
 * in this class goes through it.
 */
class SkiFileRecyclerViewConfigurator(
    private var recyclerView: RecyclerView?
) : DefaultLifecycleObserver {

    /**
     * Each lazy padding reads its dimensions on first access and then keeps them. If a padding is
     * first read while recyclerView is null, getDimension makes it zero for good.
     */
    private val horizontalPadding: ContainerPadding by lazy {
        ContainerPadding(
            startPadding = getDimension(R.dimen.list_padding),
            endPadding = getDimension(R.dimen.list_padding)
        )
    }

    private val verticalPadding: ContainerPadding by lazy {
        ContainerPadding(
            topPadding = getDimension(R.dimen.main_padding),
            bottomPadding = getDimension(R.dimen.main_padding)
        )
    }

    /**
     * The top padding is taken from verticalPadding, which forces that value to be created too.
     * horizontalPadding is passed in as the parent padding.
     */
    private val titlePadding: ContainerPadding by lazy {
        ContainerPadding(
            topPadding = verticalPadding.topPadding,
            bottomPadding = getDimension(R.dimen.ranking_title_padding),
            parentPadding = horizontalPadding
        )
    }

    /**
     * Holds the video wrapper and the title wrapper. The adapter delegate gets this list when the
     * adapter is created.
     */
    private val adapterWrappers by lazy {
        mutableListOf<ListItemHolderWrapper<out RankingUiModel, out ViewBinding>>(
            VideoRankingWrapperHolder(),
            TitleRankingWrapperHolder()
        )
    }

    /**
     * The diff callback is chosen by model class: VideoRankingUiModel items use
     * VideoRankDiffCallback, and RankingTitleUiModel items use AllFieldsDiffCallback.
     */
    private val adapter: JamesListAdapter<RankingUiModel, ListItemViewHolder<RankingUiModel, ViewBinding>> by lazy {
        JamesListAdapter(
            diffCallback = JamesItemDiffCallback(
                mapOf(
                    VideoRankingUiModel::class to VideoRankDiffCallback(),
                    RankingTitleUiModel::class to AllFieldsDiffCallback()
                )
            ),
            listItemDelegate = ListItemAdapterDelegateImpl(adapterWrappers)
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Setting the adapter here creates it and its wrappers on first use.
        recyclerView?.adapter = adapter
        // The decoration is built at this point, while the view is still held. That lets the
        // paddings and the divider read real resources.
        recyclerView?.addItemDecoration(createListDecoration())
    }

    override fun onDestroy(owner: LifecycleOwner) {
        recyclerView?.adapter = null
        // Once this is cleared, getDimension returns 0F and createForegroundDecorations returns
        // null.
        recyclerView = null
        super.onDestroy(owner)
    }

    /**
     * Creates the adapter on first call if onCreate has not run yet.
     */
    fun submitList(items: List<RankingUiModel>) {
        adapter.submitList(items)
    }

    private fun createListDecoration(): JamesListItemDecoration =
        JamesListItemDecoration(
            paddingDecorations = createPaddingDecorations(),
            foregroundDecorations = createForegroundDecorations()
        )

    /**
     * Returns null when there is no view or context. Otherwise it returns one divider decoration,
     * through the inner return that leaves this function.
     */
    private fun createForegroundDecorations(): List<DividerForegroundDecoration>? {
        return recyclerView?.context?.let { context ->
            DrawableCompat.wrap(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.background_bottom_divider_1
                )!!
            ).mutate().apply {
                // mutate() came first, so this tint changes only this drawable instance and not
                // other drawables loaded from the same resource.
                DrawableCompat.setTint(this, ContextCompat.getColor(context, R.color.belbero_black_pale_10))
            }
                .let { divider ->
                    return listOf(
                        DividerForegroundDecoration(
                            divider = divider,
                            decorationPadding = horizontalPadding,
                            predicate = DividerRankingDrawablePredicate(
                                HolderClassDrawablePredicate(
                                    setOf(VideoRankingWrapperHolder.ViewHolder::class.java)
                                )
                            )
                        )
                    )
                }
        }
    }

    /**
     * Video holders get horizontal padding and title holders get titlePadding. The extremities
     * decoration applies verticalPadding without a holder-class filter.
     */
    private fun createPaddingDecorations(): List<PaddingDecoration> = listOf(
        ItemPaddingDecoration(
            horizontalPadding,
            HolderClassPaddingPredicate(setOf(VideoRankingWrapperHolder.ViewHolder::class.java))
        ),
        ItemPaddingDecoration(
            titlePadding,
            HolderClassPaddingPredicate(setOf(TitleRankingWrapperHolder.ViewHolder::class.java))
        ),
        ExtremitiesPaddingDecoration(verticalPadding)
    )

    /**
     * Resources.getDimension gives pixels scaled for density. For example, 16dp at density 2.0
     * gives 32F. A missing view gives 0F.
     */
    private fun getDimension(resId: Int): Float = recyclerView?.resources?.getDimension(resId) ?: 0F
}
