/*
 * Supplies checkout-contract rows to the list framework. The wrapper reports its view type, claims
 * any ContractUiModel, and inflates the row layout. The ViewHolder builds one styled sentence from
 * string resources. Tapping the row calls item.click(), toggling the switch calls item.check, and
 * the error label follows displayError.
 */
package com.meltero.ada.destinationwidgetsui.screens.contracts

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import cc.belbero.models.ui.ContractUiModel
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.databinding.ListItemCheckoutContractBinding
import com.meltero.ada.destinationwidgetsui.util.span

internal class CheckoutContractListItemWrapper : ListItemHolderWrapper<ContractUiModel, ListItemCheckoutContractBinding> {
    override val type: Int get() = CHECKOUT_CONTRACT_HOLDER_TYPE

    override fun isActualType(item: Any): Boolean = item is ContractUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<ContractUiModel, ListItemCheckoutContractBinding> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemCheckoutContractBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(binding: ListItemCheckoutContractBinding) :
        ListItemViewHolder<ContractUiModel, ListItemCheckoutContractBinding>(binding) {
        override fun bind(item: ContractUiModel) {
            // A null name is replaced by an empty string, so the format argument is never null.
            val acceptTermsText = viewBinding.tvContractName.context.getString(R.string.Accept_Belbero_terms_for, item.name ?: "")
            // The when is exhaustive over Type, so a new Type value needs a branch here. REQUIRED
            // gives the text acceptTerms + " (" + required + ")" + ". " + seeDetails.
            val addedText = when (item.type) {
                ContractUiModel.Type.REQUIRED -> " (" + viewBinding.tvContractName.context.getString(R.string.required) + ")"
                ContractUiModel.Type.OPTIONAL -> " (" + viewBinding.tvContractName.context.getString(R.string.optional) + ")"
                ContractUiModel.Type.INFORMATION -> ""
                ContractUiModel.Type.HIDE -> ""
            }
            val seeDetailsText = viewBinding.tvContractName.context.getString(R.string.See_details)
            val text = "$acceptTermsText$addedText. $seeDetailsText"

            val spannableString = SpannableString(text)
            // INFORMATION and HIDE add an empty suffix, so no bold span is applied for them.
            if(addedText.isNotBlank()) {
                spannableString.span(StyleSpan(Typeface.BOLD), addedText)
            }
            spannableString.span(ForegroundColorSpan(ContextCompat.getColor(viewBinding.tvContractName.context, R.color.primaryFill)), seeDetailsText)

            viewBinding.tvContractName.text = spannableString

            viewBinding.root.setOnClickListener { item.click() }

            // Only INFORMATION hides the switch; HIDE rows still show it.
            viewBinding.scAcceptContract.visibility = if (item.type == ContractUiModel.Type.INFORMATION) View.GONE else View.VISIBLE
            // The old listener is cleared first. Otherwise setting isChecked on a recycled row
            // would call check on the previously bound item with this item's value.
            viewBinding.scAcceptContract.setOnCheckedChangeListener(null)
            viewBinding.scAcceptContract.isChecked = item.isChecked
            viewBinding.scAcceptContract.setOnCheckedChangeListener { _, isChecked ->
                item.check(
                    isChecked
                )
            }

            viewBinding.tvError.visibility = if (item.displayError) View.VISIBLE else View.GONE
        }

    }
}
