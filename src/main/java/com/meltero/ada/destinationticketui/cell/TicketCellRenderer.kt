/*
 * Turns cell view models into Android views by checking each model's runtime type and building the
 * matching custom view. createTicketCellView accepts any object and throws for types it does not
 * know. createAddOnCellViews works over the closed set of add-on cell models. Each branch builds
 * the view and then assigns its viewModel inside apply, and in the cell views shown here that
 * assignment is what fills the UI.
 */
package com.meltero.ada.destinationticketui.cell

import android.content.Context
import android.view.View
import com.meltero.ada.destinationticketui.cell.ui.AdditionalInfoPickerView
import com.meltero.ada.destinationticketui.cell.ui.TicketAddOnPriceView
import com.meltero.ada.destinationticketui.cell.ui.TicketAddOnTotalPriceView
import com.meltero.ada.destinationticketui.cell.ui.TicketAddOnView
import com.meltero.ada.destinationticketui.cell.ui.TicketDefaultPriceView
import com.meltero.ada.destinationticketui.cell.ui.TicketHeaderView
import com.meltero.ada.destinationticketui.cell.ui.TicketPriceWithSale
import com.meltero.ada.destinationticketui.cell.ui.TicketPropertyDecimalStepperView
import com.meltero.ada.destinationticketui.cell.ui.TicketPropertyPickerView
import com.meltero.ada.destinationticketui.cell.ui.TicketPropertySwitchView
import com.meltero.ada.destinationticketui.cell.ui.TicketPropertyTextView
import com.meltero.ada.destinationticketui.cell.ui.TicketPropertyValueStepperView
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketAddOnCellViewModel
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketAdditionalInfoViewModel
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketHeaderIconViewModel
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketPropertyDecimalStepperViewModel
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketPropertyPickerViewModel
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketPropertySwitchViewModel
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketPropertyTextViewModel
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketPropertyValueStepperViewModel

class TicketCellRenderer {
    /**
     * Branches are tested from top to bottom and the first matching type wins, so a model that is
     * an instance of two listed types gets the view of the earlier branch.
     */
    fun createTicketCellView(
        context: Context,
        viewModel: Any
    ): View =
        when (viewModel) {
            is TicketPropertyPickerViewModel -> {
                // The view is built with the context alone and receives its model through the
                // viewModel property afterwards.
                TicketPropertyPickerView(context).apply {
                    this.viewModel = viewModel
                }
            }

            is TicketAdditionalInfoViewModel -> {
                AdditionalInfoPickerView(context).apply {
                    this.viewModel = viewModel
                }
            }

            is TicketHeaderIconViewModel -> {
                TicketHeaderView(context).apply {
                    this.viewModel = viewModel
                }
            }

            is TicketPropertySwitchViewModel -> {
                TicketPropertySwitchView(context).apply {
                    this.viewModel = viewModel
                }
            }

            is TicketPropertyDecimalStepperViewModel -> {
                TicketPropertyDecimalStepperView(context).apply {
                    this.viewModel = viewModel
                }
            }

            is TicketPropertyValueStepperViewModel -> {
                TicketPropertyValueStepperView(context).apply {
                    this.viewModel = viewModel
                }
            }

            is TicketPropertyTextViewModel -> {
                TicketPropertyTextView(context).apply {
                    this.viewModel = viewModel
                }
            }

            else -> {
                // Any other type fails at once. For example, passing a String raises an
                // IllegalArgumentException reading "String is not supported by
                // TicketCellRenderer".
                throw IllegalArgumentException("${viewModel::class.java.simpleName} is not supported by TicketCellRenderer")
            }
        }

    /**
     * Returns one view per add-on cell model, choosing the view class from the model's subtype.
     */
    fun createAddOnCellViews(
        context: Context,
        addOnCellViewModel: TicketAddOnCellViewModel
    ): View =
        when (addOnCellViewModel) {
            is TicketAddOnCellViewModel.Default -> {
                TicketDefaultPriceView(context).apply {
                    viewModel = addOnCellViewModel
                }
            }

            is TicketAddOnCellViewModel.AddOnPrice -> {
                TicketAddOnPriceView(context).apply {
                    viewModel = addOnCellViewModel
                }
            }

            is TicketAddOnCellViewModel.AddOn -> {
                // AddOn goes to TicketAddOnView, while AddOnPrice goes to TicketAddOnPriceView,
                // which shows an icon, an info text and a price string.
                TicketAddOnView(context).apply {
                    viewModel = addOnCellViewModel
                }
            }

            is TicketAddOnCellViewModel.TicketAddOnTotal -> {
                TicketAddOnTotalPriceView(context).apply {
                    viewModel = addOnCellViewModel
                }
            }

            is TicketAddOnCellViewModel.PriceWithSale -> {
                TicketPriceWithSale(context).apply {
                    viewModel = addOnCellViewModel
                }
            }
        }
}
