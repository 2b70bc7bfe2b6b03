/*
 * Shows today's ski-day list and passes its data and user actions between two view models. A
 * SkidayFragmentViewModel is built from the Parcelable arguments in this fragment's bundle. The
 * graph, daily survey and statistics it exposes are forwarded to a SharedTodayViewModel owned by
 * the parent fragment. The view model's navigation events open dialogs or start activities. The
 * dialogs' results come back through result listeners registered in onAttach, which ask the view
 * model to add or remove a manual lift. The binding exists only between onCreateView and
 * onDestroyView.
 */
package cc.belbero.skilineuikit.screens.skiday.today

import android.content.Context
import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.FragmentTodayBinding
import cc.belbero.skilineuikit.screens.scoreboard.ScoreboardFragment
import cc.belbero.skilineuikit.screens.scoreboard.Top100Fragment
import cc.belbero.skilineuikit.screens.skiday.SkidayFragmentViewModel
import cc.belbero.skilineuikit.screens.skiday.SkidayFragmentViewModel.Navigation
import cc.belbero.skilineuikit.screens.skiday.SkidayRecyclerViewConfigurator
import cc.belbero.skilineuikit.screens.skiday.manualLift.ManualLiftsBottomDialog
import cc.belbero.skilineuikit.screens.skiday.manualLift.ManualLiftsBottomDialog.Companion.getSelectedItem
import cc.belbero.skilineuikit.screens.skiday.uiModels.ManualRideUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayLiftUiModel
import com.meltero.ada.destinationbaseui.dialog.ConfirmDialog
import com.meltero.ada.destinationbaseui.dialog.ConfirmDialog.Companion.getCallbackBundle
import com.meltero.ada.destinationbaseui.dialog.ConfirmDialog.Companion.isPositive
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationresources.R as ResourcesR

class TodayFragment : Fragment(R.layout.fragment_today) {

