/*
 * Shows one badge's detail screen: the navigation arguments supply badge and step ids, a view
 * model built from the gamification environment loads the badge, and the fragment renders the
 * observed result. fetchData starts the load, and onViewCreated ties both the analytics tracker
 * and the UI observer to the view lifecycle. Loading, success and failure states switch the
 * refresh indicator, and a successful result can also trigger confetti.
 */
package com.meltero.ada.destinationgamification.v2.badge

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.v2.item.BadgeData
import com.meltero.ada.destinationgamification.v2.item.GamificationItemDetailFragment
import com.meltero.ada.destinationgamificationapi.v2.repository.GamificationAdventureRemoteRepository
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithDynamicData

class BadgeDetailFragment : GamificationItemDetailFragment() {
    /**
     * Read lazily, so the arguments are only parsed on first use; requireArguments throws if the
     * fragment has none.
     */
    private val badgeData: BadgeData by lazy {
        BadgeDetailFragmentArgs.fromBundle(requireArguments()).badgeData
    }
    /**
     * The initializer runs only when the view model is first created, reading badgeData and the
     * current environment at that moment; later accesses reuse the same instance.
     */
    private val viewModel: BadgeDetailViewModel by viewModels {
        viewModelFactory {
            initializer {
                val current = DestinationGamificationEnvironment.current
                BadgeDetailViewModel(
                    badgeData.badgeId,
                    badgeData.stepId,
                    GamificationAdventureRemoteRepository(),
                    current.contentRepositories,
                    current.configuration
                )
            }
        }
    }

    override fun showMenu(): Boolean = false

    override fun getViewTitle(): String = ""

    override fun fetchData() {
        viewModel.getBadge()
    }

    override val sharePath: String = ""

    override val shareLinkId: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen's page data comes from the same badgeDetail stream, so the title stays null
        // until a result carries data.
        viewLifecycleOwner.registerScreenAnalyticsTrackerWithDynamicData(
            javaClass.name,
            DestinationGamificationEnvironment.current.externalServices,
            viewModel.badgeDetail
        ) { screenTracker, resource ->
            screenTracker.pageEventData = ScreenAnalyticsTracker.PageEventData(
                resource.data?.title
            )
        }

        viewModel.badgeDetail.observe(viewLifecycleOwner) { badge ->
            badge.handle(
                success = {
                    updateRefreshingState(isRefreshing = false)
                    it?.let { badgeUiModel ->
                        if (badgeData.showAnimation) {
                            // Fires on every non-null success while showAnimation is set,
                            // including later refreshes.
                            launchConfetti()
                        }
                        updateUi(badgeUiModel)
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

    private fun updateUi(badge: BadgeUiModel) {
        binding?.apply {
            toolbar.title = badge.title
            binding?.ivImage?.setImageUrl(badge.imageUrl, defaultImage = R.drawable.image_placeholder, preset = ImagePreset.contentPng)
            tvTitle.text = badge.title
            // The description is rendered into the rich-text container instead of a plain text
            // view.
            updateDescription(badge.description, llRichTextContainer)
        }
    }
}
