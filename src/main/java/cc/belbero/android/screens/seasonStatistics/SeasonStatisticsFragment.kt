/*
 * Shows season statistics in a pull-to-refresh list that the view model drives. Swiping calls
 * loadData, and the statisticItems LiveData updates the refresh spinner, the list or an error
 * snackbar. The adapter is built lazily from three holder wrappers and a diff callback keyed by UI
 * model class. The binding lives only between onCreateView and onDestroyView, and observers are
 * tied to viewLifecycleOwner.
 */
package cc.belbero.android.screens.seasonStatistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.FragmentSeasonStatisticsBinding
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.listViewFramework.JamesItemDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.HorizontalItemSpaceDecoration
import com.meltero.ada.destinationbaseui.util.VerticalItemSpaceDecoration
import com.meltero.ada.destinationfoundationkit.handle

class SeasonStatisticsFragment : Fragment(R.layout.fragment_season_statistics) {

  /**
   * Scoped to the fragment, not its view, so loaded data survives view recreation.
   */
  private val viewModel: SeasonStatisticsViewModel by viewModels {
    SeasonStatisticsViewModel.Factory(Environment.current, resources)
  }

  /**
   * Nullable because the view can be destroyed while the fragment lives on, and it is cleared in
   * onDestroyView.
   */
  private var binding: FragmentSeasonStatisticsBinding? = null

  private val verticalItemDecorator by lazy {
    VerticalItemSpaceDecoration(
      resources.getDimension(R.dimen.season_statist_list_top_padding).toInt(),
      resources.getDimension(R.dimen.season_statist_list_bottom_padding).toInt()
    )
  }
  private val horizontalItemDecorator by lazy {
    // The same padding is used on both sides.
    resources.getDimension(R.dimen.season_statist_list_horizontal_padding).toInt().let {
      HorizontalItemSpaceDecoration(it, it)
    }
  }

  private val contentAdapterHolderWrappers: List<ListItemHolderWrapper<out SeasonStatisticItem, out ViewBinding>> by lazy {
    mutableListOf<ListItemHolderWrapper<out SeasonStatisticItem, out ViewBinding>>().apply {
      add(TopStatisticHolderWrapper())
      add(SeasonStatisticHolderWrapper())
      add(ComplexStatisticHolderWrapper())
    }
  }
  internal val adapter: JamesListAdapter<SeasonStatisticItem, ListItemViewHolder<SeasonStatisticItem, ViewBinding>> by lazy {
    // Each UI model class is compared by its own diff callback.
    val diffCallback = JamesItemDiffCallback(
      mapOf(
        TopStatisticUiModel::class to TopStatisticUiModelDiffCallback(),
        SeasonStatisticUiModel::class to SeasonStatisticUiModelDiffCallback(),
        ComplexStatisticUiModel::class to ComplexStatisticUiModelDiffCallback()
      )
    )
    JamesListAdapter(
      diffCallback,
      ListItemAdapterDelegateImpl(contentAdapterHolderWrappers)
    )
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The layout is inflated by the Fragment constructor's layout id; only bind to it here.
    binding = super.onCreateView(inflater, container, savedInstanceState)?.let(FragmentSeasonStatisticsBinding::bind)
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // If binding failed because super returned no view, nothing is wired.
    binding ?: return

    binding?.apply {
      srlRefresh.setOnRefreshListener {
        viewModel.loadData()
      }
      rvData.apply {
        adapter = this@SeasonStatisticsFragment.adapter
        addItemDecoration(verticalItemDecorator)
        addItemDecoration(horizontalItemDecorator)
      }
    }

    // Registered after the adapter is attached, so the first emission can be submitted at once.
    binding?.let(::registerObservers)
  }

  private fun registerObservers(binding: FragmentSeasonStatisticsBinding) {
    binding.apply {
      viewModel.statisticItems.observe(viewLifecycleOwner) {
        it.handle(
          success = {
            srlRefresh.isRefreshing = false
            it?.let(adapter::submitList)
          },
          loading = {
            srlRefresh.isRefreshing = true
          },
          failure = { throwable, _ ->
            srlRefresh.isRefreshing = false
            showErrorSnackBar(throwable)
          }
        )
      }
    }
  }

  override fun onDestroyView() {
    // The adapter outlives the view, so detaching it lets it drop its link to the destroyed
    // RecyclerView.
    binding?.rvData?.adapter = null
    binding = null
    super.onDestroyView()
  }
}