    /**
     * The factory lambda runs on first access to viewModel. The fragment must have been created
     * with arguments written by fillInArguments: without any arguments requireArguments throws,
     * and if the entry is missing or of another type this code throws IllegalArgumentException.
     */
    private val viewModel: SkidayFragmentViewModel by viewModels {
        val arguments = requireArguments().readArguments()
            ?: throw IllegalArgumentException("Parcelable $EXTRA_ARGUMENTS should not be null")
        SkidayFragmentViewModel.Factory(arguments)
    }
    /**
     * Scoped to the parent fragment, so other fragments under the same parent get the same
     * instance; requireParentFragment throws if this fragment is hosted directly by an activity.
     */
    private val sharedTodayViewModel: SharedTodayViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Non-null only while the view exists, so every use goes through a null check.
     */
    private var binding: FragmentTodayBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered on the activity's fragment manager because ManualLiftsBottomDialog is shown
        // on that manager with the same request key; passing this fragment as lifecycle owner ties
        // the listener to the fragment's lifecycle.
        activity?.supportFragmentManager?.setFragmentResultListener(
            REQUEST_MANUAL_LIFT,
            this
        ) { _, bundle ->
            viewModel.addManualLift(getSelectedItem(bundle))
        }
        // The ConfirmDialog is shown on parentFragmentManager, the same manager this listener
        // uses; a negative answer is ignored.
        setFragmentResultListener(REQUEST_REMOVE_MANUAL_LIFT) { _, bundle ->
            if (isPositive(bundle)) {
                // The lift to remove comes back inside the callback bundle that was handed to
                // ConfirmDialog; if it is absent the listener throws.
                val item = getCallbackBundle(bundle)?.let { callbackBundle ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        callbackBundle.getParcelable(EXTRA_MANUAL_LIFT_ITEM, ManualRideUiModel::class.java)
                    else
                        @Suppress("DEPRECATION")
                        callbackBundle.getParcelable<Parcelable>(EXTRA_MANUAL_LIFT_ITEM) as? ManualRideUiModel
                } ?: throw IllegalArgumentException("Parcelable $EXTRA_MANUAL_LIFT_ITEM should not be null")
                viewModel.removeManualLift(item)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The layout is inflated by the Fragment(R.layout.fragment_today) constructor, so the
        // binding is attached to the existing view rather than inflating again.
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            binding = FragmentTodayBinding.bind(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            binding?.root?.apply {
                clipToOutline = true
                // The outline reaches one radius below the view, so only the top corners are rounded
                outlineProvider = object : ViewOutlineProvider() {
                    // Example: with a radius of 16 px and a view 500 px tall, the rounded
                    // rectangle spans 0 to 516, which pushes the bottom corners out of the clipped
                    // area.
                    val radius = this@TodayFragment.resources.getDimension(R.dimen.main_radius)
                    override fun getOutline(view: View?, outline: Outline?) {
                        if (view != null && outline != null) {
                            outline.setRoundRect(
                                0,
                                0,
                                view.width,
                                (view.height + radius.toInt()),
                                radius
                            )
                        }
                    }
                }
            }
            // Registered on the view lifecycle, not the fragment lifecycle, so the configurator
            // follows each view instance.
            val adapter = SkidayRecyclerViewConfigurator(this?.rvContent)
            viewLifecycleOwner.lifecycle.addObserver(adapter)
            this?.rvContent?.addOnScrollListener(onScrollListener)

            // Each emitted list replaces the adapter contents.
            viewModel.items.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
            // These three observers only relay values into the shared view model, so the parent
            // and sibling fragments see them.
            viewModel.graphViewModel.observe(viewLifecycleOwner) {
                sharedTodayViewModel.updateGraph(it)
            }
            viewModel.dailySurvey.observe(viewLifecycleOwner) {
                sharedTodayViewModel.updateDailySurvey(it)
            }
            viewModel.statisticLiveData.observe(viewLifecycleOwner) {
                sharedTodayViewModel.updateStatistic(it)
            }
            // The requested position counts only lift entries, not all list items
            sharedTodayViewModel.scrollToPosition.observe(viewLifecycleOwner) {
                // Only a non-null result from getContentIfNotHandled is acted on. If the list has
                // not loaded yet, the request is dropped.
                it.getContentIfNotHandled()?.let { scrollToPosition ->
                    val items = viewModel.items.value?.toList() ?: return@observe
                    // Example: items [header, lift, other, lift] with scrollToPosition 1: index 1
                    // is a lift with count 0 < 1, so count becomes 1; index 3 is a lift with count
                    // 1 >= 1, so adapter position 3 is scrolled to the top. A position past the
                    // last lift scrolls nothing.
                    var liftCount = 0
                    for (index in items.indices) {
                        if (items[index] is SkiDayLiftUiModel) {
                            if (liftCount >= scrollToPosition) {
                                (binding?.rvContent?.layoutManager as? LinearLayoutManager)
                                    ?.scrollToPositionWithOffset(
                                        index,
                                        0
                                    )
                                break
                            } else {
                                liftCount += 1
                            }
                        }
                    }
                }
            }
            // Each navigation event is handled once. Share and any unlisted case do nothing.
            viewModel.navigateTo.observe(viewLifecycleOwner) {
                it.getContentIfNotHandled()?.let { navigation ->
                    when (navigation) {
                        is Navigation.AddManualLift -> {
                            // The request key passed here must match the listener registered in
                            // onAttach, or the selected lift never reaches addManualLift.
                            activity?.supportFragmentManager
                                ?.also { fragmentManager ->
                                    ManualLiftsBottomDialog.newInstance(
                                        REQUEST_MANUAL_LIFT,
                                        navigation.entities
                                    )
                                        .show(
                                            fragmentManager,
                                            ManualLiftsBottomDialog::class.java.name
                                        )
                                }
                        }
                        is Navigation.RemoveManualLift -> ConfirmDialog.newInstance(
                            requestKey = REQUEST_REMOVE_MANUAL_LIFT,
                            title = resources.getString(ResourcesR.string.Are_you_sure),
                            positiveButtonText = resources.getString(ResourcesR.string.Yes),
                            negativeButtonText = resources.getString(ResourcesR.string.Cancel),
                            callbackBundle = bundleOf(
                                EXTRA_MANUAL_LIFT_ITEM to navigation.item
                            )
                        ).show(parentFragmentManager, ConfirmDialog::class.java.name)
                        is Navigation.Share -> {
                        }
                        is Navigation.Scoreboard -> context?.let { currentContext ->
                            currentContext.startActivity(
                                ScoreboardFragment.containerActivityIntent(currentContext)
                            )
                        }
                        is Navigation.Top100 -> context?.let { currentContext ->
                            currentContext.startActivity(
                                Top100Fragment.containerActivityIntent(
                                    currentContext,
                                    navigation.competitionId,
                                    navigation.resortId
                                )
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
            // Errors are shown as a snackbar, with the same one-shot handling as the other events.
            viewModel.errorEvent.observe(viewLifecycleOwner) {
                it.getContentIfNotHandled()?.also { error ->
                    showErrorSnackBar(error)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The listener and adapter are detached before the binding is cleared, so the RecyclerView
        // stops holding objects that read binding or viewModel after the view is gone.
        binding?.rvContent?.removeOnScrollListener(onScrollListener)
        binding?.rvContent?.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Created when the fragment is constructed. It reads binding on every call, so scroll
     * callbacks after onDestroyView do nothing.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = (binding?.rvContent?.layoutManager as? LinearLayoutManager)
            if (layoutManager != null) {
                // If no item is fully visible, findFirstCompletelyVisibleItemPosition returns
                // RecyclerView.NO_POSITION (-1), and that value is passed on unchanged.
                viewModel.completelyVisibleItem(layoutManager.findFirstCompletelyVisibleItemPosition())
            }
        }
    }

    companion object {
        /**
         * Bundle keys: arguments go in this fragment's own bundle, and the manual-lift item
         * travels in ConfirmDialog's callback bundle.
         */
        private const val EXTRA_ARGUMENTS = "extraArguments"
        private const val EXTRA_MANUAL_LIFT_ITEM = "extraManualLiftItem"

        /**
         * Fragment-result keys that link the dialogs shown in onViewCreated to the listeners
         * registered in onAttach.
         */
        private const val REQUEST_MANUAL_LIFT = "requestManualLift"
        private const val REQUEST_REMOVE_MANUAL_LIFT = "requestRemoveManualLift"

        /**
         * Callers use this when building the fragment's arguments, and it returns the same bundle
         * so calls can be chained; readArguments reads the value back under the same key.
         */
        fun Bundle.fillInArguments(value: SkidayFragmentArguments) = apply {
            putParcelable(EXTRA_ARGUMENTS, value)
        }

        /**
         * Returns null when the entry is missing or is not a SkidayFragmentArguments, and the
         * viewModel factory turns that into an exception.
         */
        fun Bundle.readArguments() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelable(EXTRA_ARGUMENTS, SkidayFragmentArguments::class.java)
            else
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>(EXTRA_ARGUMENTS) as? SkidayFragmentArguments
    }
}
