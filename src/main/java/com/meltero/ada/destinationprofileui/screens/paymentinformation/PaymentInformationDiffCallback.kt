/*
 * Tells RecyclerView's DiffUtil how to match and compare the adapter's PaymentInformation rows
 * when a new list arrives. Identity rests only on which subtype a row is, and content falls to the
 * rows' own equals, which DiffUtil checks only for pairs that areItemsTheSame accepted.
 */
package com.meltero.ada.destinationprofileui.screens.paymentinformation

import androidx.recyclerview.widget.DiffUtil

class PaymentInformationDiffCallback : DiffUtil.ItemCallback<PaymentInformationAdapter.PaymentInformation>() {

    override fun areItemsTheSame(
        oldItem: PaymentInformationAdapter.PaymentInformation,
        newItem: PaymentInformationAdapter.PaymentInformation
    ): Boolean {
        // With no else branch, this when must cover every PaymentInformation subtype, so a new
        // subtype needs a branch here to compile. Fields are never compared: any
        // PaymentOptionViewModel matches any other, letting DiffUtil pair them as a change rather
        // than a remove and insert.
        return when (oldItem) {
            is PaymentInformationAdapter.PaymentInformation.HeaderViewModel ->
                newItem is PaymentInformationAdapter.PaymentInformation.HeaderViewModel
            is PaymentInformationAdapter.PaymentInformation.DividerViewModel ->
                newItem is PaymentInformationAdapter.PaymentInformation.DividerViewModel
            is PaymentInformationAdapter.PaymentInformation.BillingAddressViewModel ->
                newItem is PaymentInformationAdapter.PaymentInformation.BillingAddressViewModel
            is PaymentInformationAdapter.PaymentInformation.AddPaymentViewModel ->
                newItem is PaymentInformationAdapter.PaymentInformation.AddPaymentViewModel
            is PaymentInformationAdapter.PaymentInformation.PaymentOptionViewModel ->
                newItem is PaymentInformationAdapter.PaymentInformation.PaymentOptionViewModel
            is PaymentInformationAdapter.PaymentInformation.PaymentOptionDivider ->
                newItem is PaymentInformationAdapter.PaymentInformation.PaymentOptionDivider
            is PaymentInformationAdapter.PaymentInformation.PaymentSectionDivider ->
                newItem is PaymentInformationAdapter.PaymentInformation.PaymentSectionDivider
            is PaymentInformationAdapter.PaymentInformation.PaymentMethodHint ->
                newItem is PaymentInformationAdapter.PaymentInformation.PaymentMethodHint
        }
    }

    override fun areContentsTheSame(
        oldItem: PaymentInformationAdapter.PaymentInformation,
        newItem: PaymentInformationAdapter.PaymentInformation
    ): Boolean {
        // Equal rows stay as they are; unequal ones are rebound as an item change.
        return oldItem == newItem
    }

}
