/*
 * Wires the ski day screen's RecyclerView to its adapter and item decorations, and ties that setup
 * to a lifecycle. The class builds one adapter from a fixed list of holder wrappers and a
 * per-model-class map of diff callbacks. It also builds one composite decoration from padding,
 * background and foreground parts, which pick their target rows by view holder class. onCreate
 * attaches both, submitList forwards new items, and onDestroy detaches the adapter and drops the
 * view reference. All dimension and color lookups go through the held RecyclerView, so they only
 * resolve while it is set.
 */
package cc.belbero.skilineuikit.screens.skiday

import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.screens.skiday.list.AddManualLiftHolderWrapper
import cc.belbero.skilineuikit.screens.skiday.list.BottomPaddingMarkerHolderWrapper
import cc.belbero.skilineuikit.screens.skiday.list.CircleForegroundDecoration
import cc.belbero.skilineuikit.screens.skiday.list.CrossSellingListDiffCallback
import cc.belbero.skilineuikit.screens.skiday.list.CrossSellingListHolderWrapper
import cc.belbero.skilineuikit.screens.skiday.list.DailyRankingDiffCallback
import cc.belbero.skilineuikit.screens.skiday.list.DailyRankingHolderWrapper
import cc.belbero.skilineuikit.screens.skiday.list.DayOMeterHolderWrapper
import cc.belbero.skilineuikit.screens.skiday.list.FirstCompletelyVisibleDrawablePredicate
import cc.belbero.skilineuikit.screens.skiday.list.LiftDiffCallback
import cc.belbero.skilineuikit.screens.skiday.list.LiftHolderWrapper
import cc.belbero.skilineuikit.screens.skiday.list.ManualRideDiffCallback
import cc.belbero.skilineuikit.screens.skiday.list.MediaEventDiffCallback
import cc.belbero.skilineuikit.screens.skiday.list.MediaEventHolderWrapper
import cc.belbero.skilineuikit.screens.skiday.list.MottoHolderWrapper
import cc.belbero.skilineuikit.screens.skiday.list.PhotoEventDiffCallback
import cc.belbero.skilineuikit.screens.skiday.list.PhotoEventHolderWrapper
import cc.belbero.skilineuikit.screens.skiday.list.PlusForegroundDecoration
import cc.belbero.skilineuikit.screens.skiday.list.SKI_DAY_SURVEY
import cc.belbero.skilineuikit.screens.skiday.list.SkidayDayOMeterDiffCallback
import cc.belbero.skilineuikit.screens.skiday.list.SurveyDiffCallback
import cc.belbero.skilineuikit.screens.skiday.list.SurveyHolderWrapper
import cc.belbero.skilineuikit.screens.skiday.list.TwoHorizontalButtonsHolderWrapper
import cc.belbero.skilineuikit.screens.skiday.list.UpcomingCompetitionsDiffCallback
import cc.belbero.skilineuikit.screens.skiday.list.UpcomingCompetitionsHolderWrapper
import cc.belbero.skilineuikit.screens.skiday.list.UserManualRideDividerHolderWrapper
import cc.belbero.skilineuikit.screens.skiday.list.UserManualRideHolderWrapper
import cc.belbero.skilineuikit.screens.skiday.uiModels.AddManualLiftUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.BottomPaddingMarkerUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.CrossSellingListUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.ManualRideDividerUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.ManualRideUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayDailyRankingUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayDayOMeterUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayLiftUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayListItem
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayMediaUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayMottoUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayPhotoUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.SurveyUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.TwoHorizontalButtonsUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.UpcomingCompetitionsUiModel

import com.meltero.ada.destinationbaseui.listViewDecoration.ContainerPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.DrawableDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.JamesListItemDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.background.SingleBackgroundDrawableDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.BottomPaddingDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.ExtremitiesPaddingDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.ItemPaddingDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.PaddingDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.FirstItemDrawablePredicate
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.HolderClassDrawablePredicate
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.HolderClassPaddingPredicate
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.LastItemDrawablePredicate
import com.meltero.ada.destinationbaseui.listViewFramework.AllFieldsDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesItemDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.listViewFramework.ObjectUiModelDiffCallback

/**
 * The view is held nullably so that onDestroy can release it. Every later call that needs it goes
 * through a safe call and quietly does nothing once the view is gone. onCreate is where the view
 * is configured, and after onDestroy a repeated onCreate adds nothing because the reference is
 * null.
 */
