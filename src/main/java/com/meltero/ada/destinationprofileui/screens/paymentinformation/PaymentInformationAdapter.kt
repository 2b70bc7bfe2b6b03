/*
 * Builds the rows of a payment settings list for a RecyclerView: an optional billing address
 * section, the user's payment options separated by dividers, and a closing add-payment row.
 * setUserInfo flattens a user and options into sealed PaymentInformation items and submits them.
 * getItemViewType maps each item to a layout id, which onCreateViewHolder inflates through data
 * binding. onBindViewHolder attaches view models and click listeners that report a PaymentOption
 * action to itemClickListener. editMode is shared state: setting it rewrites the current rows, and
 * setUserInfo copies it into newly built option rows, while onViewRecycled clears listeners before
 * reuse.
 */
package com.meltero.ada.destinationprofileui.screens.paymentinformation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationprofileui.R
import com.meltero.ada.destinationprofileui.databinding.ItemPaymentInformationAddBillingMethodBinding
import com.meltero.ada.destinationprofileui.databinding.ItemPaymentInformationBillingAddressBinding
import com.meltero.ada.destinationprofileui.databinding.ItemPaymentInformationHeaderBinding
import com.meltero.ada.destinationprofileui.databinding.ItemPaymentInformationMethodBinding
import com.meltero.ada.destinationshopkit.payment.model.PaymentOption
import com.meltero.ada.destinationshopkit.util.icon
import com.meltero.ada.destinationshopkit.util.subTitle
import com.meltero.ada.destinationshopkit.util.title
import com.meltero.ada.destinationuser.model.Address
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.util.isValid
import com.meltero.ada.destinationuser.util.localizedCountryName
import java.util.Locale

/**
 * The context is used only to resolve the header and add-billing-address strings; when
 * hideBillingAddress is true the billing header, address row and their divider are never built, so
 * a null customer is accepted.
 */
