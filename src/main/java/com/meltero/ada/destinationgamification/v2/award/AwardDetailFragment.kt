/*
 * Shows one award, either alone or after the badge collected with it flips into it, and lets the
 * user redeem an achieved award. The navigation arguments give the award id, step id and collected
 * items to the view model. The view model's collectedItems live data delivers a badge and award
 * pair, which the observer sends either straight to updateAwardUi or to updateBadgeUi. The flip
 * runs as a chain: the badge image loads, the badge turns edge-on, and then the award is drawn and
 * turned face-on. The proceed button opens a confirmation dialog that calls redeemAward, and the
 * dialog is dismissed together with the view.
 */
package com.meltero.ada.destinationgamification.v2.award

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.v1.animation.Rotate3dAnimation
import com.meltero.ada.destinationgamification.v2.badge.BadgeUiModel
import com.meltero.ada.destinationgamification.v2.item.AwardData
import com.meltero.ada.destinationgamification.v2.item.GamificationItemDetailFragment
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithDynamicData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.picasso.Callback

/**
 * Returned as sharePath; the award id below serves as the matching link id.
 */
private const val SHARE_PATH = "gamification/awards"

/**
 * The badge waits 200 ms before turning, and each turn lasts 1000 ms, so the full flip takes about
 * 2.2 s plus image loading.
 */
private const val ROTATE_ANIMATION_START_OFFSET = 200L
private const val ROTATE_ANIMATION_DURATION = 1000L

/**
 * An award of an adventure step (navigation_gamification_version_2, fragment_award_detail): the award
 * alone, or the badge collected with it turning into the award; an achieved award is redeemed here.
 */
class AwardDetailFragment : GamificationItemDetailFragment() {
    /**
     * Parsed on first use; requireArguments throws when no arguments were set, and fromBundle
     * throws when awardData is missing or null.
     */
    private val awardData: AwardData by lazy {
        AwardDetailFragmentArgs.fromBundle(requireArguments()).awardData
    }

    /**
     * The factory reads ids and collected items from awardData, so the first viewModel access also
     * parses the arguments.
     */
    private val viewModel: AwardDetailViewModel by viewModels {
        AwardDetailViewModel.Factory(
            DestinationGamificationEnvironment.current,
            awardData.awardId,
            awardData.stepId,
            awardData.collectedItemsUiModel
        )
    }

    /**
     * Pivot from the image view's size at first access: the badge turns from face-on to edge-on.
     */
    private val badgeImageViewRotateAnimation: Rotate3dAnimation? by lazy {
        // The pivot is the view's centre; for example, a 300 by 200 view turns about (150, 100).
        binding?.ivImage?.let {
            Rotate3dAnimation(0F, 90F, it.width / 2.0f, it.height / 2.0f, 0F, false).apply {
                duration = ROTATE_ANIMATION_DURATION
                interpolator = LinearInterpolator()
                // Only the badge turn is delayed; the award turn starts as soon as the award image
                // settles.
                startOffset = ROTATE_ANIMATION_START_OFFSET
            }
        }
    }

    /**
     * The award appears from edge-on where the badge left off.
     */
    private val awardImageViewRotateAnimation: Rotate3dAnimation? by lazy {
        binding?.ivImage?.let {
            Rotate3dAnimation(-90F, 0F, it.width / 2.0f, it.height / 2.0f, 0F, false).apply {
                duration = ROTATE_ANIMATION_DURATION
                interpolator = LinearInterpolator()
            }
        }
    }

    /**
     * Kept so that later clicks show the same dialog again and onDestroyView can dismiss it.
     */
    private var redeemingAlert: AlertDialog? = null

    /**
     * Empty because updateAwardUi sets the toolbar title from the award.
     */
    override fun getViewTitle() = ""

    override fun showMenu(): Boolean = true

    override fun fetchData() {
        viewModel.getData()
    }

    override val sharePath get() = SHARE_PATH

