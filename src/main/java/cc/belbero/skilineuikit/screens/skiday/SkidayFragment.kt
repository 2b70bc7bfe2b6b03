/*
 * Shows one ski day: a collapsing app bar with statistics and a survey card, a chart, and a list
 * of lift rows, all fed by LiveData from SkidayFragmentViewModel. The arguments are parceled into
 * the fragment bundle by newInstance and unparceled lazily to build the view model factory. Adding
 * or removing a manual lift starts as a navigation event from the view model. The fragment then
 * shows a dialog under a request key, and the result listeners registered in onAttach pass the
 * outcome back to the view model. The binding exists only between onCreateView and onDestroyView,
 * so it is reached through safe calls.
 */
package cc.belbero.skilineuikit.screens.skiday

import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.FragmentSkidayBinding
import cc.belbero.skilineuikit.extensions.errorMessageResource
import cc.belbero.skilineuikit.extensions.showSnackbar
import cc.belbero.skilineuikit.extensions.track
import cc.belbero.skilineuikit.screens.scoreboard.ScoreboardFragment
import cc.belbero.skilineuikit.screens.scoreboard.Top100Fragment
import cc.belbero.skilineuikit.screens.skiday.manualLift.ManualLiftsBottomDialog
import cc.belbero.skilineuikit.screens.skiday.today.SkidayFragmentArguments
import cc.belbero.skilineuikit.screens.skiday.uiModels.ManualRideUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayLiftUiModel
import com.meltero.ada.destinationbaseui.dialog.ConfirmDialog
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationtracking.logging.Event
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class SkidayFragment : Fragment(R.layout.fragment_skiday) {

    companion object {

        /**
         * The bundle key for the screen arguments, written by newInstance and read back when the
         * view model is first created.
         */
        private const val EXTRA_ARGUMENTS = "extraArguments"

        /**
         * The request key shared by ManualLiftsBottomDialog and the listener in onAttach, so the
         * chosen lift comes back to this fragment.
         */
        private const val REQUEST_MANUAL_LIFT = "requestManualLift"
        /**
         * The key under which the lift to remove travels inside the ConfirmDialog callback bundle
         * and comes back with its result.
         */
        private const val EXTRA_MANUAL_LIFT_ITEM = "extraManualLiftItem"

        private const val REQUEST_REMOVE_MANUAL_LIFT = "requestRemoveManualLift"

        /**
         * Supplies the arguments the view model needs; a fragment built without them fails on
         * first view model access, because requireArguments throws on a missing bundle.
         */
        fun newInstance(arguments: SkidayFragmentArguments): SkidayFragment = SkidayFragment().apply {
            this.arguments = bundleOf(
                EXTRA_ARGUMENTS to arguments
            )
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: FragmentSkidayBinding? = null

    /**
     * The factory block runs only on first access; on API 33+ the typed getParcelable is used,
     * otherwise the deprecated call plus a cast, and a missing or wrongly typed value throws.
     */
    private val viewModel: SkidayFragmentViewModel by viewModels {
        requireArguments().run {
            @Suppress("DEPRECATION")
            val arguments = if (Build.VERSION.SDK_INT >= 33) {
                getParcelable(EXTRA_ARGUMENTS, SkidayFragmentArguments::class.java)
            } else {
                getParcelable<Parcelable>(EXTRA_ARGUMENTS) as? SkidayFragmentArguments
            }

            SkidayFragmentViewModel.Factory(
                arguments
                    ?: throw IllegalArgumentException("Parcelable $EXTRA_ARGUMENTS should not be null")
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered on the activity's fragment manager because the bottom dialog is shown there,
        // with this fragment as lifecycle owner so results wait until it is started.
        activity?.supportFragmentManager?.setFragmentResultListener(
            REQUEST_MANUAL_LIFT,
            this
        ) { _, bundle ->
            val selectedItem = ManualLiftsBottomDialog.getSelectedItem(bundle)

            viewModel.addManualLift(selectedItem)
        }

        // This listener uses the parent fragment manager, matching where the ConfirmDialog is
        // shown; a negative answer is ignored.
        setFragmentResultListener(REQUEST_REMOVE_MANUAL_LIFT) { _, bundle ->
            if (ConfirmDialog.isPositive(bundle)) {
                val callbackBundle = ConfirmDialog.getCallbackBundle(bundle)

                // A missing callback bundle or item yields null, which the throw below turns into
                // an IllegalArgumentException.
                @Suppress("DEPRECATION")
                val item: ManualRideUiModel? = (if (Build.VERSION.SDK_INT >= 33) {
                    callbackBundle?.getParcelable(
                        EXTRA_MANUAL_LIFT_ITEM,
                        ManualRideUiModel::class.java
                    )
                } else {
                    callbackBundle?.getParcelable<Parcelable>(EXTRA_MANUAL_LIFT_ITEM)
                } as? ManualRideUiModel?)

                viewModel.removeManualLift(
                    item
                        ?: throw IllegalArgumentException(
                            "Parcelable $EXTRA_MANUAL_LIFT_ITEM should not be null"
                        )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass inflates the layout given to the Fragment constructor; the binding only
        // wraps that view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = view?.let { FragmentSkidayBinding.bind(it) }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.toolbar?.apply {
            setNavigationIcon(com.meltero.ada.destinationresources.R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

        binding?.rvContent?.apply {
            clipToOutline = true
            outlineProvider = object : ViewOutlineProvider() {

                val radius = this@SkidayFragment.resources.getDimension(R.dimen.main_radius)

                override fun getOutline(view: View?, outline: Outline?) {
                    if (view != null && outline != null) {
                        // The rect is drawn radius pixels taller than the view, so the bottom
                        // corners fall outside the bounds and only the top corners look rounded;
                        // with a radius of 16 the rect spans height + 16.
                        outline.setRoundRect(0, 0, view.width, view.height + radius.toInt(), radius)
                    }
                }
            }
        }

        // The configurator watches the view lifecycle and receives rows later through submitList.
        val configurator = SkidayRecyclerViewConfigurator(binding?.rvContent).also { configurator ->
            viewLifecycleOwner.lifecycle.addObserver(configurator)
        }


        // Removed again in onDestroyView before the binding is dropped.
        binding?.rvContent?.addOnScrollListener(onScrollListener)

        binding?.srlRefresh?.setOnRefreshListener {
            viewModel.refreshTicket()
        }

        binding?.appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appbarLayout, verticalOffset ->
            val offset = verticalOffset.toFloat() / appbarLayout?.totalScrollRange?.toFloat()!!
            // The statistics fade twice as fast as the scroll, and the survey 1.5 times as fast:
            // at offset -0.2 they are 0.6 and 0.7, at -0.5 the statistics are 0 and the survey
            // 0.25, and from -0.6 on both are 0.
            val statisticAlpha = if (abs(offset) < 0.4) (1f + offset * 2f) else 0f
            val surveyAlpha = if (abs(offset) < 0.6) (1f + offset * 1.5f) else 0f
            binding?.skiDayStatistic?.alpha = statisticAlpha
            binding?.cvDailySurveyHolder?.alpha = surveyAlpha

        })

        // When the callback passes true, the survey page is cleared and its holder hidden.
        binding?.ssvDailySurvey?.addSurveyStateCallback { isSurveyShouldBeShowed: Boolean, _ ->
            if (isSurveyShouldBeShowed) {
                binding?.ssvDailySurvey?.clearUrl()
                binding?.cvDailySurveyHolder?.isGone = true
            }
        }

        // The selected value is a count of lift rows, and other row types are skipped. For rows
        // [header, lift, lift, other, lift] and a selection of 2, the loop reaches position 4. A
        // value past the last lift scrolls nothing.
        binding?.graphView?.addOnChartValueSelectedListener {
            it ?: return@addOnChartValueSelectedListener
            val items = viewModel.items.value?.toList() ?: return@addOnChartValueSelectedListener
            // Counts lift rows until the one matching the selected chart entry is reached
            var i = 0

            for (position in items.indices) {
                if (items[position] is SkiDayLiftUiModel && i >= it) {
                    // Collapsing the app bar first lets the chosen row land at the top of the list
                    // with offset 0.
                    binding?.appBar?.setExpanded(false, true)
                    (binding?.rvContent?.layoutManager as? LinearLayoutManager?)?.scrollToPositionWithOffset(
                        position, 0
                    )
                    return@addOnChartValueSelectedListener
                }
                if (items[position] is SkiDayLiftUiModel) {
                    i++
                }
            }
        }

        val shareMenuProvider = ShareMenuProvider {
            // Returns true only for the share item, so other menu clicks are left for other
            // handlers.
            when (it.itemId) {
                R.id.item_share -> {
                    viewModel.didClickShare()
                    true
                }
                else -> {
                    false
                }
            }
        }

        // Tied to the view lifecycle, so the provider is removed with the view and not added twice
        // on recreation.
        binding?.toolbar?.addMenuProvider(
            shareMenuProvider,
            viewLifecycleOwner,
            Lifecycle.State.CREATED
        )

        viewModel.state.observe(viewLifecycleOwner) {
            binding?.toolbar?.apply {
                title = it.title
                subtitle = it.subTitle
            }

            binding?.srlRefresh?.apply {
                // The refresh-enabled and share-enabled flags are applied only when
                // getContentIfNotHandled yields a value, while isLoading is applied on every
                // emission.
                it.isRefreshEnabled.getContentIfNotHandled()?.let {
                    isEnabled = it
                }
                isRefreshing = it.isLoading
            }

            it.isShareMenuEnabled.getContentIfNotHandled()?.let {
                shareMenuProvider.isShareEnabled = it

                // Invalidating makes the toolbar rebuild its menu so the provider's new flag takes
                // effect.
                binding?.toolbar?.invalidateMenu()
            }
        }

        viewModel.items.observe(viewLifecycleOwner) {
            configurator.submitList(it)
        }

        viewModel.graphViewModel.observe(viewLifecycleOwner) {
            binding?.graphView?.let { view ->
                view.viewModel = it
                view.reloadUI(it)
            }
        }

        viewModel.dailySurvey.observe(viewLifecycleOwner) {
            binding?.cvDailySurveyHolder?.isVisible = it.isVisible
            it.surveyUrl?.let { surveyUrl -> binding?.ssvDailySurvey?.loadUrl(surveyUrl) }
        }

        viewModel.statisticLiveData.observe(viewLifecycleOwner) {
            binding?.skiDayStatistic?.apply {
                // The statistic view itself is handed to the text formatters as the context.
                val context = this
                setVerticalMeters(it.verticalMetersText(context))
                setDownhillDistance(it.downhillDistanceText(context))
                setLiftRidesAndDistance("${it.liftRidesText()} / ${it.liftDistanceText(context)}")
            }
        }

        viewModel.navigateTo.observe(viewLifecycleOwner) {
            // Each navigation event is taken through getContentIfNotHandled, so an event already
            // handled is not acted on again when observation restarts.
            val event = it.getContentIfNotHandled() ?: return@observe

            when (event) {
                is SkidayFragmentViewModel.Navigation.AddManualLift -> {
                    // Shown on the activity's fragment manager so its result reaches the listener
                    // set in onAttach.
                    activity?.supportFragmentManager?.let { fragmentManager ->
                        ManualLiftsBottomDialog.newInstance(
                            REQUEST_MANUAL_LIFT,
                            event.entities
                        ).show(
                            fragmentManager,
                            ManualLiftsBottomDialog::class.java.name
                        )
                    }
                }
                is SkidayFragmentViewModel.Navigation.RemoveManualLift -> {
                    // The item rides in the callback bundle and returns with the confirmation
                    // result, where the listener reads it and removes it.
                    ConfirmDialog.newInstance(
                        REQUEST_REMOVE_MANUAL_LIFT,
                        getString(com.meltero.ada.destinationresources.R.string.Are_you_sure),
                        positiveButtonText = getString(com.meltero.ada.destinationresources.R.string.Yes),
                        negativeButtonText = getString(com.meltero.ada.destinationresources.R.string.Cancel),
                        callbackBundle = bundleOf(EXTRA_MANUAL_LIFT_ITEM to event.item)
                    ).show(
                        parentFragmentManager,
                        ConfirmDialog::class.java.name
                    )
                }
                is SkidayFragmentViewModel.Navigation.Share -> {
                    val shareType = event.shareType
                    val shareId = event.shareId
                    // Tracking happens only when both share type and id are present; the intent is
                    // sent either way.
                    if (shareType != null && shareId != null) {
                        Event.Share(shareType, shareId).track()
                    }

                    // The text combines a fixed string with the event URL, and the image is
                    // attached as a stream with a wildcard image type.
                    val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
                        putExtra(
                            Intent.EXTRA_TEXT,
                            getString(com.meltero.ada.destinationresources.R.string.Check_out_my_belbero_cc_skiingday) + " " + event.url
                        )
                        type = "image/*"
                        putExtra(Intent.EXTRA_STREAM, event.uri)
                    }

                    try {
                        startActivity(
                            Intent.createChooser(
                                sendIntent,
                                getString(com.meltero.ada.destinationresources.R.string.Share)
                            )
                        )
                    } catch (e: Exception) {
                        // If starting the chooser throws, the error becomes a snackbar message.
                        binding?.root?.let { view -> view.showSnackbar(e.errorMessageResource(), 0) }
                    }
                }

                is SkidayFragmentViewModel.Navigation.Scoreboard -> {
                    // Both activities start only while the fragment still has a context.
                    context?.let {
                        it.startActivity(
                            ScoreboardFragment.containerActivityIntent(it)
                        )
                    }
                }

                is SkidayFragmentViewModel.Navigation.Top100 -> {
                    context?.let {
                        it.startActivity(
                            Top100Fragment.containerActivityIntent(
                                it, event.competitionId, event.resortId
                            )
                        )
                    }
                }
            }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) {
            // Each error event is shown once as a snackbar.
            it.getContentIfNotHandled()?.let { error -> showErrorSnackBar(error) }
        }
    }

    override fun onDestroyView() {
        // Must run before the binding is cleared, because the list is reached through the binding.
        binding?.rvContent?.removeOnScrollListener(onScrollListener)
        binding = null
        super.onDestroyView()
    }

    /**
     * Reports the first completely visible position on every scroll. RecyclerView.NO_POSITION (-1)
     * is passed on as is when no row is fully visible.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            (binding?.rvContent?.layoutManager as? LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition()
                ?.let { itemPosition ->
                    viewModel.completelyVisibleItem(itemPosition)
                }
        }
    }
}
