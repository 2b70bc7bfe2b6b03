/*
 * Shows a level's actions, stats, badges and rewards in one RecyclerView list taken from a view
 * model shared with the enclosing fragments. Items are diffed by a callback chosen by model class
 * and shown by holder wrappers, each with its own numbered view type. Padding and foreground
 * decorations then choose the holders they apply to by ViewHolder class. Tapping an action reports
 * its id to the view model and navigates to the action details. The lazily built adapter and
 * decorations outlive the view, so onDestroyView detaches the adapter and drops the binding.
 */
package com.meltero.ada.destinationgamification.v2.level.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import cc.belbero.skilineuikit.stdListElements.StdElement
import cc.belbero.skilineuikit.stdListElements.StyledText
import cc.belbero.skilineuikit.stdListElements.diffs.StyledTextDiffCallback
import cc.belbero.skilineuikit.stdListElements.wrappers.StyledTextWrapper

import com.meltero.ada.destinationbaseui.listViewDecoration.ContainerPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.JamesListItemDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.foreground.DividerForegroundDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.ExtremitiesPaddingDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.ItemPaddingDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.HolderClassDrawablePredicate
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.HolderClassPaddingPredicate
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.NextHolderSameClassPaddingPredicate
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.PreviousHolderSameClassPaddingPredicate
import com.meltero.ada.destinationbaseui.listViewFramework.JamesItemDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationgamification.databinding.FragmentAdventureMapActionsBinding
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationLevelStats
import com.meltero.ada.destinationgamification.v2.elements.badge.BadgeListDiffCallback
import com.meltero.ada.destinationgamification.v2.elements.badge.BadgeListGridHolderWrapper
import com.meltero.ada.destinationgamification.v2.elements.badge.BadgeListUiModel
import com.meltero.ada.destinationgamification.v2.elements.stats.StatsDiffCallback
import com.meltero.ada.destinationgamification.v2.elements.stats.StatsHolderWrapper
import com.meltero.ada.destinationgamification.v2.elements.stats.StatsUiModel
import com.meltero.ada.destinationgamification.v2.level.ActionUiModel
import com.meltero.ada.destinationgamification.v2.level.AdventureMapViewModel
import com.meltero.ada.destinationgamification.v2.level.list.ActionCircleForegroundDecoration
import com.meltero.ada.destinationgamification.v2.level.list.ActionDiffCallback
import com.meltero.ada.destinationgamification.v2.level.list.ConditionalActionForegroundDecoration
import com.meltero.ada.destinationgamification.v2.level.list.LevelStatsDiffCallback
import com.meltero.ada.destinationgamification.v2.level.list.LevelStatsHolderWrapper
import com.meltero.ada.destinationgamification.v2.level.list.LinearActionCompleteHolderWrapper
import com.meltero.ada.destinationgamification.v2.level.list.LinearActionIncompleteHolderWrapper
import com.meltero.ada.destinationgamification.v2.level.list.LinearActionVerticalLineForegroundDecoration
import com.meltero.ada.destinationgamification.v2.level.list.PointActionCompleteHolderWrapper
import com.meltero.ada.destinationgamification.v2.level.list.PointActionIncompleteHolderWrapper
import com.meltero.ada.destinationgamification.v2.myrewards.list.MyRewardAwardDiffCallback
import com.meltero.ada.destinationgamification.v2.myrewards.list.MyRewardAwardHolderWrapper
import com.meltero.ada.destinationgamification.v2.myrewards.list.MyRewardsAwardUiModel

import kotlin.collections.mapOf
import kotlin.collections.setOf

/**
 * Twelve dp converted to pixels once, when this file's top-level properties are initialized,
 * rather than on each use; it is public.
 */
val ADVENTURE_ACTION_CIRCLE_RADIUS = getDpInPx(12).toFloat()

/**
 * Column count passed to BadgeListGridHolderWrapper below.
 */
private const val BADGE_GRID_SPAN_COUNT = 4

/**
 * These values run from 0 to 8 in the same order as the Identifiers object at the end of the
 * class.
 */
private const val STYLED_TEXT_TYPE = 0
private const val LINEAR_ACTION_TYPE = 1
private const val POINT_ACTION_TYPE = 2
private const val LINEAR_ACTION_COMPLETE_TYPE = 3
private const val POINT_ACTION_COMPLETE_TYPE = 4
private const val ADVENTURE_STATS_TYPE = 5
private const val LEVEL_STATS_TYPE = 6
private const val BADGE_GRID_TYPE = 7
private const val AWARD_TYPE = 8

