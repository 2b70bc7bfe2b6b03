/*
 * Builds and keeps the list adapter and item decorations for a competitions section, and turns
 * clicks in that list into screen navigation. Three holder wrappers, each given its own integer
 * type, are passed to the adapter delegate. A diff callback keyed by element class lets the
 * adapter compare items of the same kind. The adapter and the decoration are both created lazily
 * on first access and kept for the delegate's lifetime, so repeated reads of adapter or
 * itemDecorations return the same instances. Click callbacks from the wrappers call back into this
 * class, which starts activities with the held context.
 */
package cc.belbero.skilineuikit.gamification

import android.content.Context

import androidx.viewbinding.ViewBinding

import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.gamification.list.CompetitionDiffCallback
import cc.belbero.skilineuikit.gamification.list.CompetitionHolderWrapper
import cc.belbero.skilineuikit.gamification.list.CompetitionUiModel
import cc.belbero.skilineuikit.screens.competions.CompetitionDetailActivity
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
import com.meltero.ada.destinationrouting.screen.ContainerActivity

@Suppress("UNCHECKED_CAST")
class CompetitionsAdapterDelegate(private val context: Context) {
    /**
     * Built lazily when the adapter is first needed. The See-all wrapper ignores any button id
     * other than the one the view model assigns to its button.
     */
    private val holderWrappers: List<ListItemHolderWrapper<out StdElement, out ViewBinding>> by lazy {
        listOf(
            StyledTextWrapper(STYLED_TEXT_TYPE),
            NeutralButtonHolderWrapper(SEE_ALL_COMPETITIONS_TYPE) { clickedButtonId ->
                if (clickedButtonId == SEE_ALL_COMPETITIONS_BUTTON_ID) {
                    navigateAllCompetitions()
                }
            },
            CompetitionHolderWrapper(COMPETITIONS_TYPE) { competitionId ->
                navigateCompetition(competitionId)
            }
        )
    }

    private val competitionsAdapter: JamesListAdapter<StdElement, ListItemViewHolder<StdElement, ViewBinding>> by lazy {
        // Maps each element class to the callback used to compare items of that class when the
        // list updates.
        val diffCallback = JamesItemDiffCallback(
            mapOf(
                StyledText::class to StyledTextDiffCallback(),
                NeutralButton::class to NegativeButtonDiffCallback(),
                CompetitionUiModel::class to CompetitionDiffCallback()
            )
        )
        JamesListAdapter(
            diffCallback,
            ListItemAdapterDelegateImpl(holderWrappers)
        )
    }

    val adapter get() = competitionsAdapter

    private val competitionsItemDecorations: JamesListItemDecoration by lazy {
        val itemMargin = context.resources.getDimension(R.dimen.standardMarginParent)

        // Padding is applied only to competition view holders, selected by holder class. Its last
        // value is a quarter of the margin, so a 16px margin gives 4px.
        JamesListItemDecoration(
            listOf(
                ItemPaddingDecoration(
                    padding = ContainerPadding(
                        null,
                        itemMargin,
                        null,
                        itemMargin,
                        itemMargin / 4f
                    ),
                    predicate = HolderClassPaddingPredicate(
                        holderClasses = setOf(
                            CompetitionHolderWrapper.ViewHolder::class.java
                        )
                    )
                )
            )
        )
    }

    val itemDecorations get() = competitionsItemDecorations

    private fun navigateAllCompetitions() {
        ContainerActivity.startActivity(
            context,
            AllCompetitionsFragment::class.java
        )
    }

    /**
     * Opens the detail screen for the id passed in by the competition holder's click callback.
     */
    private fun navigateCompetition(competitionId: String) {
        context.startActivity(CompetitionDetailActivity.create(context, competitionId))
    }
}

/**
 * Integers handed to the holder wrappers above. Each wrapper gets a different one.
 */
private const val STYLED_TEXT_TYPE = 0
private const val SEE_ALL_COMPETITIONS_TYPE = 1
private const val COMPETITIONS_TYPE = 2
