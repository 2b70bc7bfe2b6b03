/*
 * Shows one award's detail screen, driven by the view model's collectedItems stream, whose data is
 * a (badge, award) pair. The observer set up in onViewCreated handles each new event as loading,
 * success or error: success renders the award alone, or the badge first when one is present, and
 * an event already handled just re-renders the award. With a badge, the badge image turns edge-on,
 * then the award image is loaded and turned back to face the viewer, giving a card flip. The
 * proceed button reads the latest award from the same stream and either opens a redeem
 * confirmation dialog or navigates to the award's adventures. The dialog is kept in redeemingAlert
 * and reused until onDestroyView dismisses it.
 */
package com.meltero.ada.destinationgamification.v1.award

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.v1.adventure.MyMomentsAdventureFragmentDirections
import com.meltero.ada.destinationgamification.v1.adventure.grid.AdventureListFragmentDirections
import com.meltero.ada.destinationgamification.v1.animation.Rotate3dAnimation
import com.meltero.ada.destinationgamification.v1.badge.BadgeUiModel
import com.meltero.ada.destinationgamification.v1.item.GamificationItemDetailFragment
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithDynamicData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.picasso.Callback

/**
 * Milliseconds per half of the flip; the start offset is applied only to the badge half, so a full
 * flip takes about 2.2 s (200 + 1000 + 1000).
 */
private const val ROTATE_ANIMATION_DURATION = 1000L
private const val ROTATE_ANIMATION_START_OFFSET = 200L

private const val SHARE_PATH = "gamification/awards"

class AwardDetailFragment : GamificationItemDetailFragment() {
    /**
     * Built lazily from navigation arguments; awardId may be null, and collectedUiItems come
     * through the arguments as well.
     */
    private val viewModel: AwardDetailViewModel by viewModels {
        AwardDetailViewModel.Factory(
            DestinationGamificationEnvironment.current,
            awardId,
            AwardDetailFragmentArgs.fromBundle(requireArguments()).collectedUiItems
        )
    }

    private val awardId: String? by lazy {
        AwardDetailFragmentArgs.fromBundle(requireArguments()).awardId
    }

    val showAnimation: Boolean by lazy {
        AwardDetailFragmentArgs.fromBundle(requireArguments()).showAnimation
    }

    private val displayNavigateToAdventure: Boolean by lazy {
        AwardDetailFragmentArgs.fromBundle(requireArguments()).displayNavigateToAdventure
    }

    /**
     * Lazy, so the pivot comes from ivImage's size at first access and is then fixed: a 200x200
     * image turns around (100, 100), a view not yet laid out around (0, 0); whatever the first
     * access yields, null included, is kept.
     */
    private val badgeImageViewRotateAnimation: Rotate3dAnimation? by lazy {
        binding?.ivImage?.let {
            val centerX = it.width / 2.0f
            val centerY = it.height / 2.0f
            // 0 to 90 degrees on the Y plane leaves the badge edge-on, which is where the award
            // half below picks up.
            val animation = Rotate3dAnimation(0F, 90F, centerX, centerY, 0F, false)
            animation.duration = ROTATE_ANIMATION_DURATION
            animation.interpolator = LinearInterpolator()
            animation.startOffset = ROTATE_ANIMATION_START_OFFSET
            animation
        }
    }

    val awardImageViewRotateAnimation: Rotate3dAnimation? by lazy {
        binding?.ivImage?.let {
            val centerX = it.width / 2.0f
            val centerY = it.height / 2.0f
            // -90 to 0 brings the award from edge-on to facing the viewer, completing the flip
            // that the badge half started.
            val animation = Rotate3dAnimation(-90F, 0F, centerX, centerY, 0F, false)
            animation.duration = ROTATE_ANIMATION_DURATION
            animation.interpolator = LinearInterpolator()
            animation
        }
    }

    private var redeemingAlert: AlertDialog? = null

