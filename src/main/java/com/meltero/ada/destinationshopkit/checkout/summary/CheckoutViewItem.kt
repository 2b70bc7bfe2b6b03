/*
 * Defines the closed set of row models a checkout summary list can hold, from headers and product
 * rows to payment choices, addresses, terms and spacers. Because the hierarchy is sealed, a when
 * over CheckoutViewItem can cover every row kind without an else branch.
 */
package com.meltero.ada.destinationshopkit.checkout.summary

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.payment.model.PaymentProcessPaymentMethod

sealed class CheckoutViewItem {

    data class Header(
        val titleId: Int,
        val buttonTitleId: Int,
        val buttonVisible: Boolean
    ) : CheckoutViewItem()

    data class Product(
        val id: String,
        val title: XMLText,
        val subtitle: XMLText,
        val price: String?,
        val selectable: Boolean,
        val selected: Boolean,
        val nestedProduct: Boolean,
        val background: Int = R.drawable.default_fill_rectangle
    ) : CheckoutViewItem() {

        /**
         * True only for a plain Text subtitle whose text is empty; any other XMLText kind counts
         * as non-empty, even if it shows nothing.
         */
        val isSubtitleEmpty: Boolean
            get() = if (subtitle is XMLText.Text) subtitle.text.isEmpty() else false

    }

    data class ProductSummary(
        val titleId: Int,
        val price: String,
        val tax: String
    ) : CheckoutViewItem()

    data class PaymentOption(
        val image: Int,
        val title: XMLText,
        val subtitle: XMLText,
        val isSelected: Boolean,
        val paymentOption: PaymentProcessPaymentMethod,
        val index: Int = 0,
        val background: Int = R.drawable.default_fill_rectangle
    ) : CheckoutViewItem() {

        /**
         * Built from the string forms of title and subtitle, so two options with the same texts
         * get the same id whatever their image, index or selection.
         */
        val id: Int
            get() = "$title$subtitle".hashCode()

    }

    data class TitleAndPrice(
        val title: XMLText,
        val price: XMLText,
        val isSubtotal: Boolean = false
    ) : CheckoutViewItem()

    data class Discount(
        val title: XMLText,
        val subtitle: XMLText,
        val price: XMLText
    ) : CheckoutViewItem()

    object ApplyCoupon : CheckoutViewItem()

    /**
     * Both subclasses pass their own text up as address, so code can read address without checking
     * which kind it holds.
     */
    sealed class Address(val address: XMLText) : CheckoutViewItem() {
        data class Billing(val billingAddress: XMLText) : Address(address = billingAddress)
        data class Shipping(val shippingAddress: XMLText) : Address(address = shippingAddress)
    }

    data class TermsOrPrivacy(
        val id: String,
        val required: Boolean,
        val html: String,
        val accepted: Boolean,
        val index: Int = 0,
        val background: Int = R.drawable.default_fill_rectangle
    ) : CheckoutViewItem()

    /**
     * The default comes from 8.getDpInPx(), evaluated each time a Separator is built without a
     * size.
     */
    data class Separator(
        val size: Int = 8.getDpInPx()
    ) : CheckoutViewItem()

}
