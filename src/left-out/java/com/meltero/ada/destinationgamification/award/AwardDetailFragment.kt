/*
 * Shows the detail screen for one award, and can first show a related badge that rotates away to
 * reveal the award. Arguments from the navigation bundle feed a view model whose collectedItems
 * LiveData holds a badge/award pair inside a one-shot event. A fresh event leads to badge or award
 * rendering. An event that was already handled only redraws the award from peeked content. The
 * action button reads the same LiveData to choose between unlocking the award and opening one or
 * several adventures, and fetchData starts the view model load.
 */
package com.meltero.ada.destinationgamification.award

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.adventure.MyMomentsAdventureFragmentDirections
import com.meltero.ada.destinationgamification.adventure.grid.AdventureListFragmentDirections
import com.meltero.ada.destinationgamification.animation.Rotate3dAnimation
import com.meltero.ada.destinationgamification.award.unlock.UnlockAwardFragmentDirections
import com.meltero.ada.destinationgamification.badge.BadgeUiModel
import com.meltero.ada.destinationgamification.item.GamificationItemDetailFragment
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithDynamicData
import com.squareup.picasso.Callback

class AwardDetailFragment : GamificationItemDetailFragment() {
    /**
     * Built lazily on first access from awardId and the collectedUiItems argument, so it needs the
     * fragment's arguments to be set.
     */
    private val viewModel: AwardDetailViewModel by viewModels {
        AwardDetailViewModel.Factory(
            environment = DestinationGamificationEnvironment.current,
            awardId = awardId,
            collectedUiItems = AwardDetailFragmentArgs.fromBundle(requireArguments()).collectedUiItems
        )
    }

    private val awardId: String? by lazy { AwardDetailFragmentArgs.fromBundle(requireArguments()).awardId }
    private val showAnimation: Boolean by lazy { AwardDetailFragmentArgs.fromBundle(requireArguments()).showAnimation }
    private val displayNavigateToAdventure: Boolean by lazy {
        AwardDetailFragmentArgs.fromBundle(requireArguments()).displayNavigateToAdventure
    }

    /**
     * Kotlin lazy caches its first result, null included, so the ivImage size is captured once. If
     * the binding is missing then, the value stays null. The rotation runs from 0 to 90 degrees
     * around the image centre, so a 200x100 image pivots at (100, 50). It lasts 1000 ms after a
     * 200 ms start offset.
     */
    private val badgeImageViewRotateAnimation: Rotate3dAnimation? by lazy {
        binding?.ivImage?.width?.let { width ->
            binding?.ivImage?.height?.let { height ->
                Rotate3dAnimation(0f, 90f, width / 2.0f, height / 2.0f, 0.0f, false).apply {
                    duration = 1000
                    interpolator = LinearInterpolator()
                    startOffset = 200
                }
            }
        }
    }

    /**
     * Runs from -90 to 0 degrees, starting at the angle where the badge rotation stopped, with no
     * start offset.
     */
    private val awardImageViewRotateAnimation: Rotate3dAnimation? by lazy {
        binding?.ivImage?.width?.let { width ->
            binding?.ivImage?.height?.let { height ->
                Rotate3dAnimation(-90f, 0f, width / 2.0f, height / 2.0f, 0.0f, false).apply {
                    duration = 1000
                    interpolator = LinearInterpolator()
                }
            }
        }
    }

    /**
     * Falls back to an empty id when no awardId argument was passed.
     */
    override val shareLinkId: String get() = awardId ?: ""
    override val sharePath: String get() = "gamification/awards"

    override val viewTitle: String get() = ""

    override fun showMenu(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tracked event action is the award title of the latest content. peekContent leaves
        // the event unhandled for the observer below.
        viewLifecycleOwner.registerScreenAnalyticsTrackerWithDynamicData(
            this::class.java.name,
            externalServices = DestinationGamificationEnvironment.current.externalServices,
            liveData = viewModel.collectedItems
        ) { screenAnalyticsTracker, collectedItems ->
            val pageEventData = collectedItems.peekContent().data
            screenAnalyticsTracker.pageEventData = ScreenAnalyticsTracker.PageEventData(eventAction = pageEventData?.second?.title)
        }

        setupActionButtonClickListener()

        // contentIfNotHandled gives the content only once. A re-delivered event, for example after
        // the view is recreated, returns null and goes to the run branch.
        viewModel.collectedItems.observe(viewLifecycleOwner) { resourceEvent ->
            resourceEvent.contentIfNotHandled
                ?.handle(
                    onSuccess = { collectedData ->
                        updateRefreshingState(isRefreshing = false)
                        if (showAnimation) {
                            launchConfetti()
                        }
                        collectedData?.let { (badge, award) ->
                            if (badge == null) {
                                award?.let { updateAwardUi(award) }
                            } else {
                                award?.let {
                                    updateBadgeUi(badge, it)
                                }
                            }
                        }
                    },
                    onLoading = {
                        updateRefreshingState(isRefreshing = true)
                    },
                    onError = { throwable, _ ->
                        updateRefreshingState(isRefreshing = false)
                        showErrorSnackBar(throwable)
                    }
                ) ?: run {
                // Redraws only the award, without confetti, badge or rotation, so an already
                // handled event does not replay the reveal.
                resourceEvent.peekContent().data?.second?.let { updateAwardUi(it) }
            }
        }
    }

