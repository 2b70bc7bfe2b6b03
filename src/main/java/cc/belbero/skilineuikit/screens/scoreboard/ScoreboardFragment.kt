/*
 * Shows a scoreboard: the top three results go into three fixed score rows, and the remaining
 * results go into a scrolling list that can be filtered by resort, country, age and gender. Each
 * filter chip opens a bottom dialog on the activity's fragment manager. The pick comes back as a
 * fragment result under a request key, is stored on the view model and is shown on the chip. The
 * view model's state LiveData drives how loading, success and failure are drawn. Every UI access
 * goes through a nullable binding that exists only between onCreateView and onDestroyView.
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
import androidx.recyclerview.widget.LinearLayoutManager
import cc.belbero.api.competition.AgeCategoryEnum
import cc.belbero.api.competition.GenderEnum
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.FragmentScoreboardBinding
import cc.belbero.skilineuikit.databinding.ListItemScoreBinding
import cc.belbero.skilineuikit.screens.selection.country.CountryBottomDialog
import cc.belbero.skilineuikit.screens.selection.resort.SkiResortsBottomDialog
import cc.belbero.skilineuikit.screens.selection.simpleText.SimpleTextSelectionBottomDialog
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.listViewDecoration.ContainerPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.JamesListItemDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.ItemPaddingDecoration
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationfoundationkit.errors.ErrorWithResource
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationrouting.screen.ContainerActivity

class ScoreboardFragment : Fragment(R.layout.fragment_scoreboard) {
    /**
     * The factory builds the view model, which is scoped to this fragment, so the filter values
     * outlive view recreation.
     */
    private val viewModel: ScoreboardViewModel by viewModels { ScoreboardViewModel.Factory() }

    /**
     * Result listeners use safe calls on this binding, so a result that arrives while no view
     * exists still updates the view model but touches no widgets.
     */
    private var binding: FragmentScoreboardBinding? = null
    private val wrappers: List<ScoreHolderWrapper> by lazy { listOf(ScoreHolderWrapper()) }
    /**
     * Lazy and held by the fragment, so one adapter instance is reused each time the view is
     * recreated.
     */
    private val adapter by lazy { JamesListAdapter(ScoreDiffCallback(), ListItemAdapterDelegateImpl(wrappers)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners are registered in onCreate on the activity's supportFragmentManager, the
        // same manager the dialogs are shown on, with this fragment as lifecycle owner. A key that
        // differs from the dialog's requestCode would mean the result is never delivered here.
        activity?.supportFragmentManager?.setFragmentResultListener("REQUEST_FILTER_RESORT", this) { _, bundle ->
            val resort = SkiResortsBottomDialog.getSelectedItem(bundle)
            viewModel.resort = resort
            binding?.filterSkiResort?.text = resort.title
            // A 1dp stroke marks the chip as having an active filter; the clear button sets it
            // back to 0.
            binding?.filterSkiResort?.strokeWidth = getDpInPx(1)
        }

        activity?.supportFragmentManager?.setFragmentResultListener("REQUEST_FILTER_COUNTRY", this) { _, bundle ->
            val resort = CountryBottomDialog.getSelectedItem(bundle)
            viewModel.country = resort
            binding?.filterCountry?.text = resort.name
            binding?.filterCountry?.strokeWidth = getDpInPx(1)
        }

        activity?.supportFragmentManager?.setFragmentResultListener("REQUEST_FILTER_AGE", this) { _, bundle ->
            val genderData = SimpleTextSelectionBottomDialog.getSelectedItem<AgeCategoryEnum>(bundle)
            viewModel.age = genderData
            binding?.filterAge?.text = genderData.text
            binding?.filterAge?.strokeWidth = getDpInPx(1)
        }

        activity?.supportFragmentManager?.setFragmentResultListener("REQUEST_FILTER_GENDER", this) { _, bundle ->
            val genderData = SimpleTextSelectionBottomDialog.getSelectedItem<GenderEnum>(bundle)
            viewModel.gender = genderData
            binding?.filterGender?.text = genderData.text
            binding?.filterGender?.strokeWidth = getDpInPx(1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The superclass inflates the layout passed to the Fragment constructor, and bind wraps
        // that view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = view?.let { FragmentScoreboardBinding.bind(it) }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObservers()
    }

    override fun onDestroyView() {
        // Detaching the adapter stops the longer-lived adapter from keeping the destroyed
        // RecyclerView registered as its observer.
        binding?.recycler?.adapter = null
        binding = null
        super.onDestroyView()
    }

    private fun setupUI() {
        binding?.run {
            val context = root.context
            toolbar.title = ""
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            // Back goes through the dispatcher, so any registered back callbacks run before the
            // default handling.
            toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

            // Paddings are read from dimension resources in pixels and applied to list items
            // through the decoration.
            val callback = ContainerPadding(
                startPadding = context.resources.getDimension(R.dimen.main_padding_medium),
                endPadding = context.resources.getDimension(R.dimen.main_padding_medium),
                topPadding = context.resources.getDimension(R.dimen.score_list_padding)
            )
            val decoration = JamesListItemDecoration(listOf(ItemPaddingDecoration(callback)))
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.adapter = adapter
            recycler.addItemDecoration(decoration)

            // The spinner is turned off by the state observer on success or failure, not here.
            swipeToRefresh.setOnRefreshListener { viewModel.refresh() }

            filterSkiResort.setOnClickListener {
                activity?.supportFragmentManager?.let {
                    SkiResortsBottomDialog.newInstance(
                        requestCode = "REQUEST_FILTER_RESORT",
                        selectedItem = viewModel.resort
                    ).show(it, SkiResortsBottomDialog::class.java.name)
                }
            }

            filterCountry.setOnClickListener {
                activity?.supportFragmentManager?.let {
                    CountryBottomDialog.newInstance(
                        requestCode = "REQUEST_FILTER_COUNTRY",
                        selectedItem = viewModel.country
                    ).show(it, CountryBottomDialog::class.java.name)
                }
            }

            filterAge.setOnClickListener {
                activity?.supportFragmentManager?.let {
                    SimpleTextSelectionBottomDialog.newInstance(
                        requestCode = "REQUEST_FILTER_AGE",
                        items = getAgeRanges(),
                        selected = viewModel.age,
                        title = getString(com.meltero.ada.destinationresources.R.string.Age)
                    ).show(it, SimpleTextSelectionBottomDialog::class.java.name)
                }
            }

            filterGender.setOnClickListener {
                activity?.supportFragmentManager?.let {
                    SimpleTextSelectionBottomDialog.newInstance(
                        requestCode = "REQUEST_FILTER_GENDER",
                        items = getGenders(),
                        selected = viewModel.gender,
                        title = getString(com.meltero.ada.destinationresources.R.string.Gender)
                    ).show(it, SimpleTextSelectionBottomDialog::class.java.name)
                }
            }

            // The view model is reset first, then each chip gets its placeholder label back and
            // its stroke removed, matching the unfiltered look.
            filtersClear.setOnClickListener {
                viewModel.clear()
                filterSkiResort.setText(com.meltero.ada.destinationresources.R.string.Ski_Resort)
                filterSkiResort.strokeWidth = 0
                filterGender.setText(com.meltero.ada.destinationresources.R.string.Gender)
                filterGender.strokeWidth = 0
                filterAge.setText(com.meltero.ada.destinationresources.R.string.Age)
                filterAge.strokeWidth = 0
                filterCountry.setText(com.meltero.ada.destinationresources.R.string.Country_of_origin)
                filterCountry.strokeWidth = 0
            }
        }
    }

    private fun setupObservers() {
        binding?.run {
            // Observing with viewLifecycleOwner ends delivery at onDestroyView, so the binding
            // captured by run is never used after it is nulled. On success with a null payload,
            // only the spinner is updated and the scores stay as they were. Loading and failure
            // both clear the podium and the list.
            viewModel.state.observe(viewLifecycleOwner) { resource ->
                resource.handle(
                    success = {
                        it?.let { scoreboardState -> showScores(scoreboardState) }
                        swipeToRefresh.isRefreshing = false
                    },
                    loading = {
                        hideScores()
                        swipeToRefresh.isRefreshing = true
                    },
                    failure = { error, _ ->
                        hideScores()
                        swipeToRefresh.isRefreshing = false
                        showErrorSnackBar(error)
                    }
                )
            }
        }
    }

    /**
     * The podium fills the fixed rows and the rest goes to the adapter. A missing gold entry is
     * treated as no data for the season. For example, a state with gold null and an empty others
     * list hides the gold row and shows the no-data snackbar.
     */
    fun showScores(state: ScoreboardState) {
        binding?.run {
            fillTop3(state.gold, gold)
            fillTop3(state.silver, silver)
            fillTop3(state.bronze, bronze)
            adapter.submitList(state.others)
            if (state.gold == null) {
                showErrorSnackBar(
                    exception = ErrorWithResource(com.meltero.ada.destinationresources.R.string.There_is_no_data_for_your_season_yet)
                )
            }
        }
    }

    /**
     * Passing null to fillTop3 hides each podium row, and the empty list clears the recycler.
     */
    fun hideScores() {
        binding?.run {
            fillTop3(null, gold)
            fillTop3(null, silver)
            fillTop3(null, bronze)
            adapter.submitList(emptyList())
        }
    }

    private fun fillTop3(model: ScoreUiModel?, binding: ListItemScoreBinding) {
        // A temporary ViewHolder wraps the existing row binding so the list's bind logic can be
        // reused. With a null model, bind is skipped and the row is set to GONE so the layout
        // collapses around it.
        ScoreHolderWrapper.ViewHolder(binding).apply { model?.let { bind(it) } }
        binding.root.visibility = if (model != null) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Builds an intent that opens ContainerActivity on the scoreboard navigation graph,
         * starting at this screen.
         */
        fun containerActivityIntent(context: Context): Intent = ContainerActivity.createIntent(
            context = context,
            navigationGraphId = R.navigation.navigation_scoreboard,
            startDestinationId = R.id.scoreboard
        )
    }
}
