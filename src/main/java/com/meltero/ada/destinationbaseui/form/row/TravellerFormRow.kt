/*
 * Renders one traveller as a form row with initials, name, a description line, guest-card chips
 * and a right-hand control that depends on the mode: a radio button, a check box, a delete icon or
 * an arrow. Assigning travellerRow is the entry point: its setter fills the views, then rebuilds
 * the chips, applies the mode and writes the description. While the view is attached, two
 * callbacks on the row's observable mode and selected-id set keep the controls current. They are
 * registered on whichever row is set at attach time. Taps and long presses go to the row's
 * selectedDelegate.
 */
package com.meltero.ada.destinationbaseui.form.row

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.Observable
import com.meltero.ada.destinationbaseui.databinding.FormRowTravellerBinding
import com.meltero.ada.destinationbaseui.databinding.ItemTravellerTagBinding
import com.meltero.ada.destinationbaseui.form.row.TravellerRow.Mode.DISPLAY
import com.meltero.ada.destinationbaseui.form.row.TravellerRow.Mode.EDIT
import com.meltero.ada.destinationbaseui.form.row.TravellerRow.Mode.SELECTION_MULTIPLE
import com.meltero.ada.destinationbaseui.form.row.TravellerRow.Mode.SELECTION_SINGLE
import com.meltero.ada.destinationbaseui.util.addRipple
import com.meltero.ada.destinationresources.R

class TravellerFormRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), FormRowUi {

    /**
     * A null value clears the initials and name and leaves both controls unchecked.
     */
    var travellerRow: TravellerRow? = null
        set(value) {
            field = value
            binding.travellerRowUserIcon.initials = value?.userInitials
            binding.travellerRowTextViewUserName.text = value?.userName

            // Making the controls non-clickable turns them into indicators, so a tap falls through
            // to this view's click listener, which asks the delegate to select the row.
            binding.travellerRowRadioButton.isClickable = false
            // Comparing with true turns a missing row into false.
            binding.travellerRowRadioButton.isChecked = value?.isSelected() == true
            binding.travellerRowCheckBox.isClickable = false
            binding.travellerRowCheckBox.isChecked = value?.isSelected() == true

            // Each of the three helpers reads the field assigned above, so the field must be set
            // before they run.
            updateGuestCards()
            applyModeUiChange()
            createDescriptionRow()
        }

    /**
     * The red is resolved lazily and shared by the missing-properties text and the delete icon
     * tint.
     */
    private val colorRed by lazy { ContextCompat.getColor(context, R.color.dangerFill) }