    override fun fetchData() {
        viewModel.getData()
    }

    private fun setupActionButtonClickListener() {
        binding?.btnProceed?.setOnClickListener {
            // Reads the current value when the button is clicked, so a click before any data has
            // arrived does nothing.
            viewModel.collectedItems.value?.peekContent()?.data?.second?.let { award ->
                when {
                    award.isAchieved -> goToUnlockAwardScreen(award)
                    // Exactly one adventure id opens that adventure directly. Zero or several ids
                    // go to the list screen, and zero ids pass an empty array.
                    award.adventureIds.size == 1 -> goToAdventureScreen(award.adventureIds.first())
                    else -> goToAdventureListScreen(award.adventureIds.toTypedArray())
                }
            }
        }
    }

    private fun updateAwardUi(award: AwardUiModel, useRotateAnimation: Boolean = false) {
        binding?.apply {
            toolbar.title = award.title
            ivImage.setImageUrl(
                award.imageUrl,
                error = R.drawable.image_placeholder,
                preset = ImagePreset.contentPng,
                object : Callback {
                    // Both success and failure start the rotation, so the reveal still runs when
                    // the placeholder image is shown.
                    override fun onSuccess() {
                        if (useRotateAnimation) {
                            binding?.ivImage?.startAnimation(awardImageViewRotateAnimation)
                        }
                    }

                    override fun onError(e: Exception) {
                        if (useRotateAnimation) {
                            binding?.ivImage?.startAnimation(awardImageViewRotateAnimation)
                        }
                    }
                }
            )
            tvTitle.text = award.title
            updateDescription(award.description, llRichTextContainer)

            updateActionButton(award)
        }
    }

    // Shows the badge first, then flips it away and reveals the award once the rotation ends
    private fun updateBadgeUi(badge: BadgeUiModel, award: AwardUiModel) {
        // The animation object is cached, so each call replaces the previous listener. When the
        // animation ends, the award is drawn with rotation enabled, so the award image turns in
        // after it loads.
        badgeImageViewRotateAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                updateAwardUi(award, true)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        binding?.apply {
            ivImage.setImageUrl(
                badge.imageUrl,
                error = R.drawable.image_placeholder,
                preset = ImagePreset.contentPng,
                object : Callback {
                    override fun onSuccess() {
                        // The rotation starts only once the badge image has loaded or failed, so
                        // the reveal never begins on an empty view.
                        binding?.ivImage?.startAnimation(badgeImageViewRotateAnimation)
                    }

                    override fun onError(e: Exception) {
                        binding?.ivImage?.startAnimation(badgeImageViewRotateAnimation)
                    }
                }
            )
            tvTitle.text = badge.title
            updateDescription(badge.description, llRichTextContainer)
        }
    }

    private fun updateActionButton(award: AwardUiModel) {
        val textResId = when {
            award.isAchieved -> {
                // For an achieved award, the button is hidden once the award is redeemed.
                // Otherwise it shows the completed label and leads to the unlock screen.
                binding?.btnProceed?.visibility = if (award.isRedeemed) View.GONE else View.VISIBLE
                R.string.awardDetailCompletedBtnMsg
            }
            else -> {
                // For an award not yet achieved, the button appears only when the award is not
                // redeemed and the displayNavigateToAdventure argument is true. For example, an
                // unredeemed award opened with that flag false hides the button.
                binding?.btnProceed?.visibility =
                    if (!award.isRedeemed && displayNavigateToAdventure) View.VISIBLE else View.GONE
                R.string.awardDetailInCompletedBtnMsg
            }
        }
        binding?.btnProceed?.text = getString(textResId)
    }

    private fun goToAdventureListScreen(adventureIds: Array<String>) {
        findNavController().navigate(AdventureListFragmentDirections.actionAdventureListFragment(adventureIds))
    }

    private fun goToAdventureScreen(adventureId: String) {
        findNavController().navigate(MyMomentsAdventureFragmentDirections.actionMyMomentsAdventureFragment(adventureId))
    }

    /**
     * popUpTo awardDetailFragment with inclusive true removes this screen from the back stack, so
     * going back from the unlock screen skips this detail.
     */
    private fun goToUnlockAwardScreen(award: AwardUiModel) {
        findNavController().navigate(
            UnlockAwardFragmentDirections.actionUnlockAwardFragment(award.id),
            NavOptions.Builder()
                .setPopUpTo(com.meltero.ada.destinationgamification.R.id.awardDetailFragment, true)
                .build()
        )
    }
}