    override fun getViewTitle() = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // peekContent reads the award title for analytics without marking the event handled, so
        // the observer below still receives it.
        viewLifecycleOwner.registerScreenAnalyticsTrackerWithDynamicData(
            javaClass.name,
            DestinationGamificationEnvironment.current.externalServices,
            viewModel.collectedItems
        ) { screenTracker, itemsEvent ->
            val item = itemsEvent.peekContent().data?.second
            screenTracker.pageEventData = ScreenAnalyticsTracker.PageEventData(item?.title)
        }
        setupActionButtonClickListener()
        viewModel.collectedItems.observe(viewLifecycleOwner) { event ->
            val item = event.getContentIfNotHandled()
            if (item != null) {
                // The three lambdas handle success, loading and error in that order, each one also
                // setting the refreshing indicator.
                item.handle(
                    {
                        updateRefreshingState(false)
                        if (showAnimation) {
                            launchConfetti()
                        }
                        if (it != null) {
                            val badge = it.first
                            val award = it.second
                            // Award only gives a plain render, badge plus award gives the flip,
                            // and a null award renders nothing.
                            if (badge == null && award != null) {
                                updateAwardUi(award)
                            } else if (badge != null && award != null) {
                                updateBadgeUi(badge, award)
                            }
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
                val award = event.peekContent().data?.second
                if (award != null) {
                    updateAwardUi(award)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog does not outlive the view it was shown over.
        closeDialog()
        super.onDestroyView()
    }

    override fun showMenu(): Boolean {
        return true
    }

    override fun fetchData() {
        viewModel.getData()
    }

    override val sharePath get() = SHARE_PATH

    override val shareLinkId get() = awardId ?: ""

    private fun setupActionButtonClickListener() {
        binding?.btnProceed?.setOnClickListener {
            // Looks up the award at click time, so a click does nothing until an event carrying an
            // award has arrived.
            viewModel.collectedItems.value?.peekContent()?.data?.second?.let {
                if (it.isAchieved) {
                    goToUnlockAwardScreen(it)
                } else {
                    val ids = it.adventureIds
                    // Exactly one id opens that adventure directly; any other count, zero
                    // included, opens the list screen.
                    if (ids.size == 1) {
                        goToAdventureScreen(ids.first())
                    } else {
                        goToAdventureListScreen(ids.toTypedArray())
                    }
                }
            }
        }
    }

    /**
     * useRotateAnimation is true only when called from the badge animation's end, so the award
     * half of the flip runs just after the badge half.
     */
    private fun updateAwardUi(award: AwardUiModel, useRotateAnimation: Boolean = false) {
        val binding = binding ?: return
        binding.toolbar.title = award.title
        binding.ivImage?.setImageUrl(award.imageUrl,
            R.drawable.image_placeholder,
            ImagePreset.contentPng,
            object : Callback {
                override fun onSuccess() {
                    // Both callbacks start the animation, so the flip completes even when loading
                    // fails and the placeholder is shown.
                    if (useRotateAnimation) {
                        // binding is re-read because the image callback can run after the view has
                        // been destroyed.
                        this@AwardDetailFragment.binding?.ivImage?.startAnimation(
                            awardImageViewRotateAnimation
                        )
                    }
                }

                override fun onError(e: Exception?) {
                    if (useRotateAnimation) {
                        this@AwardDetailFragment.binding?.ivImage?.startAnimation(
                            awardImageViewRotateAnimation
                        )
                    }
                }
            })
        binding.tvTitle.text = award.title
        updateDescription(award.description, binding.llRichTextContainer)
        updateActionButton(award)
    }

    internal fun updateBadgeUi(badge: BadgeUiModel, award: AwardUiModel) {
        // The listener is attached before the image load that starts the animation, so
        // onAnimationEnd is in place to hand over to the award.
        badgeImageViewRotateAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                updateAwardUi(award, true)
            }
        })

        val binding = binding ?: return
        binding.ivImage?.setImageUrl(badge.imageUrl,
            R.drawable.image_placeholder,
            ImagePreset.contentPng,
            object : Callback {
                override fun onSuccess() {
                    this@AwardDetailFragment.binding?.ivImage?.startAnimation(badgeImageViewRotateAnimation)
                }

                override fun onError(e: Exception?) {
                    this@AwardDetailFragment.binding?.ivImage?.startAnimation(badgeImageViewRotateAnimation)
                }
            })
        // The toolbar title is left alone here; it changes only when updateAwardUi runs after the
        // flip.
        binding.tvTitle.text = badge.title
        updateDescription(badge.description, binding.llRichTextContainer)
    }

    private fun updateActionButton(award: AwardUiModel) {
        // Achieved shows the button unless already redeemed; not achieved also needs
        // displayNavigateToAdventure, so a redeemed or hidden-navigation award has no button.
        val messageId = if (award.isAchieved) {
            binding?.btnProceed?.visibility = if (award.isRedeemed) View.GONE else View.VISIBLE
            R.string.awardDetailCompletedBtnMsg
        } else {
            binding?.btnProceed?.visibility =
                if (award.isRedeemed || !displayNavigateToAdventure) View.GONE else View.VISIBLE
            R.string.awardDetailInCompletedBtnMsg
        }
        binding?.btnProceed?.text = getString(messageId)
    }

    private fun goToAdventureListScreen(adventureIds: Array<String>) {
        val direction =
            AdventureListFragmentDirections.actionAdventureListFragment(adventureIds)
        findNavController().navigate(direction)
    }

    private fun goToAdventureScreen(
        adventureId: String
    ) {
        val directions =
            MyMomentsAdventureFragmentDirections.actionMyMomentsAdventureFragment(adventureId)
        findNavController().navigate(directions)
    }

    private fun goToUnlockAwardScreen(award: AwardUiModel) {

        // Scrollable vertical container that holds the rich-text redeeming description inside the
        // dialog.
        val scrollView = ScrollView(context)
        scrollView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        scrollView.addView(linearLayout)


        updateDescription(award.redeemingDescription, linearLayout)

        // The container is rebuilt on every click, but an existing dialog is shown again with the
        // content from its first creation.
        if (redeemingAlert == null) {
            redeemingAlert =
                MaterialAlertDialogBuilder(requireContext(), R.style.ADA_AlertDialog)
                    .setTitle(R.string.Are_you_sure)
                    .setView(scrollView)
                    .setPositiveButton(getString(R.string.Continue)) { _, _ ->
                        viewModel.redeemAward()
                    }
                    .setNegativeButton(getString(R.string.Cancel)) { _, _ ->
                    }
                    .setCancelable(true)
                    .show()
        } else {
            redeemingAlert?.show()
        }
    }

    private fun closeDialog() {
        redeemingAlert?.dismiss()
        // Cleared so the next click builds a new dialog against the current context.
        redeemingAlert = null
    }
}
