/*
 * Models each screen of the checkout summary as one state that draws itself into a
 * FragmentCheckoutSummaryBinding. Every state's setupBinding first calls hideAll and then turns on
 * at most one section: content, error, in-progress, success or ticket-not-available. That order
 * matters because each state only switches its own section on, so anything left visible by the
 * previous state would stay on screen. The payment-success state reads the shared
 * DestinationCheckoutEnvironment on every bind.
 */
package com.meltero.ada.destinationcheckout.summary

import android.app.Activity

import androidx.core.view.isVisible

import cc.belbero.models.user.Contract

import com.meltero.ada.destinationcheckout.DestinationCheckoutEnvironment
import com.meltero.ada.destinationcheckout.databinding.FragmentCheckoutSummaryBinding
import com.meltero.ada.destinationfoundationkit.errors.ApiException
import com.meltero.ada.destinationfoundationkit.errors.ErrorWithResource
import com.meltero.ada.destinationpayment.payment.DatatransConfigError
import com.meltero.ada.destinationpayment.payment.DatatransTransactionError
import com.meltero.ada.destinationpayment.payment.InitTransactionError
import com.meltero.ada.destinationpayment.payment.PaymentError
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.checkout.model.CheckoutInfo
import com.meltero.ada.destinationshopkit.checkout.model.PaymentInfo
import com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem
import com.meltero.ada.destinationshopkit.common.ShopApiError
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.common.model.OrderModelType
import com.meltero.ada.destinationshopkit.payment.model.PaymentProcessPaymentMethod
import com.meltero.ada.destinationwalletui.screens.wallet.WalletGroupAdapter
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel
import com.meltero.ada.destinationwidgetsui.util.setTitleAndSubtitle

/**
 * Sealed, so a `when` over the states can be exhaustive; each subtype supplies setupBinding from
 * CheckoutStateBinder.
 */
internal sealed class CheckoutSummaryUiState : CheckoutStateBinder {

    /**
     * Shows none of the sections, leaving the screen blank until another state is bound.
     */
    object Initial : CheckoutSummaryUiState() {
        override fun setupBinding(binding: FragmentCheckoutSummaryBinding) {
            hideAll(binding)
        }
    }

    /**
     * Carries the checkout and payment data together with a callback that is handed this state
     * whenever it is bound.
     */
    data class PaymentInProgress(
        val checkoutInfo: CheckoutInfo,
        val paymentInfo: PaymentInfo,
        val paymentProcessPaymentMethod: PaymentProcessPaymentMethod?,
        val paymentInProgress: (PaymentInProgress) -> Unit
    ) : CheckoutSummaryUiState() {
        override fun setupBinding(binding: FragmentCheckoutSummaryBinding) {
            hideAll(binding)
            val inProgressBinding = binding.inclCheckoutPaymentInProgress
            // Runs on every bind, so binding the same state again invokes the callback again. It
            // fires before the section becomes visible.
            paymentInProgress(this)
            inProgressBinding.root.isVisible = true
            // The order id is turned into a string and used as the format argument, e.g. orderId
            // 42 fills the placeholder with "42".
            inProgressBinding.checkoutItemPaymentInfo.text = inProgressBinding.root.context.getString(
                R.string.Proceeding_Payment_for_order___,
                paymentInfo.orderId.toString()
            )
        }
    }

    /**
     * Lists the order's items as wallet entries and picks a confirmation hint from the order's
     * item type.
     */
    data class PaymentSuccess(val order: Order) : CheckoutSummaryUiState() {
        override fun setupBinding(binding: FragmentCheckoutSummaryBinding) {
            hideAll(binding)
            val successBinding = binding.inclCheckoutPaymentSuccess
            successBinding.root.isVisible = true
            val ordersRepository = DestinationCheckoutEnvironment.current.ordersRepository

            val config = DestinationCheckoutEnvironment.current.configuration()
            val features = config.features

            // Hard cast, so the recycler view must already hold a WalletGroupAdapter; a missing or
            // different adapter throws here.
            val walletItemUiModels = successBinding.recyclerView.adapter as WalletGroupAdapter
            // mapNotNull drops every item for which create returns null, so the wallet list can be
            // shorter than order.items. The feature flags decide which kinds of items are allowed
            // through.
            val items = order.items.mapNotNull {
                WalletItemUiModel.create(
                    order = order,
                    orderItem = it,
                    ordersRepository = ordersRepository,
                    isDepotEnabled = features.depot,
                    isParkingEnabled = features.parking,
                    isCouponEnabled = features.coupon,
                )
            }
            walletItemUiModels.items = items

            // Only the first item's type is checked. An empty order makes firstOrNull return null,
            // which falls through to the tickets message.
            val titleId =
                when (order.items.firstOrNull()?.type) {
                    OrderModelType.ACCESSORIZE -> R.string.Your_credit_card_was_charged_successfully_and_your_order_will_be_processed
                    else -> R.string.Your_credit_card_was_charged_successfully_and_your_tickets_were_registered_to_your_account
                }
            successBinding.checkoutItemTicketHint.text =
                successBinding.root.context.getString(titleId)
        }
    }

    /**
     * Reuses the in-progress section, but its message shows the reference number instead of an
     * order id.
     */
    data class PollingForTicket(val refNo: String) : CheckoutSummaryUiState() {
        override fun setupBinding(binding: FragmentCheckoutSummaryBinding) {
            hideAll(binding)
            val inProgressBinding = binding.inclCheckoutPaymentInProgress
            inProgressBinding.root.isVisible = true
            inProgressBinding.checkoutItemPaymentInfo.text = inProgressBinding.root.context.getString(
                R.string.Printing_Tickets_for_order___,
                refNo
            )
        }
    }