/**
 * Passing the layout to the Fragment constructor lets super.onCreateView inflate it, which
 * onCreateView below relies on before binding.
 */
class AdventureMapActionsFragment : Fragment(com.meltero.ada.destinationgamification.R.layout.fragment_adventure_map_actions) {

  /**
   * Non-null only between onCreateView and onDestroyView, so every use goes through ?. and is
   * skipped once the view is gone.
   */
  private var binding: FragmentAdventureMapActionsBinding? = null

  /**
   * The owner is the parent's parent fragment, so this instance is shared with that fragment and
   * anything else scoped to it; requireParentFragment throws IllegalStateException if this
   * fragment is not nested two levels deep.
   */
  internal val viewModel: AdventureMapViewModel by viewModels(
    { requireParentFragment().requireParentFragment() })

  /**
   * Built once per fragment instance, the first time the adapter is created. Each wrapper gets its
   * own Identifiers value. The four action wrappers call itemSelected on tap, and the two
   * incomplete ones also take a second callback that forwards its argument to
   * tryRedeemForDebugPurposes.
   */
  private val holderWrappers: List<ListItemHolderWrapper<out StdElement, out ViewBinding>> by lazy {
    listOf(
      StyledTextWrapper(Identifiers.HEADLINE),
      LinearActionIncompleteHolderWrapper(Identifiers.LINEAR_ACTION_INCOMPLETE, ::itemSelected) {
        // Only incomplete actions get this callback; the complete wrappers are built without it.
        viewModel.tryRedeemForDebugPurposes(it)
      },
      PointActionIncompleteHolderWrapper(Identifiers.POINT_ACTION_INCOMPLETE, ::itemSelected) {
        viewModel.tryRedeemForDebugPurposes(it)
      },
      LinearActionCompleteHolderWrapper(Identifiers.LINEAR_ACTION_COMPLETE, ::itemSelected),
      PointActionCompleteHolderWrapper(Identifiers.POINT_ACTION_COMPLETE, ::itemSelected),
      StatsHolderWrapper(Identifiers.STATS),
      LevelStatsHolderWrapper(Identifiers.LEVEL_STATS),
      BadgeListGridHolderWrapper(Identifiers.BADGE_GRID, BADGE_GRID_SPAN_COUNT, cc.belbero.skilineuikit.R.style.BelberoTextViewCaption),
      MyRewardAwardHolderWrapper(Identifiers.REWARD)
    )
  }

  /**
   * Diffing is dispatched by model class, and each class is paired with the callback that compares
   * its items. Because the adapter is lazy, the same instance survives view recreation and is set
   * on each new RecyclerView in setupUI.
   */
  private val adapter by lazy {
    JamesListAdapter(
      JamesItemDiffCallback(
        mapOf(
          StyledText::class to StyledTextDiffCallback(),
          ActionUiModel::class to ActionDiffCallback(),
          StatsUiModel::class to StatsDiffCallback(),
          GamificationLevelStats::class to LevelStatsDiffCallback(),
          BadgeListUiModel::class to BadgeListDiffCallback(),
          MyRewardsAwardUiModel::class to MyRewardAwardDiffCallback()
        )
      ), ListItemAdapterDelegateImpl(holderWrappers)
    )
  }

  /**
   * Lazy because resources needs the fragment to be attached; the first read happens while the
   * decorations are built in setupUI.
   */
  private val defaultPadding by lazy {
    resources.getDimension(cc.belbero.skilineuikit.R.dimen.main_padding_medium)
  }