    /**
     * With no award id, the link id is an empty string.
     */
    override val shareLinkId get() = awardData.awardId ?: ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page event title is the award's, read with peekContent rather than the
        // getContentIfNotHandled used by the observer below.
        viewLifecycleOwner.registerScreenAnalyticsTrackerWithDynamicData(
            javaClass.name,
            DestinationGamificationEnvironment.current.externalServices,
            viewModel.collectedItems
        ) { screenTracker, itemsEvent ->
            screenTracker.pageEventData = ScreenAnalyticsTracker.PageEventData(itemsEvent?.peekContent()?.data?.second?.title)
        }
        binding?.btnProceed?.setOnClickListener {
            // Reads the latest award again at click time and opens the dialog only if that award
            // is achieved.
            viewModel.collectedItems.value?.peekContent()?.data?.second?.takeIf { it.isAchieved }?.let { goToUnlockAwardScreen(it) }
        }
        viewModel.collectedItems.observe(viewLifecycleOwner) { event ->
            val item = event?.getContentIfNotHandled()
            if (item != null) {
                // The first lambda gets the badge and award pair, the second marks loading, and
                // the third shows the error.
                item.handle(
                    {
                        updateRefreshingState(false)
                        if (awardData.showAnimation) {
                            // Confetti plays only when the caller asked for animation, and only on
                            // the first delivery of the content.
                            launchConfetti()
                        }
                        val badge = it?.first
                        val award = it?.second
                        // With a badge the badge is shown first and flips into the award.
                        if (badge == null && award != null) {
                            updateAwardUi(award)
                        } else if (badge != null && award != null) {
                            updateBadgeUi(badge, award)
                        }
                    },
                    {
                        updateRefreshingState(true)
                    },
                    { error, _ ->
                        updateRefreshingState(false)
                        showErrorSnackBar(error)
                    }
                )
            } else {
                // An already handled event, as on a recreated view that observes again, redraws
                // only the award: no badge flip, no confetti and no change to the refreshing
                // state.
                event?.peekContent()?.data?.second?.let { updateAwardUi(it) }
            }
        }
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view; clearing the field makes the
        // next view build a new dialog.
        redeemingAlert?.dismiss()
        redeemingAlert = null
        super.onDestroyView()
    }

    private fun updateAwardUi(award: AwardUiModel, useRotateAnimation: Boolean = false) {
        // Returns when the view is gone, for example when an image callback or an animation end
        // arrives after onDestroyView.
        val binding = binding ?: return
        binding.toolbar.title = award.title
        binding.ivImage.setImageUrl(award.imageUrl, R.drawable.image_placeholder, ImagePreset.contentPng, object : Callback {
            // Rotation starts on load success and on error alike, so a failed image still
            // completes the flip.
            override fun onSuccess() = rotate()

            override fun onError(e: Exception?) = rotate()

            fun rotate() {
                if (useRotateAnimation) {
                    this@AwardDetailFragment.binding?.ivImage?.startAnimation(awardImageViewRotateAnimation)
                }
            }
        })
        binding.tvTitle.text = award.title
        updateDescription(award.description, binding.llRichTextContainer)
        // The button shows only for an award that is achieved and not yet redeemed; an achieved
        // and redeemed award hides it.
        binding.btnProceed.visibility = if (award.isAchieved && !award.isRedeemed) View.VISIBLE else View.GONE
        binding.btnProceed.text = getString(R.string.awardDetailCompletedBtnMsg)
    }

    private fun updateBadgeUi(badge: BadgeUiModel, award: AwardUiModel) {
        // The listener is set before the image load starts the turn, so the end of the badge turn
        // draws the award with rotation on.
        badgeImageViewRotateAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) = Unit

            override fun onAnimationStart(animation: Animation?) = Unit

            override fun onAnimationEnd(animation: Animation?) {
                updateAwardUi(award, true)
            }
        })
        val binding = binding ?: return
        // The badge turns whether or not its image loads; this method leaves the button as it was,
        // and updateAwardUi sets it after the flip.
        binding.ivImage.setImageUrl(badge.imageUrl, R.drawable.image_placeholder, ImagePreset.contentPng, object : Callback {
            override fun onSuccess() {
                this@AwardDetailFragment.binding?.ivImage?.startAnimation(badgeImageViewRotateAnimation)
            }

            override fun onError(e: Exception?) {
                this@AwardDetailFragment.binding?.ivImage?.startAnimation(badgeImageViewRotateAnimation)
            }
        })
        binding.tvTitle.text = badge.title
        updateDescription(badge.description, binding.llRichTextContainer)
    }

    private fun goToUnlockAwardScreen(award: AwardUiModel) {
        // A scrollable holder, so that long redeeming text fits inside the dialog.
        val scrollView = ScrollView(context)
        scrollView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        scrollView.addView(linearLayout)
        updateDescription(award.redeemingDescription, linearLayout)

        // After the first click the stored dialog is shown again with its first content; otherwise
        // a cancelable dialog is built whose positive button calls redeemAward and whose negative
        // button only closes it.
        redeemingAlert = redeemingAlert?.apply { show() } ?: MaterialAlertDialogBuilder(requireContext(), R.style.ADA_AlertDialog)
            .setTitle(R.string.Are_you_sure)
            .setView(scrollView)
            .setPositiveButton(getString(R.string.Continue)) { _, _ -> viewModel.redeemAward() }
            .setNegativeButton(getString(R.string.Cancel)) { _, _ -> }
            .setCancelable(true)
            .show()
    }
}
