/*
 * Shows a scoreboard list for one competition instance, driven by a view model built from
 * navigation arguments and repositories taken from BelberoUIKitEnvironment.current. The view is
 * bound in onCreateView, then onViewCreated wires the toolbar, list, pull-to-refresh and app bar
 * before it starts observing the view model state. Each state update fills the subtitle and list,
 * toggles the refresh spinner and shows a button that smooth-scrolls to the user's own rank.
 * onDestroyView detaches the adapter and drops the binding, while the adapter and the app bar
 * offset stay on the fragment across view recreations. The companion builds an Intent that opens
 * this screen as the start destination inside ContainerActivity.
 */
package cc.belbero.skilineuikit.screens.scoreboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.viewbinding.ViewBinding

import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.databinding.FragmentTop100Binding

import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.listViewDecoration.ContainerPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.JamesListItemDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.ItemPaddingDecoration
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationrouting.screen.ContainerActivity
import com.google.android.material.appbar.AppBarLayout

class Top100Fragment : Fragment(R.layout.fragment_top100) {

    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through a null
     * check.
     */
    private var binding: FragmentTop100Binding? = null

    /**
     * The factory runs on first access and reads the navigation args with requireArguments(), so
     * touching viewModel before arguments are set throws.
     */
    private val viewModel by viewModels<Top100ViewModel> {
        viewModelFactory {
            initializer {
                with(BelberoUIKitEnvironment.current) {
                    val args = Top100FragmentArgs.fromBundle(requireArguments())
                    Top100ViewModel(
                        resortId = args.resortId,
                        competitionInstanceId = args.competitionInstanceId,
                        belberoUserRepository = belberoUserRepository,
                        competitionRepository = competitionRepository,
                        resortEntityDao = appDatabase.resortEntityDao(),
                    )
                }
            }
        }
    }

    /**
     * Last vertical offset reported by the app bar. It outlives the view, so a recreated view can
     * restore the collapsed or expanded state: 0 means fully expanded, and any negative value
     * means at least partly collapsed.
     */
    private var appBarOffset: Int = 0




    private val wrappers: List<ScoreHolderWrapper> by lazy {
        listOf(ScoreHolderWrapper())
    }

    /**
     * Held lazily on the fragment rather than the view, so the same adapter and its list are
     * reused when the view is rebuilt.
     */
    private val adapter: JamesListAdapter<ScoreUiModel, ListItemViewHolder<ScoreUiModel, ViewBinding>> by lazy {
        JamesListAdapter(ScoreDiffCallback(),
            ListItemAdapterDelegateImpl(wrappers)
        )
    }

    // Scrolls so that the target item ends up at the top of the list
    private val smoothScroller by lazy {
        // SNAP_TO_START aligns the target item with the top edge of the list instead of scrolling
        // only until it becomes visible.
        object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // super inflates the layout given to the Fragment constructor. The binding wraps that
        // inflated view, and its root, the same view, is returned.
        return super.onCreateView(inflater, container, savedInstanceState).let { view ->
            binding = view?.let { FragmentTop100Binding.bind(it) }
            binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupObservers()
    }


    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached from the RecyclerView before the
        // binding reference is dropped.
        binding?.rvScores?.adapter = null
        binding = null
        super.onDestroyView()
    }

    private fun setupUI() {
        val binding = binding ?: return
        val context = binding.root.context

        binding.toolbar.apply {
            title = ""
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

        val containerPadding = ContainerPadding(
            bottomPadding = context.resources.getDimension(R.dimen.main_padding_medium),
            endPadding = context.resources.getDimension(R.dimen.main_padding_medium),
        )

        val decoration = JamesListItemDecoration(
            paddingDecorations = listOf(
                ItemPaddingDecoration(
                    padding = containerPadding
                )
            )
        )

        binding.rvScores.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@Top100Fragment.adapter
            addItemDecoration(decoration)
        }

        binding.swipeToRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.appBarLayout.apply {
            // Restores the previous expanded or collapsed state without animation, using the
            // offset saved by the listener below.
            setExpanded(appBarOffset == 0, false)
            addOnOffsetChangedListener { appLayout: AppBarLayout, verticalOffset: Int ->
                appBarOffset = verticalOffset
                // Map offset to percent and compute alpha
                val fullyCollapsedOffset = appLayout.totalScrollRange + verticalOffset
                // Example with totalScrollRange 200: offset 0 gives percent 1 and alpha 0, so the
                // button is invisible while expanded. Offset -50 gives 150/200 = 0.75 and alpha
                // 0.25. Offset -200 gives percent 0 and alpha 1.
                val percent = fullyCollapsedOffset.toFloat() / appLayout.totalScrollRange
                val alpha = (1 - percent).coerceIn(0f, 1f)
                binding.btnFindMyselfInScorebaord.alpha = alpha
            }
        }


    }

    private fun setupObservers() {
        val binding = binding ?: return
        with(viewModel.state) {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so the captured binding never outlives its view. Loading clears the list and
            // subtitle and shows the spinner. Failure stops the spinner and shows a snackbar but
            // leaves the current list in place.
            observe(viewLifecycleOwner) { state ->
                state.handle(
                    success = { top100State ->
                        binding.swipeToRefresh.isRefreshing = false
                        binding.tvSubtitle.text = top100State?.subTitle
                        adapter.submitList(top100State?.items)
                        if (top100State?.myRank != null) {
                            // The listener is replaced on every success that has a rank. When the
                            // rank is null the button is only hidden, and its old listener is
                            // kept.
                            with(binding.btnFindMyselfInScorebaord) {
                                setOnClickListener {
                                    val layoutManager = binding.rvScores.layoutManager as? LinearLayoutManager
                                    // myRank is used directly as the adapter position, so it must
                                    // match the item's index in the submitted list.
                                    smoothScroller.targetPosition = top100State.myRank
                                    layoutManager?.startSmoothScroll(smoothScroller)
                                }
                            }
                        }
                        binding.btnFindMyselfInScorebaord.visibility =
                            if (top100State?.myRank != null) View.VISIBLE else View.GONE
                    },
                    loading = {
                        binding.swipeToRefresh.isRefreshing = true
                        binding.tvSubtitle.text = ""
                        adapter.submitList(emptyList())
                    },
                    failure = { error, _ ->
                        binding.swipeToRefresh.isRefreshing = false
                        binding.tvSubtitle.text = ""
                        showErrorSnackBar(error)
                    }
                )
            }
        }
    }

    companion object {
        /**
         * A null resortId is sent as -1, and id becomes the competitionInstanceId argument that
         * the view model factory reads back.
         */
        fun containerActivityIntent(
            context: Context,
            id: String,
            resortId: Int?,
        ): Intent {
            return ContainerActivity.createIntent(
                context = context,
                navigationGraphId = R.navigation.navigation_scoreboard,
                startDestinationId = R.id.top100,
                bundle = Top100FragmentArgs(
                    resortId = resortId ?: -1,
                    competitionInstanceId = id
                ).toBundle()
            )
        }
    }
}
