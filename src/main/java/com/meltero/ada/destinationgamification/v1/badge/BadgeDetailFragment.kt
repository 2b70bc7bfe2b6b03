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

/**
 * Detail screen for one badge, built from the navigation arguments badgeId, adventureId and
 * showAnimation.
 */
class BadgeDetailFragment : GamificationItemDetailFragment() {

    private val viewModel: BadgeDetailViewModel by viewModels {
        // The badge id is read from the arguments when the view model is first created, so this
        // only works after the fragment has its arguments.
        BadgeDetailViewModel.Factory(BadgeDetailFragmentArgs.fromBundle(requireArguments()).badgeId, DestinationGamificationEnvironment.current)
    }

    private val adventureId: String? by lazy { BadgeDetailFragmentArgs.fromBundle(requireArguments()).adventureId }

    private val showAnimation: Boolean by lazy { BadgeDetailFragmentArgs.fromBundle(requireArguments()).showAnimation }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.registerScreenAnalyticsTrackerWithDynamicData(
            javaClass.name,
            DestinationGamificationEnvironment.current.externalServices,
            viewModel.badgeDetail
        ) { screenTracker, uiModel ->
            screenTracker.setPageEventData(ScreenAnalyticsTracker.PageEventData(uiModel.data?.title))
        }

        binding?.apply {
            btnProceed.text = getString(R.string.Collect_Badge)
            // The button shows only when an adventure id is present; a null or empty id hides it.
            btnProceed.visibility = if (adventureId.isNullOrEmpty()) View.GONE else View.VISIBLE
            btnProceed.setOnClickListener {
                adventureId?.let {
                    // Collecting the badge just navigates back; a null adventure id makes the
                    // click do nothing.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        viewModel.badgeDetail.observe(viewLifecycleOwner) {
            handle(
                resource = it,
                success = { badge ->
                    updateRefreshingState(shouldShowRefreshing = false)
                    if (badge != null) {
                        // Confetti plays on every successful emission with a badge, so each
                        // refresh replays it while showAnimation is true.
                        if (showAnimation) {
                            launchConfetti()
                        }
                        // A successful result with a null badge only clears the refresh indicator
                        // and leaves the current content as it is.
                        updateUi(badge)
                    }
                },
                loading = {
                    updateRefreshingState(shouldShowRefreshing = true)
                },
                failure = { throwable, _ ->
                    updateRefreshingState(shouldShowRefreshing = false)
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

    override fun getSharePath(): String = ""

    override fun getShareLinkId(): String = ""

    private fun updateUi(badge: BadgeUiModel) {
        binding?.apply {
            tvTitle.text = badge.title
            toolbar.title = badge.title
            ivImage?.setImageUrl(
                imageUrl = badge.imageUrl,
                placeholder = R.drawable.image_placeholder,
                imagePreset = ImagePreset.contentPng
            )
            updateDescription(description = badge.description, containerLayout = llRichTextContainer)
        }
    }
}
