/*
 * Builds a demonstration form of input, picker, switch, message and button rows and publishes it
 * through LiveData for an observer to render. loadForm puts two sections into one card group and
 * posts the Form. Every row gets this ViewModel as its value-change delegate. After an edit,
 * formRowValueChanged reads the current row values through the requestFormValues callback and
 * enables the shared save button only while no value is invalid. The rendering side must assign
 * requestFormValues, or change notifications are ignored.
 */
package com.meltero.ada.destinationprofileui.screens.debug

import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.meltero.ada.destinationbaseui.form.BirthdayRow
import com.meltero.ada.destinationbaseui.form.ButtonRow
import com.meltero.ada.destinationbaseui.form.CountryRow
import com.meltero.ada.destinationbaseui.form.Form
import com.meltero.ada.destinationbaseui.form.FormRow
import com.meltero.ada.destinationbaseui.form.FormRowValueChangeDelegate
import com.meltero.ada.destinationbaseui.form.GenderRow
import com.meltero.ada.destinationbaseui.form.InputRow
import com.meltero.ada.destinationbaseui.form.KeyValuePickerRow
import com.meltero.ada.destinationbaseui.form.LanguageRow
import com.meltero.ada.destinationbaseui.form.MessageRow
import com.meltero.ada.destinationbaseui.form.RowConfiguration
import com.meltero.ada.destinationbaseui.form.SwitchRow
import com.meltero.ada.destinationbaseui.form.row.FormRowUi
import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import com.meltero.ada.destinationfoundationkit.date.getAsLocalDate
import com.meltero.ada.destinationfoundationkit.form.FormValidation
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.personalization.LanguageLocalStorage
import timber.log.Timber
import java.util.Calendar
import java.util.Date

/**
 * Each row it creates uses this class as its FormRowValueChangeDelegate, so every row edit ends up
 * in formRowValueChanged.
 */
