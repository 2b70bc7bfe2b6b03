/*
 * Shows the items of a SingleSelectRow as a single-choice list of inflated check-box rows, plus a
 * separate view that declines all of them. Assigning singleSelectRow rebuilds the list. Tapping an
 * item or the decline view updates two shared fields, selectedItem and ignoreItems, and notifies
 * the row's change observer. getRowValue and validateField both read those fields, so the row
 * counts as answered once an item is chosen or the decline view was tapped. Disabled items are
 * drawn greyed and make a warning block visible.
 */
package com.meltero.ada.destinationbaseui.form.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationbaseui.databinding.AdvantagesFromRowBinding
import com.meltero.ada.destinationbaseui.databinding.FormRowCheckBoxBinding
import com.meltero.ada.destinationbaseui.form.SingleSelectRow
import com.meltero.ada.destinationresources.R
import android.widget.LinearLayout

class SingleSelectFromRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FormRowUi {

    /**
     * Inflates into this layout itself; the first access happens in init, so the views exist
     * before any listener or setter runs.
     */
    private val binding by lazy { AdvantagesFromRowBinding.inflate(LayoutInflater.from(context), this) }

    var singleSelectRow: SingleSelectRow? = null
        set(value) {
            field = value
            // Every assignment rebuilds the item views, including null, which leaves the container
            // empty.
            this.resetItems()
        }

    /**
     * Holds one binding per built item, in item order, so a tap can uncheck every other box.
     */
    private val itemBindings = mutableListOf<FormRowCheckBoxBinding>()
    private var selectedItem: SingleSelectRow.Item? = null
    private var ignoreItems: Boolean = false

    /**
     * Checks run in order: with no row the value is valid with an empty id, a chosen item wins
     * over the decline flag, and only when neither holds is the value invalid.
     */
    override fun getRowValue(): FormRowUi.FormRowValue {
        val singleSelectRow = this.singleSelectRow
        if (singleSelectRow == null) {
            return FormRowUi.FormRowValue.ValidRowValue("", null)
        } else if (selectedItem != null) {
            return FormRowUi.FormRowValue.ValidRowValue(singleSelectRow.id, selectedItem)
        } else if (ignoreItems) {
            // Declining reports this fixed id with no value instead of the row's id.
            return FormRowUi.FormRowValue.ValidRowValue("ignorePriceAdvantage", null)
        }

        return FormRowUi.FormRowValue.InvalidRowValue(singleSelectRow.id)
    }

    override fun validateField() {
        // The error text shows only when the user has neither picked an item nor tapped the
        // decline view.
        binding.tvErrorMessage.visibility = if (selectedItem == null && !ignoreItems) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    init {
        orientation = VERTICAL
        // Declining clears the selection and unchecks every box before it tells the observer, so a
        // listener reading getRowValue sees the declined state.
        binding.tvNotUseAdvantages.setOnClickListener {
            ignoreItems = true
            selectedItem = null
            itemBindings.forEach {
                it.rbSelected.isChecked = false
            }
            singleSelectRow?.changeObserver?.formRowValueChanged()
            singleSelectRow?.ignoreVariants?.invoke()
        }
    }

    private fun resetItems() {
        binding.llItemContainer.removeAllViews()
        itemBindings.clear()
        var disabledItemFound = false
        singleSelectRow?.items?.forEach { item ->
            val itemBinding = FormRowCheckBoxBinding.inflate(LayoutInflater.from(context), binding.llItemContainer, true)
            itemBindings.add(itemBinding)

            // A disabled item is drawn in the descriptive text colour and turns on the warning
            // block below the list.
            if (!item.isEnabled) {
                itemBinding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.textDescriptive))
                disabledItemFound = true
            }
            itemBinding.rbSelected.isEnabled = item.isEnabled
            itemBinding.root.isEnabled = item.isEnabled

            itemBinding.rbSelected.isChecked = item.isSelected
            // A preselected item becomes the current choice; if several items are marked selected,
            // the last one in the list wins.
            if (item.isSelected) {
                selectedItem = item
            }

            itemBinding.tvTitle.text = item.text

            itemBinding.root.setOnClickListener {
                itemBindings.forEach {
                    // Only the tapped row's box ends up checked; all the others are cleared.
                    it.rbSelected.isChecked = it == itemBinding
                    selectedItem = item
                    ignoreItems = false
                    validateField()
                    singleSelectRow?.changeObserver?.formRowValueChanged()
                }
            }
        }
        binding.flWarningMessage.visibility = if (disabledItemFound) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