internal class SkidayRecyclerViewConfigurator(private var recyclerView: RecyclerView?) : DefaultLifecycleObserver {
 
    /**
     * Fourteen wrappers are handed to ListItemAdapterDelegateImpl, which uses them to create and
     * bind rows. A new row type needs a wrapper here, a matching entry in the diff callback map,
     * and usually a place in the decoration predicate sets below; otherwise it gets no padding or
     * indicator. SurveyHolderWrapper is the only one built with an argument, the SKI_DAY_SURVEY
     * constant.
     */
    private val holderWrappers: List<ListItemHolderWrapper<out SkiDayListItem, out ViewBinding>> = listOf(
        LiftHolderWrapper(),
        MediaEventHolderWrapper(),
        PhotoEventHolderWrapper(),
        MottoHolderWrapper(),
        UserManualRideDividerHolderWrapper(),
        UserManualRideHolderWrapper(),
        SurveyHolderWrapper(SKI_DAY_SURVEY),
        AddManualLiftHolderWrapper(),
        CrossSellingListHolderWrapper(),
        DayOMeterHolderWrapper(),
        UpcomingCompetitionsHolderWrapper(),
        BottomPaddingMarkerHolderWrapper(),
        DailyRankingHolderWrapper(),
        TwoHorizontalButtonsHolderWrapper()
    )

    /**
     * The adapter is typed over Any, so the SkiDayListItem restriction is enforced only by the
     * parameter type of submitList.
     */
    private val adapter: JamesListAdapter<Any, ListItemViewHolder<Any, ViewBinding>> = run {
        // This map keys each UI model class to the callback used to compare items of that class.
        // Plain models share AllFieldsDiffCallback, the padding marker uses
        // ObjectUiModelDiffCallback, and the richer models have their own callbacks. Every model
        // class listed here pairs with one wrapper in holderWrappers, fourteen on each side.
        val diffCallbackMap = mapOf(
            SkiDayLiftUiModel::class to LiftDiffCallback(),
            SkiDayMediaUiModel::class to MediaEventDiffCallback(),
            SkiDayPhotoUiModel::class to PhotoEventDiffCallback(),
            SkiDayMottoUiModel::class to AllFieldsDiffCallback(),
            ManualRideDividerUiModel::class to AllFieldsDiffCallback(),
            ManualRideUiModel::class to ManualRideDiffCallback(),
            SurveyUiModel::class to SurveyDiffCallback(),
            AddManualLiftUiModel::class to AllFieldsDiffCallback(),
            CrossSellingListUiModel::class to CrossSellingListDiffCallback(),
            SkiDayDayOMeterUiModel::class to SkidayDayOMeterDiffCallback(),
            UpcomingCompetitionsUiModel::class to UpcomingCompetitionsDiffCallback(),
            BottomPaddingMarkerUiModel::class to ObjectUiModelDiffCallback(),
            SkiDayDailyRankingUiModel::class to DailyRankingDiffCallback(),
            TwoHorizontalButtonsUiModel::class to AllFieldsDiffCallback()
        )

        JamesListAdapter(
            JamesItemDiffCallback(diffCallbackMap),
            ListItemAdapterDelegateImpl(holderWrappers)
        )
    }

    /**
     * The start inset is kept separate so that circlePosition can add the indicator offset to it
     * without rebuilding horizontalPadding.
     */
    private val horizontalStartPadding by lazy {
        getDimension(R.dimen.list_padding)
    }

    // Horizontal padding for all items
    private val horizontalPadding by lazy {
        // Start and end both resolve list_padding, so the horizontal inset is symmetric. All lazy
        // paddings are first read inside createListDecoration during onCreate, while the view is
        // still set, and they keep those values from then on.
        ContainerPadding(
            startPadding = horizontalStartPadding,
            endPadding = getDimension(R.dimen.list_padding)
        )
    }

    // Vertical padding used for the list's extremities
    private val verticalPadding by lazy {
        // Each extremity adds the lift's own vertical padding to main_padding. For example, if
        // main_padding is 16px and today_list_lift_top_padding is 8px, the first row gets a 24px
        // top.
        ContainerPadding(
            topPadding = getDimension(R.dimen.main_padding) + getDimension(R.dimen.today_list_lift_top_padding),
            bottomPadding = getDimension(R.dimen.main_padding) + getDimension(R.dimen.today_list_lift_bottom_padding)
        )
    }

