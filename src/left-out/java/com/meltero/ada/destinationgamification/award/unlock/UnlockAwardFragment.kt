/*
 * Shows the unlock screen for a physical award inside the shared gamification item detail layout.
 * The view model loads the award for the id taken from the navigation arguments. Its
 * collectedItems LiveData drives the refresh indicator, the error snackbar and the screen content.
 * Tapping proceed on an unredeemed award opens a confirmation dialog, and a positive answer,
 * delivered through the result listener set in onCreate, calls redeemAward.
 */
package com.meltero.ada.destinationgamification.award.unlock

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.setPadding
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.meltero.ada.destinationbaseui.dialog.ConfirmDialog
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.award.AwardDetailViewModel
import com.meltero.ada.destinationgamification.award.AwardUiModel
import com.meltero.ada.destinationgamification.item.GamificationItemDetailFragment
import com.meltero.ada.destinationresources.R as ResourcesR

class UnlockAwardFragment : GamificationItemDetailFragment() {
    /**
     * Lazy, so the arguments are read only on first use. requireArguments throws if the fragment
     * was created without them.
     */
    private val awardId: String by lazy { UnlockAwardFragmentArgs.fromBundle(requireArguments()).awardId }

    private val viewModel: AwardDetailViewModel by viewModels {
        AwardDetailViewModel.Factory(DestinationGamificationEnvironment.current, awardId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is registered in onCreate so it is in place again when the fragment is recreated.
        // The key must equal the request key given to ConfirmDialog.newInstance below, or the
        // answer is never delivered here.
        setFragmentResultListener("CONFIRM_DIALOG_REQUEST_KEY") { _, bundle ->
            if (ConfirmDialog.isPositive(bundle)) {
                viewModel.redeemAward()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaches the description layout into llRichTextContainer so updateUi can find
        // tvDescription1 and tvDescription2 there. The binding!! throws if the view binding is not
        // set yet.
        layoutInflater.inflate(
            R.layout.view_item_gamification_unlock_description,
            binding!!.llRichTextContainer,
            true
        )

        binding?.btnProceed?.setOnClickListener {
            // Only an explicit false opens the dialog. If no data has loaded yet, the chain yields
            // null and the tap just goes back.
            if (viewModel.collectedItems.value?.peekContent()?.data?.second?.isRedeemed == false) {
                // If award is not redeemed yet, ask for confirmation
                ConfirmDialog.newInstance(
                    "CONFIRM_DIALOG_REQUEST_KEY",
                    getString(ResourcesR.string.Are_you_sure),
                    getString(ResourcesR.string.Unlocking_cannot_be_recalled),
                    getString(ResourcesR.string.Continue),
                    getString(ResourcesR.string.Cancel)
                ).show(parentFragmentManager, ConfirmDialog::class.java.name)
            } else {
                // Otherwise just go back
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

        // peekContent reads the event without consuming it, so the latest state is applied again
        // whenever a new view starts observing.
        viewModel.collectedItems.observe(viewLifecycleOwner) { it.peekContent().handle(
            onSuccess = { data ->
                updateRefreshingState(false)
                data?.second?.let { updateUi(it) }
            },
            onLoading = { updateRefreshingState(true) },
            onError = { error, _ ->
                updateRefreshingState(false)
                this.showErrorSnackBar(error)
            }
        ) }

        // Fetches only when the view model holds no value yet, so a view model that is kept across
        // view recreation is not reloaded.
        if (viewModel.collectedItems.value == null) {
            fetchData()
        }
    }

    /**
     * This screen has no title, no menu and no share target, so these members return empty or
     * false.
     */
    override val viewTitle: String
        get() = ""

    override fun showMenu(): Boolean {
        return false
    }

    override fun getSharePath(): String {
        return ""
    }

    override fun getShareLinkId(): String {
        return ""
    }

    override fun fetchData() {
        viewModel.getData()
    }

    /**
     * Picks the locked or the eligible presentation from isRedeemed, and shows the proceed button
     * once data is present.
     */
    private fun updateUi(award: AwardUiModel) {
        binding?.apply {
            btnProceed.visibility = View.VISIBLE
            ivImage.setBackgroundResource(ResourcesR.drawable.background_circle_semigrey)
            ivImage.setPadding(resources.getDimension(ResourcesR.dimen.award_detail_margin48).toInt())

            if (!award.isRedeemed) {
                ivImage.setImageResource(ResourcesR.drawable.ic_colored_lock)
                tvTitle.text = getString(ResourcesR.string.Unlock_Physical_Award)
                llRichTextContainer.findViewById<TextView>(R.id.tvDescription1).text =
                    getString(ResourcesR.string.Once_you_are_in_the_tourist_office)
                llRichTextContainer.findViewById<TextView>(R.id.tvDescription2).text =
                    getString(ResourcesR.string.Unlocking_should_be_done)
                btnProceed.text = getString(ResourcesR.string.Unlock_Now)
            } else {
                ivImage.setImageResource(ResourcesR.drawable.ic_colored_check)
                tvTitle.text = getString(ResourcesR.string.Customer_Eligible)
                llRichTextContainer.findViewById<TextView>(R.id.tvDescription1).text =
                    getString(ResourcesR.string.The_buyer_is_eligible_to_redemption)
                // Cleared explicitly so text set while the award was still locked does not stay
                // visible after redemption.
                llRichTextContainer.findViewById<TextView>(R.id.tvDescription2).text = ""
                btnProceed.text = getString(ResourcesR.string.Done)
            }
        }

    }
}