  /**
   * Padding rules, each limited by a predicate on the holder's class or on its neighbour's class.
   */
  private val paddingDecorations by lazy {
    // Worked case: if main_padding_medium resolved to 16px, every item gets 16px start and end
    // padding. Headlines and stats get 16px on top, and stats 16px below. Action and level-stats
    // rows get 8px below. Badge grids have a rule for 32px start and end. Badges and rewards get
    // 8px above and below, consecutive rewards an extra 4dp, and the list end 16px.
    listOf(

      // Start and end padding for every item
      ItemPaddingDecoration(
        ContainerPadding(
          startPadding = defaultPadding,
          endPadding = defaultPadding
        )
      ),

      // Top padding for headlines and stats
      ItemPaddingDecoration(
        ContainerPadding(
          topPadding = defaultPadding
        ),
        predicate = HolderClassPaddingPredicate(
          setOf(
            StyledTextWrapper.ViewHolder::class.java,
            StatsHolderWrapper.ViewHolder::class.java
          )
        )
      ),

      // No top padding for a headline following another headline
      ItemPaddingDecoration(
        ContainerPadding(
          topPadding = 0f
        ),
        predicate = PreviousHolderSameClassPaddingPredicate(
          predicate = HolderClassPaddingPredicate(
            setOf(
              StyledTextWrapper.ViewHolder::class.java
            )
          )
        )
      ),

      ItemPaddingDecoration(
        ContainerPadding(
          bottomPadding = defaultPadding
        ),
        predicate = HolderClassPaddingPredicate(
          setOf(
            StatsHolderWrapper.ViewHolder::class.java
          )
        )
      ),

      ItemPaddingDecoration(
        ContainerPadding(
          bottomPadding = defaultPadding / 2
        ),
        predicate = HolderClassPaddingPredicate(
          setOf(
            PointActionIncompleteHolderWrapper.ViewHolder::class.java,
            LinearActionIncompleteHolderWrapper.ViewHolder::class.java,
            PointActionCompleteHolderWrapper.ViewHolder::class.java,
            LinearActionCompleteHolderWrapper.ViewHolder::class.java,
            LevelStatsHolderWrapper.ViewHolder::class.java
          )
        )
      ),

      // Increased padding for badges
      ItemPaddingDecoration(
        ContainerPadding(
          startPadding = defaultPadding * 2,
          endPadding = defaultPadding * 2
        ),
        predicate = HolderClassPaddingPredicate(
          setOf(
            BadgeListGridHolderWrapper.ViewHolder::class.java
          )
        )
      ),

      // Top and bottom padding for badges and rewards
      ItemPaddingDecoration(
        ContainerPadding(
          topPadding = defaultPadding / 2,
          bottomPadding = defaultPadding / 2
        ),
        predicate = HolderClassPaddingPredicate(
          setOf(
            BadgeListGridHolderWrapper.ViewHolder::class.java,
            MyRewardAwardHolderWrapper.ViewHolder::class.java
          )
        )
      ),

      // Spacing between consecutive rewards
      ItemPaddingDecoration(
        ContainerPadding(
          bottomPadding = getDpInPx(4).toFloat()
        ),
        predicate = NextHolderSameClassPaddingPredicate(
          predicate = HolderClassPaddingPredicate(
            setOf(
              MyRewardAwardHolderWrapper.ViewHolder::class.java
            )
          )
        )
      ),

      // Padding at the list extremities
      ExtremitiesPaddingDecoration(
        ContainerPadding(
          bottomPadding = defaultPadding
        )
      )

    )
  }

