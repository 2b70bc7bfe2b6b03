/*
 * Shows the competitions list and opens the detail activity for the competition that was tapped.
 * onViewCreated first registers observers on the view model's competitions and error events, then
 * sets up the list, pull-to-refresh and the toolbar. Each new competitions value replaces all
 * adapter items and stops the refresh spinner. An error event shows a snackbar and also stops the
 * spinner. Pull-to-refresh calls reload, and it is enabled only while the first row is the topmost
 * visible row.
 */
package cc.belbero.android.screens.competions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.FragmentCompetitionBinding
import cc.belbero.android.screens.ViewModelFactory
import cc.belbero.android.screens.addticket.wizzard.RecyclerMarginItemDecoration
import cc.belbero.android.screens.competions.CompetitionViewModel.CompetitionItems
import cc.belbero.skilinekit.logging.Screen
import cc.belbero.skilineuikit.extensions.errorMessageResource
import cc.belbero.skilineuikit.extensions.showSnackbar
import cc.belbero.skilineuikit.extensions.track
import cc.belbero.skilineuikit.screens.ToolbarInteractor

import com.meltero.ada.destinationresources.dpToPx
import com.meltero.ada.destinationresources.R as resR

class CompetitionFragment : Fragment() {

	private var binding: FragmentCompetitionBinding? = null

	/**
	 * Created on first access, from registerObservers. ViewModelProvider hands back the same
	 * instance for this fragment across configuration changes.
	 */
	private val viewModel by lazy {
		val factory = ViewModelFactory(Environment.current)
		ViewModelProvider(this, factory).get(CompetitionViewModel::class.java)
	}

	private val adapter by lazy {
		CompetitionAdapter(this::onClickListener)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = DataBindingUtil.inflate<FragmentCompetitionBinding>(
			inflater,
			R.layout.fragment_competition,
			container,
			false
		).apply {
			// Ties data-binding expressions in the layout to this fragment's lifecycle.
			lifecycleOwner = this@CompetitionFragment
		}
		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		registerObservers()
		setupRecyclerView()
		setupReload()
		setupToolbar()
	}

	override fun onStart() {
		super.onStart()
		// Runs on every start, so coming back from the detail screen is tracked as another screen
		// view.
		activity?.let { track(Screen.Competitions(), it) }
	}

	override fun onDestroy() {
		binding = null
		super.onDestroy()
	}

	private fun registerObservers() {
		val binding = this.binding ?: return

		viewModel.competitions.observe(viewLifecycleOwner) {
			// A null value shows as an empty list. A full notify is needed because the adapter's
			// items setter does not notify.
			adapter.items = it ?: listOf()
			adapter.notifyDataSetChanged()
			binding.swipeRefreshLayout.isRefreshing = false
		}

		viewModel.errorEvent.observe(viewLifecycleOwner) {
			// Nothing is shown if contentIfNotHandled yields null or a Throwable that is not an
			// Exception.
			val exception = it?.contentIfNotHandled as? Exception ?: return@observe
			binding.linearLayout.showSnackbar(exception.errorMessageResource())
			binding.swipeRefreshLayout.isRefreshing = false
		}
	}

	private fun onClickListener(position: Int) {
		// The position indexes the view model's current list. Rows that are not a Competition, or
		// positions out of range, are ignored.
		val competition = viewModel.competitions.value?.getOrNull(position) as? CompetitionItems.Competition ?: return
		startActivity(CompetitionDetailActivity.create(requireContext(), competition.viewModel.id))
	}

	private fun setupRecyclerView() {
		val context = this.context ?: return
		val binding = this.binding ?: return
		val recyclerView = binding.recyclerView ?: return

		recyclerView.adapter = adapter
		recyclerView.layoutManager = LinearLayoutManager(context)

		// Adds a 16dp horizontal margin, converted to pixels, around each row.
		recyclerView.addItemDecoration(
			RecyclerMarginItemDecoration(
				marginHorizontalDp = 16.dpToPx
			)
		)

		val divider = DividerItemDecoration(
			context,
			RecyclerView.VERTICAL
		).apply {
			// If the drawable cannot be loaded, the default divider drawable is kept.
			ContextCompat.getDrawable(context, R.drawable.rectangle_seperator_color_0_5dp)?.let { setDrawable(it) }
		}

		recyclerView.addItemDecoration(divider)

		recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
				// The cast depends on the LinearLayoutManager set earlier in this method.
				val layoutManager = recyclerView.layoutManager as LinearLayoutManager
				val position = layoutManager.findFirstVisibleItemPosition()
				// This is checked only when the scroll state changes. For example, once scrolling
				// stops with row 3 at the top, refresh is disabled, and it is re-enabled when row
				// 0 is first visible again.
				this@CompetitionFragment.binding?.swipeRefreshLayout?.isEnabled = position == 0
			}
		})
	}

	private fun setupReload() {
		val binding = this.binding ?: return
		val swipeRefreshLayout = binding.swipeRefreshLayout ?: return
		// Both observers stop the spinner, whether the reload succeeds or fails.
		swipeRefreshLayout.setOnRefreshListener { viewModel.reload() }
	}

	private fun setupToolbar() {
		val toolbarInteractor = activity as? ToolbarInteractor ?: return
		toolbarInteractor.setToolbar(
			title = getString(resR.string.Competitions),
		)
	}

	companion object {
		fun newInstance() = CompetitionFragment()
	}
}
