/*
 * Shows a competition's badges in a three-column grid and lets the user open a badge or share it.
 * The fragment inflates a data-bound layout tied to BadgesViewModel, then observes two things: the
 * badge list, which refills the adapter, and share events, which build and launch a share chooser.
 * The view model is created from the competition id that newInstance puts in the arguments. Grid
 * spans, item margins and click handling all read the same badge list by adapter position.
 */
package cc.belbero.android.screens.competions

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
import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.FragmentBadgesBinding
import cc.belbero.android.screens.competions.BadgesViewModel.BadgeItem
import cc.belbero.skilinekit.model.BadgeDefinitionEntity
import cc.belbero.skilineuikit.extensions.track
import cc.belbero.skilineuikit.screens.competions.MarginItemDecoration
import com.meltero.ada.destinationresources.dpToPx
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BadgesFragment : Fragment() {
  /**
   * The factory gets competitionId, which is read lazily from the arguments; if the argument is
   * missing it becomes an empty string.
   */
  private val viewModel: BadgesViewModel by viewModels {
    BadgesViewModelFactory(
      Environment.current,
      competitionId
    )
  }
  private var binding: FragmentBadgesBinding? = null
  /**
   * Built lazily on first use; item taps go to onClickListener and share taps go straight to the
   * view model's onClickShare.
   */
  private val adapter: BadgesAdapter by lazy {
    BadgesAdapter(
      onClickListener = this::onClickListener,
      onClickShareListener = viewModel::onClickShare
    )
  }
  private val competitionId: String by lazy {
    arguments?.getString(ARG_COMPETITION_ID) ?: ""
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentBadgesBinding.inflate(inflater, container, false)
    // The layout is bound to the view's lifecycle, not the fragment's, so LiveData bindings stop
    // when the view is destroyed.
    with(binding!!) {
      viewModel = this@BadgesFragment.viewModel
      lifecycleOwner = this@BadgesFragment.viewLifecycleOwner
    }
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    registerObservers()
    setupUI()
  }

  private fun registerObservers() {
    with(viewModel) {
      badgeList.observe(viewLifecycleOwner) {
        // A null list is shown as an empty grid, and the whole grid is redrawn on every change.
        adapter.setItems(it ?: emptyList())
        adapter.notifyDataSetChanged()
      }
      shareEvent.observe(viewLifecycleOwner) { event ->
        val placeholder = event?.contentIfNotHandled
        // A share starts only when contentIfNotHandled returns a badge.
        placeholder?.let {
          shareBadge(placeholder)
        }
      }
    }
  }

  /**
   * Runs in the view lifecycle scope, so it is cancelled with the view; it does nothing if the
   * fragment has no context.
   */
  private fun shareBadge(badge: BadgeDefinitionEntity): Job = viewLifecycleOwner.lifecycleScope.launch {
    val context = context ?: return@launch

    viewModel.isLoading.postValue(true)

    val helper = BadgeShareHelper(
      context = context,
      badge = badge,
      competitionRepository = Environment.current.competitionRepository,
    )
    val intent = helper.createShareIntent()

    startActivity(
      Intent.createChooser(
        intent,
        context.getString(R.string.badge_detail_button_title_share)
      )
    )

    // The tracking event comes from the same helper that built the share intent.
    track(helper.getTrackingEvent())

    viewModel.isLoading.postValue(false)
  }

  private fun setupUI() {
    val binding = binding ?: return

    binding.recyclerView.layoutManager = GridLayoutManager(context, 3).apply {
      spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

        // Badges take one column, every other item spans the full row
        override fun getSpanSize(position: Int): Int = when {
          // For example, a Badge at position 4 takes one of the three columns, while any other
          // item, or a position outside the list, takes all three.
          viewModel.badgeList.value?.getOrNull(position) is BadgeItem.Badge -> 1
          else -> 3
        }
      }
    }
    binding.recyclerView.adapter = adapter
    binding.recyclerView.addItemDecoration(
      MarginItemDecoration(
        margin = Rect(
          16.dpToPx, 8.dpToPx, 16.dpToPx, 8.dpToPx
        )
      ).apply {
        // The 16dp side and 8dp vertical margins apply only to Badge items.
        setShouldAddMargin {
          viewModel.badgeList.value?.getOrNull(it) is BadgeItem.Badge
        }
      }
    )
  }

  fun onClickListener(position: Int) {
    val context = context
    // Badge and EarnedBadge both open the detail screen by key; any other item, or no item, starts
    // nothing.
    when(val clickedItem = viewModel.badgeList.value?.getOrNull(position)) {
      is BadgeItem.Badge -> BadgeDetailActivity.create(context, clickedItem.viewModel.key)
      is BadgeItem.EarnedBadge -> BadgeDetailActivity.create(context, clickedItem.viewModel.key)
      else -> null
    }?.let {
      startActivity(it)
    }
  }

  companion object {
    private const val ARG_COMPETITION_ID = "competitionId"

    @JvmStatic
    fun newInstance(competitionId: String) = BadgesFragment().apply {
      // Stores the id under the key that the lazy competitionId reads.
      arguments = bundleOf(
        ARG_COMPETITION_ID to competitionId
      )
    }
  }
}