class PaymentInformationAdapter(
        private val context: Context,
        private val hideBillingAddress: Boolean
) : ListAdapter<PaymentInformationAdapter.PaymentInformation, BindingViewHolder>(PaymentInformationDiffCallback()) {

    var editMode = false
        set(value) {
            field = value
            // Only option rows are copied with the new flag; all other rows are reused as they
            // are. Before the first setUserInfo the current list is empty, so this only records
            // the value for setUserInfo to apply later.
            val newList = currentList.map {
                if (it is PaymentInformation.PaymentOptionViewModel) {
                    it.copy(isEditing = value)
                } else {
                    it
                }
            }

            submitList(newList)
        }

    /**
     * When no listener is set, taps on rows and delete icons do nothing.
     */
    var itemClickListener: ItemClickListener? = null

    fun setUserInfo(customer: User?, paymentOptions: List<PaymentOption>) {
        // The billing address section needs a customer unless it is hidden
        if (customer == null && !hideBillingAddress) {
            // Returns without submitting anything, so whatever list was shown before stays on
            // screen.
            return
        }

        val list = mutableListOf<PaymentInformation>()
        list.add(PaymentInformation.DividerViewModel)
        if (!hideBillingAddress) {
            // A missing address, or one that fails isValid, falls back to the same row type
            // carrying the add-billing-address prompt as its text.
            val billingInfo = customer?.billingAddress?.takeIf(Address::isValid)?.let {
                PaymentInformation.BillingAddressViewModel(it)
            } ?: PaymentInformation.BillingAddressViewModel(context.getString(com.meltero.ada.destinationresources.R.string.Add_Billing_Address))
            list.add(PaymentInformation.HeaderViewModel(context.getString(com.meltero.ada.destinationresources.R.string.Billing_Address)))
            list.add(billingInfo)
            list.add(PaymentInformation.DividerViewModel)
        }

        // Each row starts with isDefault false, and the current editMode is copied in so rows
        // built after a toggle match it.
        val models = paymentOptions.map { it.asPaymentOptionViewModel().copy(isEditing = editMode) }

        // With no options no section dividers are added, and the add-payment row follows the
        // billing section directly.
        if (models.isNotEmpty()) list.add(PaymentInformation.PaymentSectionDivider)

        // Example with two options and the billing section shown: divider, header, address,
        // divider, section divider, option, option divider, option, section divider, add-payment,
        // ten rows in all.
        models.forEachIndexed { index, model ->
            list.add(model)
            // Every option but the last is followed by a padded divider; the last one closes the
            // section with a full-width divider.
            if (index < models.size - 1) list.add(PaymentInformation.PaymentOptionDivider)
            else list.add(PaymentInformation.PaymentSectionDivider)
        }
        list.add(PaymentInformation.AddPaymentViewModel)

        submitList(list)
    }

    /**
     * Layout resource ids double as view types, which lets onCreateViewHolder inflate the viewType
     * value directly without a second lookup table.
     */
    @LayoutRes
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PaymentInformation.HeaderViewModel -> {
                R.layout.item_payment_information_header
            }
            is PaymentInformation.DividerViewModel -> {
                R.layout.viewholder_settings_divider
            }
            is PaymentInformation.BillingAddressViewModel -> {
                R.layout.item_payment_information_billing_address
            }
            is PaymentInformation.AddPaymentViewModel -> {
                R.layout.item_payment_information_add_billing_method
            }
            is PaymentInformation.PaymentOptionViewModel -> {
                R.layout.item_payment_information_method
            }
            is PaymentInformation.PaymentOptionDivider -> {
                R.layout.item_divider_width_padding
            }
            is PaymentInformation.PaymentSectionDivider -> {
                R.layout.item_full_width_divider
            }
            is PaymentInformation.PaymentMethodHint -> {
                R.layout.item_payment_information_method_hint
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes viewType: Int): BindingViewHolder {
        // attachToRoot is false because the RecyclerView adds the inflated view to the parent
        // itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind {
            // Each cast relies on getItemViewType having picked the layout that produced this
            // binding type; divider and hint rows have no branch and need no binding work here.
            when (it) {
                is ItemPaymentInformationBillingAddressBinding -> {
                    it.viewModel = getItem(position) as PaymentInformation.BillingAddressViewModel
                    it.root.setOnClickListener {
                        itemClickListener?.onItemSelected(PaymentInformation.PaymentOption.BillingAddress)
                    }
                }
                is ItemPaymentInformationAddBillingMethodBinding -> {
                    it.root.setOnClickListener {
                        itemClickListener?.onItemSelected(PaymentInformation.PaymentOption.AddPayment)
                    }
                }
                is ItemPaymentInformationMethodBinding -> {
                    val viewModel = getItem(position) as PaymentInformation.PaymentOptionViewModel
                    // Uses the adapter's current editMode rather than the row's isEditing, and
                    // further requires the method to be editable; otherwise no delete listener is
                    // set here.
                    val isEditMode = editMode && viewModel.option.method.isEditable
                    it.viewModel = viewModel
                    if (isEditMode) it.itemPaymentMethodImageViewDelete.setOnClickListener {
                        itemClickListener?.onItemSelected(PaymentInformation.PaymentOption.DeleteOption(viewModel.option))
                    }
                }
                is ItemPaymentInformationHeaderBinding -> {
                    it.viewModel = getItem(position) as PaymentInformation.HeaderViewModel
                }
            }
        }
    }

    /**
     * Listeners are cleared so a reused view cannot fire an action captured for its earlier row,
     * and the binding is unbound and flushed before the view is handed back.
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        val binding = holder.binding
        when (binding) {
            is ItemPaymentInformationBillingAddressBinding -> {
                binding.root.setOnClickListener(null)
            }
            is ItemPaymentInformationAddBillingMethodBinding -> {
                binding.root.setOnClickListener(null)
            }
            is ItemPaymentInformationMethodBinding -> {
                binding.root.setOnClickListener(null)
                binding.itemPaymentMethodImageViewDelete.setOnClickListener(null)
            }
        }
        binding.unbind()
        binding.executePendingBindings()
        super.onViewRecycled(holder)
    }

    /**
     * Icon, title and subtitle come from extension properties on the payment option, and the
     * original option is kept so delete actions can report it.
     */
    private fun PaymentOption.asPaymentOptionViewModel() = PaymentInformation.PaymentOptionViewModel(icon, title, subTitle, false, this)

    sealed class PaymentInformation {
        data class HeaderViewModel(val title: String) : PaymentInformation() {
            /**
             * Uppercased once at construction with the default locale current at that moment.
             */
            val upperCaseTitle = title.uppercase(Locale.getDefault())
        }

        object DividerViewModel : PaymentInformation()

        data class BillingAddressViewModel(val billingInformation: String) : PaymentInformation() {
            /**
             * Formats the address as three lines: street, then postcode and city separated by a
             * space, then the localized country name.
             */
            constructor(address: Address) : this(
                    "${address.street}\n" +
                            "${address.postcode} ${address.city}\n" +
                            "${address.localizedCountryName}")
        }

        object AddPaymentViewModel : PaymentInformation()

        data class PaymentOptionViewModel(@DrawableRes val icon: Int,
                                          val title: String,
                                          val info: XMLText,
                                          val isDefault: Boolean,
                                          val option: com.meltero.ada.destinationshopkit.payment.model.PaymentOption,
                                          val isEditing: Boolean = false) : PaymentInformation()

        object PaymentOptionDivider : PaymentInformation()

        object PaymentSectionDivider : PaymentInformation()

        object PaymentMethodHint : PaymentInformation()

        // Actions passed to the listener; DeleteOption and Option carry the payment option they
        // refer to.
        sealed class PaymentOption {
            object AddPayment : PaymentOption()
            object BillingAddress : PaymentOption()
            data class DeleteOption(val option: com.meltero.ada.destinationshopkit.payment.model.PaymentOption) : PaymentOption()
            data class Option(val option: com.meltero.ada.destinationshopkit.payment.model.PaymentOption) : PaymentOption()
        }
    }

    /**
     * Receives every row action from this adapter, one call per tap.
     */
    interface ItemClickListener {
        fun onItemSelected(paymentOption: PaymentInformation.PaymentOption)
    }
}
