/*
 * Shows a refreshable list of adventures with a back-navigating toolbar. The view model is built
 * from the repositories and event bus in DestinationGamificationEnvironment.current. Its state
 * LiveData feeds the list adapter and controls the swipe-to-refresh spinner and error snackbar.
 * The binding is created in onCreateView, used by setupUi and then setupObserver in onViewCreated,
 * and cleared in onDestroyView, so view work belongs only between those calls.
 */
package com.meltero.ada.destinationgamification.v2.alladventures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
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
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.databinding.FragmentAllAdventuresBinding
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationAdventureDiffCallback
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationAdventureGridDiffCallback
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationAdventureGridHolderWrapper
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationAdventureGridUiModel
import kotlin.reflect.KClass

/**
 * The grid wrapper receives this span count, and the two type ids let the adapter delegate tell
 * the styled text and grid holders apart, so the ids must differ.
 */
private const val ADVENTURE_GRID_SPAN_COUNT = 2
private const val ADVENTURE_GRID_TYPE = 1
private const val STYLED_TEXT_TYPE = 0

class AllAdventuresFragment : Fragment(R.layout.fragment_all_adventures) {
    private var binding: FragmentAllAdventuresBinding? = null
    /**
     * The factory's initializer runs only when no stored view model exists for this fragment, and
     * it reads the environment at that moment.
     */
    private val viewModel: AllAdventuresViewModel by viewModels {
        viewModelFactory {
            initializer {
                val current = DestinationGamificationEnvironment.current
                AllAdventuresViewModel(
                    current.contentRepositories,
                    current.gamificationAdventureRemoteRepository,
                    current.eventBus,
                    current.likeRepository,
                )
            }
        }
    }

    /**
     * Each wrapper pairs a view type id with the holder it creates; the adapter delegate below
     * receives this whole list.
     */
    private val holderWrappers: List<ListItemHolderWrapper<out StdElement, out ViewBinding>> by lazy {
        listOf(
            StyledTextWrapper(STYLED_TEXT_TYPE),
            GamificationAdventureGridHolderWrapper(ADVENTURE_GRID_TYPE, ADVENTURE_GRID_SPAN_COUNT),
        )
    }
    /**
     * Each diff callback is keyed by the element's KClass: StyledText items use
     * StyledTextDiffCallback, and grid models use a grid callback that wraps the per-adventure
     * callback.
     */
    internal val adventuresAdapter: JamesListAdapter<StdElement, ListItemViewHolder<StdElement, ViewBinding>> by lazy {
        val adventureDiffCallback = GamificationAdventureDiffCallback()
        val diffsMap: Map<KClass<out StdElement>, DiffUtil.ItemCallback<*>> = mapOf(
            StyledText::class to StyledTextDiffCallback(),
            GamificationAdventureGridUiModel::class to GamificationAdventureGridDiffCallback(adventureDiffCallback),
        )
        JamesListAdapter(
            JamesItemDiffCallback(diffsMap),
            ListItemAdapterDelegateImpl(holderWrappers),
        )
    }
    /**
     * Medium padding is applied only to holders of class StyledTextWrapper.ViewHolder, so grid
     * rows get none. Reading resources requires an attached context, which holds by the time
     * setupUi first touches this.
     */
    private val adventuresItemDecorations: JamesListItemDecoration by lazy {
        JamesListItemDecoration(
            listOf(
                ItemPaddingDecoration(
                    ContainerPadding(resources.getDimension(cc.belbero.skilineuikit.R.dimen.main_padding_medium)),
                    HolderClassPaddingPredicate(setOf(StyledTextWrapper.ViewHolder::class.java)),
                ),
            )
        )
    }

    /**
     * super inflates the layout given to the constructor; if it returns null, both the binding and
     * the returned view stay null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = view?.let { FragmentAllAdventuresBinding.bind(it) }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObserver()
    }

    /**
     * Dropping the binding here keeps the fragment from holding the destroyed view hierarchy while
     * it lives on, for example on the back stack.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun setupUi() {
        // Both setup methods quietly do nothing when there is no binding.
        val binding = binding ?: return
        binding.toolbar.run {
            title = ""
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            // The back arrow forwards to the host activity's back dispatcher and does nothing
            // while the fragment is detached.
            setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        }

        binding.recycler.adapter = adventuresAdapter
        // A new RecyclerView arrives with each view creation, so the shared decoration instance is
        // added once per view.
        binding.recycler.addItemDecoration(adventuresItemDecorations)
        binding.swipeToRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    private fun setupObserver() {
        val binding = binding ?: return
        // Observing with viewLifecycleOwner stops callbacks at onDestroyView, so the captured
        // binding is never used after the view is gone.
        viewModel.state.observe(viewLifecycleOwner) { resource ->
            resource.handle(
                { list ->
                    adventuresAdapter.submitList(list.orEmpty())
                    binding.swipeToRefresh.isRefreshing = false
                }, {
                    // A loading state shows the spinner even when the load was not started by a
                    // swipe.
                    binding.swipeToRefresh.isRefreshing = true
                }, { throwable, _ ->
                    binding.swipeToRefresh.isRefreshing = false
                    // The error path hides the spinner and leaves the last submitted list on
                    // screen.
                    showErrorSnackBar(throwable)
                })
        }
    }
}
