/*
 * Shows the detail screen for one badge. The view model is built from the badge id in the
 * navigation arguments, and its badgeDetail resource feeds both the screen analytics and the UI.
 * Loading, success and failure each switch the refresh indicator. When a non-null badge loads,
 * confetti plays if the showAnimation argument is set, then the title, image and rich-text
 * description are filled in.
 */
package com.meltero.ada.destinationgamification.badge

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.item.GamificationItemDetailFragment
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker.PageEventData
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithDynamicData

class BadgeDetailFragment : GamificationItemDetailFragment() {

    /**
     * The factory runs only when viewModel is first used, so the arguments must already be set by
     * then, because requireArguments throws if they are missing.
     */
    private val viewModel: BadgeDetailViewModel by viewModels {
        val badgeId = BadgeDetailFragmentArgs.fromBundle(requireArguments()).badgeId

        BadgeDetailViewModel.Factory(
            id = badgeId,
            environment = DestinationGamificationEnvironment.current
        )
    }

    private val adventureId: String? by lazy { BadgeDetailFragmentArgs.fromBundle(requireArguments()).adventureId }
    internal val showAnimation by lazy { BadgeDetailFragmentArgs.fromBundle(requireArguments()).showAnimation }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each badgeDetail update sets the page event data to the badge title, which is null while
        // loading or after a failure.
        viewLifecycleOwner.registerScreenAnalyticsTrackerWithDynamicData(
            screenName = this::class.java.name,
            externalServices = DestinationGamificationEnvironment.current.externalServices,
            resource = viewModel.badgeDetail,
            onUiModelUpdated = { tracker: ScreenAnalyticsTracker, uiModel: Resource<BadgeUiModel?> ->
                tracker.setPageEventData(
                    PageEventData(
                        uiModel.data?.title
                    )
                )
            }
        )

        val btnTitle = this.getString(R.string.Add_to_Hiking_Pass)
        getBinding()?.btnProceed?.text = btnTitle
        // Null and empty ids both hide the button, and a hidden button gets no clicks, so the
        // handler below only runs with a non-empty id.
        getBinding()?.btnProceed?.visibility = if (adventureId.isNullOrEmpty()) View.GONE else View.VISIBLE
        getBinding()?.btnProceed?.setOnClickListener {
            if (adventureId != null) {
                // Proceeding only dispatches a back press and sends nothing from this screen.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        viewModel.badgeDetail.observe(viewLifecycleOwner) { res ->
            res.handle(
                onSuccess = {
                    updateRefreshingState(false)
                    it?.let { badge ->
                        if (showAnimation) {
                            // This runs on every success emission, so a later refresh plays the
                            // confetti again while showAnimation is true.
                            launchConfetti()
                        }
                        updateUi(badge = badge)
                    }
                },
                onLoading = {
                    updateRefreshingState(true)
                },
                onFailure = { throwable, _ ->
                    updateRefreshingState(false)
                    showErrorSnackBar(throwable)
                }
            )
        }
    }

    /**
     * The empty title is replaced once updateUi sets toolbar.title from the badge.
     */
    override fun getViewTitle(): String = ""

    override fun fetchData() {
        // Results are delivered to the badgeDetail observer rather than returned here.
        viewModel.getBadge()
    }

    internal fun updateUi(badge: BadgeUiModel) {
        // If getBinding returns null, the whole update is skipped.
        getBinding()?.apply {
            toolbar.title = badge.title
            ivImage.setImageUrl(
                badge.imageUrl,
                R.drawable.image_placeholder,
                ImagePreset.contentPng
            )
            tvTitle.text = badge.title
            updateDescription(badge.description, llRichTextContainer)
        }
    }

    /**
     * Sharing is left empty and the menu is turned off.
     */
    override fun getShareLinkId(): String = ""

    override fun getSharePath(): String = ""

    override fun showMenu(): Boolean = false
}