    // Padding for a lift
    private val liftPadding by lazy {
        // This padding is layered on horizontalPadding through parentPadding. A lift's content
        // therefore sits inside both the list inset and these lift-specific insets.
        ContainerPadding(
            startPadding = getDimension(R.dimen.today_list_lift_content_start_padding),
            topPadding = getDimension(R.dimen.today_list_lift_top_padding),
            endPadding = getDimension(R.dimen.today_list_lift_content_end_padding),
            bottomPadding = getDimension(R.dimen.today_list_lift_bottom_padding),
            // Padding applied on top of the horizontal one
            parentPadding = horizontalPadding
        )
    }

    /**
     * The padding for the rounded highlight behind the selected lift is built from plain values,
     * with no parentPadding. It takes its horizontal edges from the list inset and its vertical
     * edges from the lift padding, so the highlight lines up with the lift row's outer bounds.
     */
    private val selectedItemPadding by lazy {
        ContainerPadding(
            startPadding = horizontalPadding.startPadding,
            topPadding = liftPadding.topPadding,
            endPadding = horizontalPadding.endPadding,
            bottomPadding = liftPadding.bottomPadding
        )
    }

    // Vertical padding for an event
    private val eventPadding by lazy {
        // Only top and bottom are set here, so events get no extra horizontal inset beyond the
        // parent horizontalPadding.
        ContainerPadding(
            topPadding = getDimension(R.dimen.today_list_event_top_padding),
            bottomPadding = getDimension(R.dimen.today_list_event_bottom_padding),
            // Padding applied on top of the horizontal one
            parentPadding = horizontalPadding
        )
    }

    // Position for the lift indicator circle and the plus icon
    private val circlePosition by lazy {
        // The start is the list's start inset plus the indicator offset. For example, a 16px
        // list_padding and a 12px indicator start padding place the circle 28px from the start.
        // Top and bottom reuse the lift padding so the circle sits level with lift content.
        ContainerPadding(
            startPadding = horizontalStartPadding + getDimension(R.dimen.today_list_lift_indicator_start_padding),
            topPadding = liftPadding.topPadding,
            bottomPadding = liftPadding.bottomPadding
        )
    }

    // Padding for the manual lift divider
    private val manualLiftDividerPadding by lazy {
        // The divider starts at the same x as the indicator circle and ends where lift content
        // ends, so it runs from the timeline to the lift text edge.
        ContainerPadding(
            startPadding = circlePosition.startPadding,
            endPadding = liftPadding.endPadding
        )
    }

    // Padding for the cross selling list, same as the list's extremities
    private val crossSellingPadding by lazy {
        // No own values are set; everything comes through parentPadding from verticalPadding.
        ContainerPadding(parentPadding = verticalPadding)
    }

    /**
     * These six holder classes form the timeline line for the first circle decoration. Its first
     * and last item predicates wrap this set, so the line starts and ends at the first and last
     * row of these types. Manual rides, dividers, cross selling and the other rows do not belong
     * to this set.
     */
    private val linesForegroundPredicate by lazy {
        // Predicates match on the view holder's Java class, which is why the wrapper's ViewHolder
        // class is listed rather than the UI model class.
        HolderClassDrawablePredicate(
            setOf(
                LiftHolderWrapper.ViewHolder::class.java,
                MediaEventHolderWrapper.ViewHolder::class.java,
                PhotoEventHolderWrapper.ViewHolder::class.java,
                SurveyHolderWrapper.ViewHolder::class.java,
                AddManualLiftHolderWrapper.ViewHolder::class.java,
                MottoHolderWrapper.ViewHolder::class.java,
            )
        )
    }

