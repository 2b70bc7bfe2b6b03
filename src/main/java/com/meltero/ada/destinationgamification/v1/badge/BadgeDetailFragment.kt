/*
 * Shows the detail screen for one badge, built on the shared gamification item detail fragment.
 * Navigation arguments supply the badge id, an optional adventure id and an animation flag, and
 * the view model is created from the badge id and the current environment. fetchData asks the view
 * model for the badge, and each result posted to badgeDetail drives the refresh indicator, an
 * error snackbar, optional confetti and the title, image and description. The same badgeDetail
 * stream also feeds the screen analytics page title.
 */
package com.meltero.ada.destinationgamification.v1.badge

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.v1.item.GamificationItemDetailFragment
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithDynamicData

class BadgeDetailFragment : GamificationItemDetailFragment() {

    /**
     * The factory reads the arguments only on first access to viewModel, so requireArguments
     * throws if that happens before arguments are attached.
     */
    private val viewModel: BadgeDetailViewModel by viewModels {
        BadgeDetailViewModel.Factory(BadgeDetailFragmentArgs.fromBundle(requireArguments()).badgeId, DestinationGamificationEnvironment.current)
    }

    private val adventureId: String? by lazy { BadgeDetailFragmentArgs.fromBundle(requireArguments()).adventureId }

    private val showAnimation: Boolean by lazy { BadgeDetailFragmentArgs.fromBundle(requireArguments()).showAnimation }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page title comes from uiModel.data?.title, so it stays null until a result carries
        // badge data.
        viewLifecycleOwner.registerScreenAnalyticsTrackerWithDynamicData(
            javaClass.name,
            DestinationGamificationEnvironment.current.externalServices,
            viewModel.badgeDetail
        ) { screenTracker, uiModel ->
            screenTracker.pageEventData = ScreenAnalyticsTracker.PageEventData(uiModel.data?.title)
        }

        binding?.apply {
            btnProceed.text = getString(R.string.Collect_Badge)
            // The button is shown only when adventureId is neither null nor empty.
            btnProceed.visibility = if (adventureId.isNullOrEmpty()) View.GONE else View.VISIBLE
            btnProceed.setOnClickListener {
                // A null adventureId makes the click do nothing.
                adventureId?.let {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        viewModel.badgeDetail.observe(viewLifecycleOwner) {
            it.handle(
                success = { badge ->
                    updateRefreshingState(isRefreshing = false)
                    if (badge != null) {
                        // Confetti runs on every non-null success while showAnimation is true, so
                        // each refresh that succeeds plays it again.
                        if (showAnimation) {
                            launchConfetti()
                        }
                        updateUi(badge)
                    }
                },
                loading = {
                    updateRefreshingState(isRefreshing = true)
                },
                failure = { throwable, _ ->
                    updateRefreshingState(isRefreshing = false)
                    showErrorSnackBar(throwable)
                }
            )
        }
    }

    override fun showMenu(): Boolean = false

    override fun getViewTitle(): String = ""

    override fun fetchData() {
        viewModel.getBadge()
    }

    override val sharePath: String = ""

    override val shareLinkId: String = ""

    private fun updateUi(badge: BadgeUiModel) {
        binding?.apply {
            tvTitle.text = badge.title
            toolbar.title = badge.title
            // The safe call skips the image when the layout has no ivImage.
            ivImage?.setImageUrl(
                imageUrl = badge.imageUrl,
                defaultImage = R.drawable.image_placeholder,
                preset = ImagePreset.contentPng
            )
            updateDescription(description = badge.description, container = llRichTextContainer)
        }
    }
}
