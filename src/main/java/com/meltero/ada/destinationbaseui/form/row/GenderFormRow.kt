/*
 * Shows a form row where the user picks one of two genders with a pair of image buttons, and
 * mirrors the pick as a text label. The constructor hands a horizontal container to BaseRow as its
 * content, and init fills it with the label and the button group, applies the row configuration
 * and preselects any gender already set on genderRow. A click selects one button, clears the
 * other, updates the label and notifies genderRow.changeObserver. getRowValue reads the selection
 * back from the buttons' isSelected flags, and that read is also what marks the input valid and
 * refreshes the validation icon.
 */
package com.meltero.ada.destinationbaseui.form.row

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationbaseui.form.GenderRow
import com.meltero.ada.destinationbaseui.form.GenderRow.FormRowGender
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationresources.R

internal class GenderFormRow @JvmOverloads constructor(
    private val genderRow: GenderRow,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseRow(genderView(context), context, attrs, defStyleAttr) {
    private var isValidInput = false

    private val genderTextView by lazy {
        TextView(context).apply {
            hint = genderRow.placeholder?.asString(context)
            // The hint is built from the placeholder text. The asterisk is added only when that
            // text is non-empty and the row is required: placeholder "Gender" on a required row
            // gives "Gender*", while no placeholder gives an empty hint with no asterisk.
            hint = buildString {
                genderRow.placeholder?.asString(context)?.let { append(it) }
                if (isNotEmpty() && genderRow.required) append("*")
            }

            setTextColor(ContextCompat.getColor(context, android.R.color.black))
            setTextSize(COMPLEX_UNIT_SP, 15F)
            setPadding(3.getDpInPx(), 0, 0, 0)
            // A weight of 1 lets the label take the free width, so the toggle group, with weight
            // 0, sits at its own size at the end of the row.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
        }
    }

    /**
     * Building this group on first access also builds both buttons and attaches the shared click
     * listener to them. That first access happens in init.
     */
    private val toggleGroup by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL

            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0f
            )

            addView(buttonMale)
            addView(buttonFemale)
            buttonMale.setOnClickListener(buttonClickListener)
            buttonFemale.setOnClickListener(buttonClickListener)
        }
    }

    /**
     * This is a plain property rather than lazy, and it is declared before init, so it is already
     * set when init first touches toggleGroup and attaches it. The listener keeps at most one
     * button selected, and it notifies the observer only after the selection and label are
     * updated.
     */
    private val buttonClickListener = View.OnClickListener {
        it.isSelected = true
        if (it == buttonMale) {
            buttonFemale.isSelected = false
            genderTextView.text = context.getString(R.string.Male)
        } else {
            buttonMale.isSelected = false
            genderTextView.text = context.getString(R.string.Female)
        }
        genderRow.changeObserver.formRowValueChanged()
    }

    private val buttonMale by lazy {
        ImageButton(context).apply {
            // The tints are colour state lists, so they resolve against each button's current
            // state, which includes the isSelected flag set on click.
            backgroundTintList = ContextCompat.getColorStateList(context, R.color.gender_button_bg_color)
            imageTintList = ContextCompat.getColorStateList(context, R.color.gender_button_icon_color)
            setBackgroundResource(R.drawable.bg_gender_left)
            setImageResource(R.drawable.ic_male)
        }
    }

    private val buttonFemale by lazy {
        ImageButton(context).apply {
            backgroundTintList = ContextCompat.getColorStateList(context, R.color.gender_button_bg_color)
            imageTintList = ContextCompat.getColorStateList(context, R.color.gender_button_icon_color)
            setBackgroundResource(R.drawable.bg_gender_right)
            setImageResource(R.drawable.ic_female)
        }
    }

    /**
     * The cast relies on contentView being the LinearLayout from genderView. Preselecting here
     * sets the button and label only: it neither notifies the observer nor changes isValidInput.
     */
    init {
        disableRightIcon()
        (contentView as LinearLayout).apply {
            addView(genderTextView)
            addView(toggleGroup)
        }
        applyConfig(genderRow.configuration)
        genderRow.gender?.also {
            when (it) {
                FormRowGender.MALE -> {
                    buttonMale.isSelected = true
                    genderTextView.text = context.getString(R.string.Male)
                }

                FormRowGender.FEMALE -> {
                    buttonFemale.isSelected = true
                    genderTextView.text = context.getString(R.string.Female)
                }
            }
        }
    }

    /**
     * The male button is checked first. Each return inside a branch leaves the function directly,
     * and a found selection sets isValidInput to true and redraws the icon. This is the only place
     * isValidInput becomes true.
     */
    private fun getSelectedGender(): FormRowGender? {
        return when {
            buttonMale.isSelected -> {
                isValidInput = true
                setInputValidationIcon()
                return FormRowGender.MALE
            }

            buttonFemale.isSelected -> {
                isValidInput = true
                setInputValidationIcon()
                return FormRowGender.FEMALE
            }

            else -> {
                null
            }
        }
    }

    /**
     * Precedence is VALID over MISSING over NONE, so MISSING appears only for a required row
     * without a confirmed selection.
     */
    private fun setInputValidationIcon() {
        val validationStatus = when {
            isValidInput -> ValidationStatus.VALID
            genderRow.required -> ValidationStatus.MISSING
            else -> ValidationStatus.NONE
        }
        applyValidationState(validationStatus, genderRow.placeholder?.asString(context))
    }

    /**
     * The selection is read in the condition and read again in the valid branch. An optional row
     * with nothing picked yields ValidRowValue with a null gender.
     */
    override fun getRowValue(): FormRowUi.FormRowValue =
        if (genderRow.required && getSelectedGender() == null) {
            FormRowUi.FormRowValue.InvalidRowValue(genderRow.id)
        } else {
            FormRowUi.FormRowValue.ValidRowValue(genderRow.id, getSelectedGender())
        }

    /**
     * This redraws from the current isValidInput, which clicks alone do not update. It changes
     * only after getRowValue has read a selection.
     */
    override fun validateField() {
        setInputValidationIcon()
    }

    companion object {
        /**
         * Built in the companion because the content view must exist before the superclass
         * constructor runs, when no instance members are available.
         */
        private fun genderView(context: Context): LinearLayout {
            return LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
        }
    }
}