    /**
     * Also reuses the in-progress section, with a fixed message that takes no argument.
     */
    object RequestPaymentInformation : CheckoutSummaryUiState() {
        override fun setupBinding(binding: FragmentCheckoutSummaryBinding) {
            hideAll(binding)
            val inProgressBinding = binding.inclCheckoutPaymentInProgress
            inProgressBinding.root.isVisible = true
            inProgressBinding.checkoutItemPaymentInfo.text = inProgressBinding.root.context.getString(
                R.string.Proceeding_Checkout_
            )
        }
    }

    /**
     * Binding only hides the sections; the order and contracts it carries are not drawn by this
     * method.
     */
    data class BelberoTicketsAvailable(
        val order: Order,
        val contracts: List<Contract>
    ) : CheckoutSummaryUiState() {
        override fun setupBinding(binding: FragmentCheckoutSummaryBinding) {
            hideAll(binding)
        }
    }

    /**
     * Shows only the ticket-not-available section.
     */
    data class TicketsNotAvailable(val refNo: String) : CheckoutSummaryUiState() {
        override fun setupBinding(binding: FragmentCheckoutSummaryBinding) {
            hideAll(binding)
            val inProgressBinding = binding.inclCheckoutPaymentTicketNotAvailable
            inProgressBinding.root.isVisible = true
        }
    }

    /**
     * editing is a var, so isEditing sees changes made after construction, and data-class equality
     * also compares it. isLoading is read at bind time, not when the state is created.
     */
    data class Content(
        val items: List<CheckoutViewItem>,
        val button: CheckoutButton,
        var editing: Boolean,
        val isLoading: () -> Boolean
    ) : CheckoutSummaryUiState() {
        override fun setupBinding(binding: FragmentCheckoutSummaryBinding) {
            hideAll(binding)
            binding.clContentLayout.isVisible = true
            // The pay button container is hidden while isLoading returns true.
            binding.clBottomButtonContainer.isVisible = isLoading() == false
            binding.btnPayNow.setTitleAndSubtitle(
                binding.root.context.getString(button.titleId),
                button.price
            )
            // Safe cast: if the adapter is absent or of another type, the list is not submitted
            // and nothing fails.
            val adapter = binding.checkoutRecyclerView.adapter as? CheckoutSummaryAdapter
            adapter?.submitList(items)

            // Only invalidates the options menu when the view's context is itself an Activity; a
            // wrapped context skips this step.
            val activity = binding.root.context as? Activity
            activity?.invalidateOptionsMenu()
        }
    }

    /**
     * The two back-click flags default to false and are not read in setupBinding.
     */
    data class Error(
        val exception: Exception,
        val showContactSupport: Boolean,
        val showInitOnBackClick: Boolean = false,
        val leaveScreenOnBackClick: Boolean = false
    ) : CheckoutSummaryUiState() {
        override fun setupBinding(binding: FragmentCheckoutSummaryBinding) {
            hideAll(binding)
            binding.inclCheckoutError.root.isVisible = true

            val context = binding.inclCheckoutError.root.context

            // Branches are checked in order, so an exception matching several types gets the text
            // of the first branch it matches.
            val shopErrorText = when (exception) {
                is ErrorWithResource -> context.getString(exception.resId)
                is ShopException -> exception.shopApiError.message
                is ApiException -> {
                    // The fallback covers both cases: a body that is not a ShopApiError, and a
                    // ShopApiError with no localized message.
                    val shopError = exception.body as? ShopApiError
                    shopError?.localizedMessage ?: context.getString(R.string.An_unknown_error_occurred__please_Contact_the_support)
                }
                is PaymentError -> {
                    // Appends the code in parentheses, e.g. message "Declined" with code 5 gives
                    // "Declined (5)".
                    exception.errorMessage + " (${exception.errorCode})"
                }
                is DatatransTransactionError -> {
                    context.getString(exception.errorResource)
                }
                is DatatransConfigError -> {
                    context.getString(R.string.datatransConfigMissing)
                }
                is InitTransactionError -> {
                    context.getString(R.string.initTransactionFailed)
                }
                else -> {
                    context.getString(R.string.An_unknown_error_occurred__please_Contact_the_support)
                }
            }

            binding.inclCheckoutError.itemCheckoutFailureTextViewTitle.text = shopErrorText
            // The contact-support button is shown only when the state asks for it, whatever the
            // error type.
            binding.inclCheckoutError.itemCheckoutFailureButton.isVisible =
                showContactSupport
        }
    }

    /**
     * Hides all five sections. Every state calls this first, so adding a new section means adding
     * it here too.
     */
    fun hideAll(binding: FragmentCheckoutSummaryBinding) {
        binding.clContentLayout.isVisible = false
        binding.inclCheckoutError.root.isVisible = false
        binding.inclCheckoutPaymentInProgress.root.isVisible = false
        binding.inclCheckoutPaymentSuccess.root.isVisible = false
        binding.inclCheckoutPaymentTicketNotAvailable.root.isVisible = false
    }

    /**
     * True only for a Content state whose editing flag is set; every other state reports false.
     */
    val isEditing: Boolean
        get() = (this as? Content)?.editing == true
}
