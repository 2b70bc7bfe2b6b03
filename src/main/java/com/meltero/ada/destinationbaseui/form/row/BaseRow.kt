/*
 * Provides an abstract form row that wraps a subclass-supplied content view inside the shared
 * form_row_base layout, between a left icon, a right icon and an error message. The init block
 * inflates that layout, adds the content view and constrains it between a 60dp start margin and
 * the right icon. Subclasses call applyConfig for the left icon and applyValidationState to set
 * the right icon and show or hide the error. They call disableRightIcon to let the content run to
 * the row's end.
 */
package com.meltero.ada.destinationbaseui.form.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.meltero.ada.destinationbaseui.R
import com.meltero.ada.destinationbaseui.form.RowConfiguration
import com.meltero.ada.destinationfoundationkit.extensions.dpInPx
import com.meltero.ada.destinationresources.R as ResR

abstract class BaseRow @JvmOverloads constructor(
    protected val contentView: View,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FormRowUi {

    enum class ValidationStatus {
        NONE, SELECTION, MISSING, VALID
    }

    private val leftIcon: ImageView by lazy {
        findViewById(R.id.base_row_left_icon)
    }

    private val rightIcon: ImageView by lazy {
        findViewById(R.id.base_row_right_icon)
    }

    private val errorMessageTextView: TextView by lazy {
        findViewById(R.id.base_row_error_message)
    }

    init {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.form_row_base, this, true)
            .findViewById<ConstraintLayout>(R.id.base_row_root_content)
        // ConstraintSet refers to views by id, so the content view gets a generated id that
        // replaces any id it had.
        contentView.id = View.generateViewId()
        // A MATCH_CONSTRAINT width lets the start and end constraints below set the width.
        contentView.layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT)
        view.addView(contentView)
        val constraintSet = ConstraintSet()
        // Cloning copies the inflated layout's existing constraints, so applyTo keeps them and
        // adds only the content view's four connections.
        constraintSet.clone(view)
        constraintSet.connect(contentView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 60.dpInPx)
        constraintSet.connect(contentView.id, ConstraintSet.END, R.id.base_row_right_icon, ConstraintSet.START, 16.dpInPx)
        constraintSet.connect(contentView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        constraintSet.connect(contentView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        constraintSet.applyTo(view)
    }

    /**
     * Hide the right icon and attach the content to the parent's end
     */
    protected fun disableRightIcon() {
        rightIcon.visibility = View.GONE
        val constraintSet = ConstraintSet()
        // Starts from the current constraints and moves only the end edge, from the right icon's
        // start to the parent's end with 16dp.
        constraintSet.clone(findViewById<ConstraintLayout>(R.id.base_row_root_content))
        constraintSet.connect(contentView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 16.dpInPx)
        constraintSet.applyTo(findViewById<ConstraintLayout>(R.id.base_row_root_content))
    }

    /**
     * Display the error message of the row
     * when the field in the form is either missing or inappropriate
     */
    private fun displayErrorMessage(isVisible: Boolean, fieldName: String?) {
        errorMessageTextView.apply {
            visibility = if (isVisible) View.VISIBLE else View.GONE
            // A field name gives the missing-field message formatted with that name; null falls
            // back to the inappropriate-field message.
            text = fieldName?.let {
                context.getString(ResR.string.ticketPropertyMissingFieldError, fieldName)
            } ?: context.getString(ResR.string.ticketPropertyInappropriateFieldError)
        }
    }

    /**
     * Apply the left icon configuration
     */
    protected fun applyConfig(rowConfiguration: RowConfiguration?) {
        // A null config clears the left icon, and an Icon config sets its drawable resource.
        rowConfiguration?.let { config ->
            when (config) {
                is RowConfiguration.Icon -> leftIcon.setImageResource(config.icon)
            }
        } ?: leftIcon.setImageDrawable(null)
    }

    /**
     * Apply the right icon configuration based on the validation state
     */
    protected fun applyValidationState(state: ValidationStatus, fieldName: String? = null) {
        // The error is hidden first so that only MISSING leaves it visible; for example, VALID
        // after MISSING shows the check icon and no message.
        displayErrorMessage(false, fieldName)
        when (state) {
            ValidationStatus.NONE -> rightIcon.setImageDrawable(null)
            ValidationStatus.VALID -> rightIcon.setImageResource(ResR.drawable.ic_check)
            ValidationStatus.MISSING -> {
                rightIcon.setImageDrawable(null)
                displayErrorMessage(true, fieldName)
            }
            ValidationStatus.SELECTION -> rightIcon.setImageResource(ResR.drawable.ic_arrow_right)
        }
    }
}