  /**
   * Drawn over the items. It calls requireContext and getString, so like the padding it is only
   * built once setupUI first reads itemDecoration. The two conditional decorations share their
   * colors and the or text. They differ only in which incomplete holder they match and in
   * betweenItemPadding: 0 for point actions, twice defaultPadding for linear ones.
   */
  private val foregroundDecorations by lazy {
    // AppCompatResources.getDrawable returns a nullable drawable; the !! on the divider below
    // throws NullPointerException if the resource cannot be loaded.
    listOf(

      ConditionalActionForegroundDecoration(
        bgColor = ContextCompat.getColor(requireContext(), cc.belbero.skilineuikit.R.color.belbero_grey_light),
        textColor = ContextCompat.getColor(requireContext(), cc.belbero.skilineuikit.R.color.belbero_text_40),
        conditionText = getString(com.meltero.ada.destinationresources.R.string.or),
        defaultPadding = defaultPadding,
        conditionTextOffsetStart = defaultPadding / 2f,
        betweenItemPadding = 0f,
        drawableDecorationPredicate = HolderClassDrawablePredicate(
          setOf(
            PointActionIncompleteHolderWrapper.ViewHolder::class.java
          )
        )
      ),

      ConditionalActionForegroundDecoration(
        bgColor = ContextCompat.getColor(requireContext(), cc.belbero.skilineuikit.R.color.belbero_grey_light),
        textColor = ContextCompat.getColor(requireContext(), cc.belbero.skilineuikit.R.color.belbero_text_40),
        conditionText = getString(com.meltero.ada.destinationresources.R.string.or),
        defaultPadding = defaultPadding,
        conditionTextOffsetStart = defaultPadding / 2f,
        betweenItemPadding = defaultPadding * 2f,
        drawableDecorationPredicate = HolderClassDrawablePredicate(
          setOf(
            LinearActionIncompleteHolderWrapper.ViewHolder::class.java
          )
        )
      ),

      LinearActionVerticalLineForegroundDecoration(
        color = ContextCompat.getColor(requireContext(), cc.belbero.skilineuikit.R.color.score_top100_default),
        defaultPadding = defaultPadding
      ),

      ActionCircleForegroundDecoration(
        circleMainColor = ContextCompat.getColor(requireContext(), cc.belbero.skilineuikit.R.color.score_top100_default),
        defaultPadding = defaultPadding,
        arrowDrawable = ResourcesCompat.getDrawable(resources, cc.belbero.skilineuikit.R.drawable.belbero_ic_check, null),
        drawableTint = ContextCompat.getColor(requireContext(), cc.belbero.skilineuikit.R.color.belbero_white)
      ),

      DividerForegroundDecoration(
        divider = DrawableCompat.wrap(
          AppCompatResources.getDrawable(
            requireContext(),
            cc.belbero.skilineuikit.R.drawable.background_bottom_divider_1
          )!!
        ).mutate().apply {
          // mutate() gives this wrapped divider its own state, so tinting it here does not change
          // other drawables loaded from the same resource.
          DrawableCompat.setTint(this, ContextCompat.getColor(requireContext(), cc.belbero.skilineuikit.R.color.belbero_black_pale_10))
        },
        decorationPadding = ContainerPadding(
          startPadding = defaultPadding,
          endPadding = defaultPadding,
          bottomPadding = defaultPadding
        ),
        predicate = HolderClassDrawablePredicate(
          setOf(
            StatsHolderWrapper.ViewHolder::class.java
          )
        )
      )

    )
  }

  /**
   * One decoration combining both lists; the same lazy instance is added to each new RecyclerView
   * after view recreation.
   */
  private val itemDecoration by lazy {
    JamesListItemDecoration(paddingDecorations, foregroundDecorations = foregroundDecorations)
  }

  /**
   * super inflates the constructor's layout; the binding is attached only when a view comes back.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return super.onCreateView(inflater, container, savedInstanceState)?.also {
      binding = FragmentAdventureMapActionsBinding.bind(it)
    }
  }

  /**
   * The adapter and decoration are set up first, then the view model is observed.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupUI()
    setupObserver()
  }

  /**
   * Does nothing if the binding is null.
   */
  private fun setupUI() {
    binding?.apply {
      rvContent.adapter = adapter
      rvContent.addItemDecoration(itemDecoration)
    }
  }

  /**
   * Tied to viewLifecycleOwner, so the observer goes away with the view. Only Success updates the
   * list, and loading or failure states leave the current list as it is. A Success whose data is
   * null hands null to submitList.
   */
  private fun setupObserver() {
    viewModel.state.observe(viewLifecycleOwner) {
      if (it is Resource.Success) {
        adapter.submitList(it.data?.items)
      }
    }
  }

  override fun onDestroyView() {
    // The root here is the RecyclerView; clearing its adapter detaches the long-lived lazy adapter
    // from the destroyed view before the binding is dropped.
    binding?.root?.adapter = null
    binding = null
    super.onDestroyView()
  }

  /**
   * The view model records the selection first. Navigation then opens this action's details within
   * the view model's adventure, leaving justCollected at its default of false.
   */
  internal fun itemSelected(uiModel: ActionUiModel) {
    val actionId = uiModel.actionId
    viewModel.itemSelected(actionId)
    val directions =
      AdventureMapActionsFragmentDirections.openActionDetails(actionId, viewModel.adventureId)
    findNavController().navigate(directions)
  }

  /**
   * View-type numbers for holderWrappers, with one distinct value per wrapper from 0 to 8.
   */
  private object Identifiers {
    const val HEADLINE = 0
    const val LINEAR_ACTION_INCOMPLETE = 1
    const val POINT_ACTION_INCOMPLETE = 2
    const val LINEAR_ACTION_COMPLETE = 3
    const val POINT_ACTION_COMPLETE = 4
    const val STATS = 5
    const val LEVEL_STATS = 6
    const val BADGE_GRID = 7
    const val REWARD = 8
  }
}
