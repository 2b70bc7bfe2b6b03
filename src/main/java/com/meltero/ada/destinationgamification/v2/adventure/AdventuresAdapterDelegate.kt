/*
 * Builds a lazily created list adapter and item decorations for an adventures list. Four holder
 * wrappers, each bound to one view type constant, render styled text, adventure badges, adventure
 * grids and a neutral button whose index-0 click opens the all-adventures screen. The adapter
 * compares items through a diff callback chosen by the item's class, and the decorations add
 * padding by holder class. The context's resources are read only when itemDecorations is first
 * accessed.
 */
package com.meltero.ada.destinationgamification.v2.adventure

import android.content.Context
import androidx.viewbinding.ViewBinding
import cc.belbero.skilineuikit.stdListElements.NeutralButton
import cc.belbero.skilineuikit.stdListElements.StdElement
import cc.belbero.skilineuikit.stdListElements.StyledText
import cc.belbero.skilineuikit.stdListElements.diffs.NegativeButtonDiffCallback
import cc.belbero.skilineuikit.stdListElements.diffs.StyledTextDiffCallback
import cc.belbero.skilineuikit.stdListElements.wrappers.NeutralButtonHolderWrapper
import cc.belbero.skilineuikit.stdListElements.wrappers.StyledTextWrapper
import com.meltero.ada.destinationbaseui.listViewDecoration.ContainerPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.JamesListItemDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.ItemPaddingDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.HolderClassPaddingPredicate
import com.meltero.ada.destinationbaseui.listViewFramework.JamesItemDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.v2.adventure.list.AdventureBadgeHolderWrapper
import com.meltero.ada.destinationgamification.v2.adventure.list.AdventuresBadge
import com.meltero.ada.destinationgamification.v2.adventure.list.AdventuresBadgeDiffCallback
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationAdventureDiffCallback
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationAdventureGridDiffCallback
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationAdventureGridHolderWrapper
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationAdventureGridUiModel
import com.meltero.ada.destinationrouting.screen.ContainerActivity

/**
 * Each view type value goes to exactly one wrapper below, and the four values (0 to 3) are all
 * different.
 */
private const val BADGE_TYPE = 1
private const val STYLED_TEXT_TYPE = 0
private const val ADVENTURE_GRID_TYPE = 2
private const val SEE_ALL_ADVENTURES_TYPE = 3

internal class AdventuresAdapterDelegate(
    private val context: Context
) {
    /**
     * Built once on first use; the same list is handed to the adapter's item delegate.
     */
    private val holderWrappers: List<ListItemHolderWrapper<out StdElement, out ViewBinding>> by lazy {
        listOf(
            StyledTextWrapper(STYLED_TEXT_TYPE),
            AdventureBadgeHolderWrapper(BADGE_TYPE),
            GamificationAdventureGridHolderWrapper(ADVENTURE_GRID_TYPE),
            NeutralButtonHolderWrapper(SEE_ALL_ADVENTURES_TYPE, onClick = { idx ->
                when (idx) {
                    0 -> navigateAllAdventures()
                }
            })
        )
    }

    /**
     * Diff callbacks are keyed by item class, and the grid callback is given a per-adventure
     * callback to use inside it.
     */
    private val adventuresAdapter: JamesListAdapter<StdElement, ListItemViewHolder<StdElement, ViewBinding>> by lazy {
        JamesListAdapter(
            diffCallback = JamesItemDiffCallback(
                mapOf(
                    StyledText::class to StyledTextDiffCallback(),
                    AdventuresBadge::class to AdventuresBadgeDiffCallback(),
                    GamificationAdventureGridUiModel::class to GamificationAdventureGridDiffCallback(
                        GamificationAdventureDiffCallback()
                    ),
                    NeutralButton::class to NegativeButtonDiffCallback()
                )
            ),
            listItemDelegate = ListItemAdapterDelegateImpl(holderWrappers)
        )
    }

    /**
     * Two padding rules, both based on the main_padding_medium dimension, which getDimension
     * returns in pixels as a Float. Styled text holders get a single padding value. Neutral button
     * holders get start, end and top padding, with bottom left to ContainerPadding's default.
     * Badge and grid holders are not in either set.
     */
    private val adventuresItemDecorations: JamesListItemDecoration by lazy {
        JamesListItemDecoration(
            listOf(
                ItemPaddingDecoration(
                    padding = ContainerPadding(padding = context.resources.getDimension(cc.belbero.skilineuikit.R.dimen.main_padding_medium)),
                    predicate = HolderClassPaddingPredicate(setOf(StyledTextWrapper.ViewHolder::class.java))
                ),
                ItemPaddingDecoration(
                    padding = ContainerPadding(
                        startPadding = context.resources.getDimension(cc.belbero.skilineuikit.R.dimen.main_padding_medium),
                        endPadding = context.resources.getDimension(cc.belbero.skilineuikit.R.dimen.main_padding_medium),
                        topPadding = context.resources.getDimension(cc.belbero.skilineuikit.R.dimen.main_padding_medium),
                    ),
                    predicate = HolderClassPaddingPredicate(setOf(NeutralButtonHolderWrapper.ViewHolder::class.java))
                )
            )
        )
    }

    /**
     * Both getters return the lazy instances, so every access yields the same adapter and
     * decoration object.
     */
    val adapter: JamesListAdapter<StdElement, ListItemViewHolder<StdElement, ViewBinding>>
        get() = adventuresAdapter

    val itemDecorations: JamesListItemDecoration
        get() = adventuresItemDecorations


    /**
     * Starts ContainerActivity with the version-2 gamification navigation graph and the
     * all-adventures fragment as the destination. It is internal rather than private, so code
     * outside the button click can also call it.
     */
    internal fun navigateAllAdventures() {
        ContainerActivity.startActivity(
            context,
            R.navigation.navigation_gamification_version_2,
            R.id.fragment_all_adventures
        )
    }
}
