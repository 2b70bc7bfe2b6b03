/*
 * Shows a pull-to-refresh list of styled text rows, award rows and a three-column badge grid,
 * driven by the view model's state. The view model, holder wrappers, decorations and adapter are
 * built lazily once per fragment and reused when the view is recreated. onCreateView binds the
 * layout given to the constructor, then onViewCreated wires the toolbar, recycler and refresh
 * listener before it starts observing state. Success submits the list and stops the spinner,
 * loading starts it, and failure stops it and shows a snackbar. onDestroyView detaches the adapter
 * and drops the binding.
 */
package com.meltero.ada.destinationgamification.v2.myrewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.viewModelFactory
import cc.belbero.skilineuikit.stdListElements.StdElement
import cc.belbero.skilineuikit.stdListElements.StyledText
import cc.belbero.skilineuikit.stdListElements.diffs.StyledTextDiffCallback
import cc.belbero.skilineuikit.stdListElements.wrappers.StyledTextWrapper
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.listViewDecoration.ContainerPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.JamesListItemDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.ItemPaddingDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.HolderClassPaddingPredicate
import com.meltero.ada.destinationbaseui.listViewFramework.JamesItemDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.databinding.FragmentMyRewardsBinding
import com.meltero.ada.destinationgamification.v2.elements.badge.BadgeListDiffCallback
import com.meltero.ada.destinationgamification.v2.elements.badge.BadgeListGridHolderWrapper
import com.meltero.ada.destinationgamification.v2.elements.badge.BadgeListUiModel
import com.meltero.ada.destinationgamification.v2.myrewards.list.MyRewardAwardDiffCallback
import com.meltero.ada.destinationgamification.v2.myrewards.list.MyRewardAwardHolderWrapper
import com.meltero.ada.destinationgamification.v2.myrewards.list.MyRewardsAwardUiModel
import androidx.viewbinding.ViewBinding

/**
 * View type ids. Each must be distinct and is paired with exactly one wrapper in holderWrappers.
 */
private const val AWARD_TYPE = 1

/**
 * Columns in the badge grid, passed to BadgeListGridHolderWrapper.
 */
private const val BADGE_GRID_SPAN_COUNT = 3

private const val BADGE_GRID_TYPE = 2

private const val STYLED_TEXT_TYPE = 0

class MyRewardsFragment : Fragment(R.layout.fragment_my_rewards) {

    /**
     * Set only between onCreateView and onDestroyView, so the setup methods return early while it
     * is null.
     */
    private var binding: FragmentMyRewardsBinding? = null

    /**
     * The factory reads four repositories from DestinationGamificationEnvironment.current when
     * viewModel is first accessed, so the environment must be set up before then.
     */
    private val viewModel: MyRewardsViewModel by viewModels {
        viewModelFactory {
            addInitializer(MyRewardsViewModel::class) {
                with(DestinationGamificationEnvironment.current.contentRepositories) {
                    MyRewardsViewModel(
                        gamificationAward,
                        gamificationBadge,
                        gamificationAdventure,
                        DestinationGamificationEnvironment.current.gamificationAdventureRemoteRepository
                    )
                }
            }
        }
    }

    /**
     * Each wrapper gets the view type id it inflates; the adapter delegate picks the wrapper for
     * each list item.
     */
    private val holderWrappers: List<ListItemHolderWrapper<out StdElement, out ViewBinding>> by lazy {
        listOf(
            StyledTextWrapper(STYLED_TEXT_TYPE),
            MyRewardAwardHolderWrapper(AWARD_TYPE),
            BadgeListGridHolderWrapper(BADGE_GRID_TYPE, BADGE_GRID_SPAN_COUNT)
        )
    }

    /**
     * Three padding rules are merged into one decoration. The first has no predicate, the second
     * matches badge grid holders and the third matches award holders. With a 16 px
     * main_padding_medium, for example, badge grid rows get 32 px start and end insets.
     */
    private val itemDecorations by lazy {
        val defaultInset = resources.getDimension(cc.belbero.skilineuikit.R.dimen.main_padding_medium)

        val globalDecoration = ItemPaddingDecoration(
            padding = ContainerPadding(
                startPadding = defaultInset,
                endPadding = defaultInset
            )
        )
        val adventureListDecoration = ItemPaddingDecoration(
            padding = ContainerPadding(
                startPadding = defaultInset.times(2),
                endPadding = defaultInset.times(2)
            ),
            predicate = HolderClassPaddingPredicate(
                setOf(BadgeListGridHolderWrapper.ViewHolder::class.java)
            )
        )
        // Adds 4 dp, converted to pixels, of bottom padding below award rows only.
        val badgeListDecoration = ItemPaddingDecoration(
            padding = ContainerPadding(
                bottomPadding = getDpInPx(4).toFloat()
            ),
            predicate = HolderClassPaddingPredicate(
                setOf(MyRewardAwardHolderWrapper.ViewHolder::class.java)
            )
        )

        JamesListItemDecoration(
            listOf(
                globalDecoration,
                adventureListDecoration,
                badgeListDecoration
            )
        )
    }

    /**
     * Diffing is looked up by the model's class, so every model type submitted needs an entry
     * here.
     */
    internal val adapter: JamesListAdapter<StdElement, ListItemViewHolder<StdElement, ViewBinding>> by lazy {
        JamesListAdapter(
            diffCallback = JamesItemDiffCallback(
                mapOf(
                    StyledText::class to StyledTextDiffCallback(),
                    MyRewardsAwardUiModel::class to MyRewardAwardDiffCallback(),
                    BadgeListUiModel::class to BadgeListDiffCallback()
                )
            ),
            listItemDelegate = ListItemAdapterDelegateImpl(holderWrappers)
        )
    }

    /**
     * Fragment(layoutId) inflates the layout in super, and the binding is made from that view. It
     * stays null if super returns no view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState).also {
            binding = it?.let(FragmentMyRewardsBinding::bind)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUi runs first so the adapter is attached before the observer can submit a list.
        setupUi()
        setupObserver()
    }

    private fun setupUi() {
        // A local copy lets the code use the binding without repeated null checks.
        val binding = binding ?: return

        binding.toolbar.apply {
            title = ""
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            // Back navigation goes through the activity's OnBackPressedDispatcher, so registered
            // back callbacks still apply.
            setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        }

        binding.recycler.adapter = adapter
        // Each new view gets its own RecyclerView, so the shared decoration instance is added once
        // per view.
        binding.recycler.addItemDecoration(itemDecorations)
        binding.swipeToRefresh.setOnRefreshListener { viewModel.refresh() }
    }

    private fun setupObserver() {
        val binding = binding ?: return

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. The
        // captured binding therefore always belongs to the current view. A null success payload is
        // submitted as an empty list.
        viewModel.state.observe(viewLifecycleOwner) { dataState ->
            dataState.handle(
                success = {
                    adapter.submitList(it.orEmpty())
                    binding.swipeToRefresh.isRefreshing = false
                },
                loading = { binding.swipeToRefresh.isRefreshing = true },
                failure = { throwable, _ ->
                    binding.swipeToRefresh.isRefreshing = false
                    showErrorSnackBar(throwable)
                }
            )
        }
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment. Clearing it unregisters the old RecyclerView
        // from it before the binding is dropped.
        binding?.recycler?.adapter = null
        binding = null
        super.onDestroyView()
    }
}