class FormViewViewModel(
    private val languageLocalStorage: LanguageLocalStorage,
): ViewModel(), FormRowValueChangeDelegate {

    /**
     * Receives each newly built Form and stays empty until loadForm runs.
     */
    val formData = MutableLiveData<Form>()

    /**
     * Set from outside to read the rows' current values on demand; while it is null, value changes
     * leave the button state untouched.
     */
    var requestFormValues: (() -> List<FormRowUi.FormRowValue>)? = null

    /**
     * Built once on first access and then reused, so the row placed in Section Two and the row
     * toggled in formRowValueChanged are the same object, even if the form is rebuilt.
     */
    private val buttonRow: ButtonRow by lazy {
        ButtonRow(
            "saveButton",
            this,
            { Timber.d("Button Clicked") },
            R.string.Add_new_Ticket_Holder,
            R.color.form_button_text_color,
            false
        )
    }

    /**
     * Builds the form with every field empty, no gender selected and no birthday preset.
     */
    fun loadForm() {
        initFormWithValues(null, null, null, null, false)
    }

    private fun initFormWithValues(
        firstname: String?,
        lastname: String?,
        birthday: Date?,
        gender: GenderRow.FormRowGender?,
        isValidToSave: Boolean
    ) {
        // The card layout comes from the base UI module's resources and is fully qualified because
        // the imported R is the shared resources module.
        val formCardLayout = com.meltero.ada.destinationbaseui.R.layout.view_form_group_card_view

        // The birthday validator's bounds are computed once, when the form is built: dates from
        // one hundred years before that moment up to that moment pass, and the window does not
        // move until the form is rebuilt. The language row offers whatever storage reports, mapped
        // to value/label pairs, or no options when storage returns null.
        val formSections = listOf(
            // Section One
            Form.Section(
                null,
                null,
                rows = listOf(
                    InputRow(
                        "firstname",
                        this,
                        FormRow.TextElement.TextString(firstname),
                        RowConfiguration.Icon(R.drawable.ic_name),
                        FormRow.TextElement.TextRes(R.string.First_Name),
                        InputType.TYPE_TEXT_VARIATION_PERSON_NAME,
                        validator = FormValidation.nameValidator::isValid,
                        required = true
                    ),
                    InputRow(
                        "lastname",
                        this,
                        FormRow.TextElement.TextString(lastname),
                        null,
                        FormRow.TextElement.TextRes(R.string.Last_Name),
                        InputType.TYPE_TEXT_VARIATION_PERSON_NAME,
                        validator = FormValidation.nameValidator::isValid,
                        required = true
                    ),
                    BirthdayRow(
                        "birthday",
                        this,
                        RowConfiguration.Icon(R.drawable.ic_calendar_birthday),
                        birthday?.getAsLocalDate(),
                        keyboardIMEOption = EditorInfo.IME_ACTION_DONE,
                        validator = FormValidation.dateStringValidatorWithMinMax(
                            Date().addTimeUnit(Calendar.YEAR, -100), Date()
                        )::isValid,
                        required = true
                    ),
                    GenderRow(
                        "gender",
                        this,
                        RowConfiguration.Icon(R.drawable.ic_gender),
                        FormRow.TextElement.TextRes(R.string.Gender),
                        gender
                    ),
                    LanguageRow(
                        "language",
                        this,
                        RowConfiguration.Icon(R.drawable.ic_language),
                        FormRow.TextElement.TextRes(R.string.Language),
                        languageLocalStorage.getAvailableLanguages()?.map { Pair(it.value, it.label) } ?: listOf(),
                    ),
                    SwitchRow(
                        "switch",
                        this,
                        null,
                        title = FormRow.TextElement.TextString("Switch it"),
                        isOn = true
                    ),
                    MessageRow(
                        "message",
                        this,
                        message = FormRow.TextElement.TextString("Hello Alex :) "),
                        messageColorRes = R.color.textLight,
                        backgroundColorRes = R.color.primaryLightFill
                    ),
                    CountryRow(
                        "country",
                        this,
                        { Timber.d("Country Row Clicked") },
                        RowConfiguration.Icon(R.drawable.ic_country),
                        FormRow.TextElement.TextRes(R.string.Country)
                    ),
                    KeyValuePickerRow(
                        "winterSportType",
                        this,
                        FormRow.TextElement.TextString("Type"),
                        mapOf(
                            "ski" to "Skier",
                            "snowboard" to "Snowboarder",
                            "bob" to "Bobber",
                            "hike" to "Hiker"
                        ),
                        RowConfiguration.Icon(R.drawable.ic_heart)
                    ),
                ),
                hasSeparator = true
            ),
            // Section Two
            Form.Section(
                null,
                null,
                rows = listOf(buttonRow),
                hasSeparator = false
            )
        )

        // Wraps both sections in a single group that uses the card layout and its llRowContainer
        // id.
        Form(
            listOf(
                Form.Group(
                    formCardLayout,
                    com.meltero.ada.destinationbaseui.R.id.llRowContainer,
                    formSections
                )
            )
        ).apply {
            // postValue hands the Form to the main thread, so loadForm may be called off it; if
            // several posts happen before delivery, observers see only the last.
            formData.postValue(this)
        }
    }

    /**
     * Rows call this after an edit; it checks again whether the button may be enabled.
     */
    override fun formRowValueChanged() {
        // Without a value source there is nothing to validate, so the method exits.
        val formValues = requestFormValues?.invoke() ?: return
        // Only rows reporting InvalidRowValue block saving, so an empty value list enables the
        // button.
        val invalidValues = formValues.filterIsInstance<FormRowUi.FormRowValue.InvalidRowValue>()
        val isEnabled = invalidValues.isEmpty()
        // The delegate fires only on a real change of state. With two invalid rows and the button
        // already disabled, nothing happens. Once the last invalid row becomes valid, the flag
        // flips to true and the delegate is invoked once.
        if (isEnabled != buttonRow.isEnabled) {
            buttonRow.isEnabled = isEnabled
            buttonRow.buttonStateChangedDelegate?.invoke()
        }
    }

    /**
     * Lets ViewModelProvider create the ViewModel with the language storage taken from the
     * environment.
     */
    class Factory(
        private val env: DestinationProfileUiEnvironment
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts ViewModel itself or any other supertype of
            // FormViewViewModel; an unrelated class falls through to the exception.
            @Suppress("UNCHECKED_CAST")
            if (modelClass.isAssignableFrom(FormViewViewModel::class.java)) {
                return FormViewViewModel(
                    env.languageLocalStorage
                ) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }

}
