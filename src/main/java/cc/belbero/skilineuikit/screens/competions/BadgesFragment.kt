/*
 * Shows a competition's badges in a three-column grid, opens a detail screen when a badge is
 * tapped, and shares a badge through a system chooser. The fragment builds its view model from the
 * competition id in its arguments, binds it to the layout, then observes the badge list and a
 * share event. Span sizes, margins and clicks all look up the item by position in the view model's
 * current list, so they match the list the adapter last received.
 */
package cc.belbero.skilineuikit.screens.competions

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cc.belbero.skilinekit.model.BadgeDefinitionEntity
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.databinding.FragmentBadgesBinding
import cc.belbero.skilineuikit.extensions.track
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationresources.getDpToPx
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BadgesFragment : Fragment() {
    private var binding: FragmentBadgesBinding? = null
    /**
     * The factory reads competitionId lazily, so arguments must already be set when the view model
     * is first accessed.
     */
    private val viewModel: BadgesViewModel by viewModels {
        BadgesViewModelFactory(BelberoUIKitEnvironment.current, competitionId)
    }
    private val adapter by lazy { BadgesAdapter(::onClickListener, viewModel::onClickShare) }
    private val competitionId: String by lazy {
        arguments?.getString(ARG_COMPETITION_ID) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBadgesBinding.inflate(inflater, container, false).apply {
            viewModel = this@BadgesFragment.viewModel
            lifecycleOwner = this@BadgesFragment
        }
        // Safe to force-unwrap because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerObservers()
        setupUI()
    }

    private fun registerObservers() {
        viewModel.badgeList.observe(viewLifecycleOwner) {
            // A null list empties the grid, and the whole list is redrawn because there is no
            // diffing.
            adapter.items = it ?: listOf()
            adapter.notifyDataSetChanged()
        }
        viewModel.shareEvent.observe(viewLifecycleOwner) {
            // Only content not already marked as handled starts a share.
            it?.getContentIfNotHandled()?.let(::shareBadge)
        }
    }

    /**
     * Runs in the view's lifecycle scope, so the work is cancelled if the view is destroyed
     * mid-share.
     */
    private fun shareBadge(badge: BadgeDefinitionEntity) = viewLifecycleOwner.lifecycleScope.launch {
        val context = context ?: return@launch
        viewModel.isLoading.postValue(true)
        // The finally block clears the loading flag even if building the intent or starting the
        // chooser throws.
        try {
            val shareHelper = BadgeShareHelper(
                context, badge, BelberoUIKitEnvironment.current.competitionRepository
            )
            val shareIntent = shareHelper.createShareIntent()
            startActivity(Intent.createChooser(shareIntent, context.getString(R.string.Share)))
            // Tracking happens only after the chooser starts, so an exception above skips it.
            shareHelper.trackingEvent.track()
        } finally {
            viewModel.isLoading.postValue(false)
        }
    }

    private fun setupUI() {
        val binding = binding ?: return

        binding.recyclerView.layoutManager = GridLayoutManager(context, 3).apply {
            // Badges take one column, every other item spans the full row
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // An unknown type or a position past the list's end falls to 3, the full row
                    // width. For example, a header at position 0 spans 3 and a badge at position 1
                    // spans 1.
                    return when (viewModel.badgeList.value?.getOrNull(position)) {
                        is BadgesViewModel.BadgeItem.Badge -> 1
                        else -> 3
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            MarginItemDecoration(Rect(16.getDpToPx(), 8.getDpToPx(), 16.getDpToPx(), 8.getDpToPx()))
                .apply {
                    // Margins go only on badge cells, not on full-width rows.
                    shouldAddMargin = {
                        (viewModel.badgeList.value?.getOrNull(it) is BadgesViewModel.BadgeItem.Badge)
                    }
                }
        )
    }

    private fun onClickListener(position: Int) {
        // Both badge kinds open the same detail screen by key, and any other item type does
        // nothing.
        val intent = when (val badge = viewModel.badgeList.value?.getOrNull(position)) {
            is BadgesViewModel.BadgeItem.Badge -> BadgeDetailActivity.create(
                context,
                badge.viewModel.key
            )
            is BadgesViewModel.BadgeItem.EarnedBadge -> BadgeDetailActivity.create(
                context,
                badge.viewModel.key
            )
            else -> null
        }
        intent?.let { startActivity(it) }
    }

    companion object {
        private const val ARG_COMPETITION_ID = "competitionId"

        @JvmStatic
        fun newInstance(competitionId: String) = BadgesFragment().apply {
            // Stores the id where the lazy competitionId property reads it.
            arguments = bundleOf(ARG_COMPETITION_ID to competitionId)
        }
    }
}
