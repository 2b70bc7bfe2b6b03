/*
 * Shows a scrollable list of competitions held by the view model, with pull-to-refresh, error
 * snackbars and tap-through to a detail screen. The view model's competitions LiveData feeds the
 * adapter, and its error events show a snackbar; both stop the refresh spinner, and a pull on the
 * refresh layout asks the view model to reload. The binding exists only between onCreateView and
 * onDestroyView, so every helper reads it through a null check and does nothing without a view.
 */
package cc.belbero.skilineuikit.screens.competions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.databinding.FragmentCompetitionBinding
import cc.belbero.skilineuikit.extensions.errorMessageResource
import cc.belbero.skilineuikit.extensions.showSnackbar
import cc.belbero.skilineuikit.extensions.track
import cc.belbero.skilineuikit.screens.ToolbarInteractor
import cc.belbero.skilineuikit.screens.addticket.RecyclerMarginItemDecoration
import com.meltero.ada.destinationresources.dpToPx
import com.meltero.ada.destinationtracking.logging.Screen

class CompetitionFragment : Fragment() {

    /**
     * Set to null in onDestroyView so the fragment keeps no views after they are destroyed; the
     * helpers return early while it is null.
     */
    private var binding: FragmentCompetitionBinding? = null

    private val viewModel: CompetitionViewModel by viewModels {
        CompetitionViewModel.createFactory(BelberoUIKitEnvironment.current)
    }

    /**
     * Created once per fragment, so the same adapter is reattached when the view is recreated.
     */
    private val adapter: CompetitionAdapter by lazy {
        CompetitionAdapter(::onClickListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentCompetitionBinding>(
            inflater,
            R.layout.fragment_competition,
            container,
            false,
        )
        // Lets LiveData expressions in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this

        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // Runs after onCreateView has stored the binding, so these setup steps find a non-null
        // binding.
        registerObservers()
        setupRecyclerView()
        setupReload()
        setupToolbar()
    }

    override fun onStart() {
        super.onStart()
        Screen.Competitions.track(activity ?: return)
    }

    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    private fun registerObservers() {
        val binding = binding ?: return
        viewModel.competitions.observe(viewLifecycleOwner) {
            // A null list is shown as empty, and the whole list is redrawn because items are
            // replaced wholesale.
            adapter.items = it ?: listOf()
            adapter.notifyDataSetChanged()
            binding.swipeRefreshLayout.isRefreshing = false
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            // The snackbar appears, and the spinner stops, only when getContentIfNotHandled
            // returns content.
            it?.getContentIfNotHandled()?.let { error ->
                binding.linearLayout.showSnackbar(
                    error.errorMessageResource(),
                )
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun onClickListener(position: Int) {
        // A position past the end of the list, or an item that is not a Competition, makes the tap
        // do nothing.
        val newsItem =
            (viewModel.competitions.value?.getOrNull(position) as? CompetitionViewModel.CompetitionItems.Competition)
                ?: return

        startActivity(CompetitionDetailActivity.create(requireContext(), newsItem.viewModel.id))
    }

    private fun setupRecyclerView() {
        val context = context ?: return

        binding?.recyclerView?.run {
            adapter = this@CompetitionFragment.adapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(RecyclerMarginItemDecoration(verticalMarginPx = 16.dpToPx))
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                ContextCompat.getDrawable(context, R.drawable.rectangle_seperator_color_0_5dp)?.let {
                    setDrawable(it)
                }
                addItemDecoration(this)
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    val layoutManager = recyclerView.layoutManager
                    // The cast relies on the LinearLayoutManager set above.
                    val index = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // Pull-to-refresh works only when the first visible row is position 0; if row
                    // 3 is first, the gesture is off. This is checked only when the scroll state
                    // changes.
                    binding?.swipeRefreshLayout?.isEnabled = index == 0
                }
            })
        }
    }

    private fun setupReload() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.reload()
        }
    }

    private fun setupToolbar() {
        // A host activity that does not implement ToolbarInteractor leaves the toolbar unchanged.
        val toolbarInteractor = (activity as? ToolbarInteractor) ?: return

        toolbarInteractor.setToolbar(
            title = getString(com.meltero.ada.destinationresources.R.string.Competitions),
        )
    }

    companion object {
        fun newInstance() = CompetitionFragment()
    }
}