    /**
     * Returns 0f when the view is gone instead of failing, so any padding first resolved after
     * onDestroy would be zero.
     */
    private fun getDimension(@DimenRes resId: Int): Float = recyclerView?.resources?.getDimension(resId) ?: 0f

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The decoration is built here because it needs the view's resources and context. Adding
        // it before the adapter means it is in place before the first rows are laid out.
        recyclerView?.addItemDecoration(createListDecoration())
        recyclerView?.adapter = adapter
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing the adapter detaches it from the view before the reference is dropped.
        recyclerView?.adapter = null
        // After this, decoration builders and getDimension see null. submitList still reaches the
        // adapter, because the adapter field is never cleared.
        recyclerView = null
        super.onDestroy(owner)
    }

    /**
     * The list is handed straight to the adapter, which diffs it against the current items with
     * the per-class callbacks above.
     */
    fun submitList(items: List<SkiDayListItem>) {
        adapter.submitList(items)
    }

    /**
     * Three kinds of decoration are combined here. Padding decorations position rows. The
     * background decoration draws a rounded highlight behind the first completely visible lift.
     * The foreground decorations draw two circle timelines and a plus icon, all placed at
     * circlePosition. The first circle, in the primary color, marks lift and motto rows and shows
     * the selected state on the first completely visible lift. The second circle, in the indicator
     * color, marks manual rides, and the plus icon marks the add manual lift row. If the view has
     * no context, the foreground list falls back to empty.
     */
    private fun createListDecoration() = JamesListItemDecoration(
        paddingDecorations = createPaddingDecorations(),
        backgroundDecorations = createBackgroundDecorations(),
        foregroundDecorations = createForegroundDecorations()
    )

    // Foreground decorations are drawn over the items
    private fun createForegroundDecorations(): List<DrawableDecoration> = recyclerView?.context?.let { context ->
        listOf<DrawableDecoration>(
            CircleForegroundDecoration(
                resources = context.resources,
                decorationPosition = circlePosition,

                // Color for the circle indicator
                color = ContextCompat.getColor(context, R.color.belbero_primary_color),

                // Color for the line below
                gradientStartColor = ContextCompat.getColor(context, R.color.moto_indicator_color),

                firstItemPredicate = FirstItemDrawablePredicate(linesForegroundPredicate),
                lastItemPredicate = LastItemDrawablePredicate(linesForegroundPredicate),
                gradientPredicate = HolderClassDrawablePredicate(setOf(MottoHolderWrapper.ViewHolder::class.java)),
                predicate = HolderClassDrawablePredicate(
                    setOf(
                        LiftHolderWrapper.ViewHolder::class.java,
                        MottoHolderWrapper.ViewHolder::class.java
                    )
                ),
                selectedItemPredicate = FirstCompletelyVisibleDrawablePredicate(
                    HolderClassDrawablePredicate(setOf(LiftHolderWrapper.ViewHolder::class.java))
                )
            ),
            CircleForegroundDecoration(
                resources = context.resources,
                decorationPosition = circlePosition,

                // Color for the circle indicator
                color = ContextCompat.getColor(context, R.color.moto_indicator_color),

                // Color for the line below
                gradientStartColor = ContextCompat.getColor(context, R.color.moto_indicator_color),

                firstItemPredicate = FirstItemDrawablePredicate(
                    HolderClassDrawablePredicate(
                        setOf(UserManualRideHolderWrapper.ViewHolder::class.java)
                    ),
                    true
                ),
                lastItemPredicate = LastItemDrawablePredicate(
                    HolderClassDrawablePredicate(
                        setOf(UserManualRideHolderWrapper.ViewHolder::class.java)
                    ),
                    true
                ),
                gradientPredicate = HolderClassDrawablePredicate(setOf(MottoHolderWrapper.ViewHolder::class.java)),
                predicate = HolderClassDrawablePredicate(setOf(UserManualRideHolderWrapper.ViewHolder::class.java)),
            ),
            PlusForegroundDecoration(
                resources = context.resources,
                decorationPosition = circlePosition,
                color = ContextCompat.getColor(context, R.color.belbero_primary_color),
                predicate = HolderClassDrawablePredicate(setOf(AddManualLiftHolderWrapper.ViewHolder::class.java)),
            )
        )
    } ?: emptyList()

    /**
     * A holder class may match several of these decorations. A lift, for instance, matches
     * horizontal, lift, extremities and bottom padding entries. The lift and event paddings
     * already carry horizontalPadding as their parent, so the result depends on how
     * JamesListItemDecoration combines overlapping entries. Cross selling rows and manual ride
     * dividers are left out of the first horizontal set, so they take only their own insets.
     */
    private fun createPaddingDecorations(): List<PaddingDecoration> = listOf<PaddingDecoration>(
        ItemPaddingDecoration(
            padding = horizontalPadding,
            predicate =
                HolderClassPaddingPredicate(
                    setOf(
                        LiftHolderWrapper.ViewHolder::class.java,
                        MediaEventHolderWrapper.ViewHolder::class.java,
                        PhotoEventHolderWrapper.ViewHolder::class.java,
                        UserManualRideHolderWrapper.ViewHolder::class.java,
                        SurveyHolderWrapper.ViewHolder::class.java,
                        AddManualLiftHolderWrapper.ViewHolder::class.java,
                        MottoHolderWrapper.ViewHolder::class.java,
                        DayOMeterHolderWrapper.ViewHolder::class.java,
                        DailyRankingHolderWrapper.ViewHolder::class.java,
                        TwoHorizontalButtonsHolderWrapper.ViewHolder::class.java
                    )
                )
        ),
        ItemPaddingDecoration(
            padding = liftPadding,
            predicate = HolderClassPaddingPredicate(
                setOf(
                    LiftHolderWrapper.ViewHolder::class.java,
                    UserManualRideHolderWrapper.ViewHolder::class.java,
                    AddManualLiftHolderWrapper.ViewHolder::class.java,
                    MottoHolderWrapper.ViewHolder::class.java,
                )
            )
        ),
        ItemPaddingDecoration(
            padding = eventPadding,
            predicate =
                HolderClassPaddingPredicate(
                    setOf(
                        MediaEventHolderWrapper.ViewHolder::class.java,
                        PhotoEventHolderWrapper.ViewHolder::class.java,
                        SurveyHolderWrapper.ViewHolder::class.java,
                        DayOMeterHolderWrapper.ViewHolder::class.java,
                        DailyRankingHolderWrapper.ViewHolder::class.java,
                        TwoHorizontalButtonsHolderWrapper.ViewHolder::class.java
                    )
                )
        ),
        ItemPaddingDecoration(
            padding = crossSellingPadding,
            predicate =
                HolderClassPaddingPredicate(
                    setOf(
                        CrossSellingListHolderWrapper.ViewHolder::class.java
                    )
                )
        ),
        ItemPaddingDecoration(
            padding = manualLiftDividerPadding,
            predicate =
                HolderClassPaddingPredicate(
                    setOf(
                        UserManualRideDividerHolderWrapper.ViewHolder::class.java
                    )
                )
        ),
        ExtremitiesPaddingDecoration(
            decorationPadding = verticalPadding,
            predicate =
                HolderClassPaddingPredicate(
                    setOf(
                        LiftHolderWrapper.ViewHolder::class.java,
                        MediaEventHolderWrapper.ViewHolder::class.java,
                        PhotoEventHolderWrapper.ViewHolder::class.java,
                        UserManualRideDividerHolderWrapper.ViewHolder::class.java,
                        UserManualRideHolderWrapper.ViewHolder::class.java,
                        SurveyHolderWrapper.ViewHolder::class.java,
                        AddManualLiftHolderWrapper.ViewHolder::class.java,
                        MottoHolderWrapper.ViewHolder::class.java,
                        DayOMeterHolderWrapper.ViewHolder::class.java,
                        CrossSellingListHolderWrapper.ViewHolder::class.java,
                        DailyRankingHolderWrapper.ViewHolder::class.java,
                        TwoHorizontalButtonsHolderWrapper.ViewHolder::class.java
                    )
                )
        ),
        BottomPaddingDecoration(
            paddingMap = mapOf(
                // Bottom padding per item type
                0 to liftPadding,
                1 to eventPadding,
                2 to eventPadding,
                3 to liftPadding,
                4 to liftPadding,
                5 to liftPadding,
                6 to manualLiftDividerPadding,
                7 to eventPadding,
                8 to crossSellingPadding,
                9 to eventPadding,
                10 to eventPadding,
                12 to eventPadding,
            ),
            0
        )
    )

    /**
     * Unlike the foreground builder, this returns null rather than an empty list when the view or
     * its context is missing. The single background uses selectedItemPadding and the same first
     * completely visible lift predicate as the first circle's selected state, so the highlight and
     * the selected circle mark the same row.
     */
    private fun createBackgroundDecorations() = recyclerView?.context?.let {
        listOf(
            SingleBackgroundDrawableDecoration(
                context = it,
                backgroundRes = com.meltero.ada.destinationresources.R.drawable.background_rounded_corners_12,
                decorationPadding = selectedItemPadding,
                predicate = FirstCompletelyVisibleDrawablePredicate(
                    HolderClassDrawablePredicate(setOf(LiftHolderWrapper.ViewHolder::class.java))
                )
            )
        )
    }
}