    /**
     * attachToParent is true, so the layout's children are added directly to this
     * ConstraintLayout.
     */
    private val binding = FormRowTravellerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The drawable is built once per view and reused by every SELECTED chip. It is null when
     * getDrawable returns null.
     */
    private val chipDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_radio_selected)?.let {
            val unwrappedDrawable = it
            val wrappedDrawable: Drawable = DrawableCompat.wrap(unwrappedDrawable)
            DrawableCompat.setTint(
                unwrappedDrawable,
                ContextCompat.getColor(context, R.color.primaryFillSelected)
            )
            wrappedDrawable
        }
    }

    init {
        // Selection is routed through the delegate rather than toggled here. With no row set, a
        // tap does nothing.
        setOnClickListener {
            travellerRow?.apply {
                selectedDelegate.selectedRow(id)
            }
        }

        setOnLongClickListener {
            travellerRow?.selectedDelegate?.onRowLongPress()
            // Returning true consumes the long press.
            true
        }

        addRipple()
    }

    /**
     * Any change to mode re-runs the whole mode layout; propertyId is ignored.
     */
    private val modeChangeListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            applyModeUiChange()
        }
    }

    /**
     * Both controls are updated, including the hidden one, so that whichever becomes visible after
     * a mode switch already shows the current selection.
     */
    private val selectChangeListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            binding.travellerRowRadioButton.isChecked =
                travellerRow?.isSelected() == true
            binding.travellerRowCheckBox.isChecked =
                travellerRow?.isSelected() == true
        }
    }

    /**
     * Only one line is shown, and missing properties take priority. For example, missing ["Email",
     * "Phone"] formats Missing___ with "Email, Phone" in red. Otherwise a non-empty description is
     * shown in the descriptive colour; otherwise the view is set to GONE.
     */
    private fun createDescriptionRow() {
        when {
            !travellerRow?.missingProperties.isNullOrEmpty() -> {
                binding.travellerRowTextViewDescription.text =
                    context.getString(
                        R.string.Missing___,
                        travellerRow?.missingProperties?.joinToString(", ") ?: ""
                    )
                binding.travellerRowTextViewDescription.setTextColor(colorRed)

            }
            !travellerRow?.description.isNullOrEmpty() -> {
                binding.travellerRowTextViewDescription.text =
                    travellerRow?.description
                binding.travellerRowTextViewDescription.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.textDescriptive
                    )
                )
            }
            else -> {

                binding.travellerRowTextViewDescription.visibility = GONE
            }
        }
    }

    private fun applyModeUiChange() {
        // Nothing changes when either the row or its mode value is null.
        travellerRow?.let { row ->
            row.mode.get()?.let { mode ->

                binding.travellerRowRadioButton.visibility = when (mode == SELECTION_SINGLE) {
                    true -> VISIBLE
                    false -> GONE
                }

                binding.travellerRowCheckBox.visibility = when (mode == SELECTION_MULTIPLE) {
                    true -> VISIBLE
                    false -> GONE
                }

                binding.travellerRowRightIcon.visibility =
                    when (mode == SELECTION_SINGLE || mode == SELECTION_MULTIPLE) {
                        true -> GONE
                        false -> VISIBLE
                    }

                when (mode) {
                    EDIT -> {
                        // A deletable row gets a red minus that deletes by row id. Otherwise the
                        // icon is hidden and its listener removed, so no stale delete action
                        // survives.
                        when (row.isAllowedToBeDeleted) {
                            true -> {
                                binding.travellerRowRightIcon.setImageResource(R.drawable.ic_minus)
                                binding.travellerRowRightIcon.imageTintList =
                                    ColorStateList.valueOf(colorRed)
                                binding.travellerRowRightIcon.setOnClickListener {
                                    row.selectedDelegate.deleteRow(row.id)
                                }
                            }
                            false -> {
                                binding.travellerRowRightIcon.visibility = GONE
                                binding.travellerRowRightIcon.setOnClickListener(null)
                            }
                        }
                    }
                    DISPLAY -> {
                        binding.travellerRowRightIcon.setImageResource(R.drawable.ic_arrow_right)
                        // Drops the red tint and the delete action that EDIT mode may have left.
                        binding.travellerRowRightIcon.imageTintList = null
                        binding.travellerRowRightIcon.setOnClickListener(null)
                        binding.travellerRowRightIcon.isClickable = false
                    }
                    // The selection is re-read so the control shown for this mode matches the
                    // current selectedIds.
                    SELECTION_SINGLE -> {
                        binding.travellerRowRadioButton.isChecked = row.isSelected()
                    }
                    SELECTION_MULTIPLE -> {
                        binding.travellerRowCheckBox.isChecked = row.isSelected()
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        travellerRow?.apply {
            // The callbacks are added only while attached, and onDetachedFromWindow removes them,
            // so the observables stop calling back into a detached view.
            mode.addOnPropertyChangedCallback(modeChangeListener)
            selectedDelegate.selectedIds.addOnPropertyChangedCallback(selectChangeListener)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        travellerRow?.apply {
            mode.removeOnPropertyChangedCallback(modeChangeListener)
            selectedDelegate.selectedIds.removeOnPropertyChangedCallback(selectChangeListener)
        }
    }

    override fun validateField() {
        // Nothing to validate for this row
    }

    /**
     * In the selection modes the value is the row id plus the visible control's checked state; for
     * example, a ticked SELECTION_MULTIPLE row "t1" gives ValidRowValue("t1", true). Other modes
     * give the id with a null value. With no row set, the result has an empty id and a null value.
     */
    override fun getRowValue(): FormRowUi.FormRowValue =
        travellerRow?.let {
            when (it.mode.get()) {
                SELECTION_SINGLE -> FormRowUi.FormRowValue.ValidRowValue(
                    it.id,
                    binding.travellerRowRadioButton.isChecked
                )
                SELECTION_MULTIPLE -> FormRowUi.FormRowValue.ValidRowValue(
                    it.id,
                    binding.travellerRowCheckBox.isChecked
                )
                else -> FormRowUi.FormRowValue.ValidRowValue(it.id, null)
            }
        } ?: FormRowUi.FormRowValue.ValidRowValue("", null)

    private fun updateGuestCards() {
        // Chips are rebuilt from scratch on each assignment, and the group is hidden when the card
        // list is null or empty.
        binding.chipGroup.removeAllViews()
        binding.chipGroup.isVisible = !travellerRow?.guestCards.isNullOrEmpty()

        travellerRow?.guestCards?.forEach { item ->
            val itemBinding = ItemTravellerTagBinding.inflate(
                LayoutInflater.from(context),
                binding.chipGroup,
                true
            )
            itemBinding.chip.text = item.label
            // Chips are disabled for DISABLED and NOT_AVAILABLE cards.
            itemBinding.chip.isEnabled = item.state != TravellerRow.GuestCard.State.DISABLED &&
                    item.state != TravellerRow.GuestCard.State.NOT_AVAILABLE
            // Only SELECTED cards get the primary fill, light text and check icon. Other chips are
            // freshly inflated, so they keep the item layout's defaults.
            if (item.state == TravellerRow.GuestCard.State.SELECTED) {
                itemBinding.chip.setChipBackgroundColorResource(R.color.primaryFill)
                itemBinding.chip.setTextColor(ContextCompat.getColor(context, R.color.textLight))
                itemBinding.chip.chipIcon = chipDrawable
            }
        }
    }

    /**
     * The result is false when selectedIds holds null or lacks this row's id.
     */
    private fun TravellerRow.isSelected() = selectedDelegate.selectedIds.get()?.contains(id) ?: false
}
