/*
 * Turns a FormBuilder's per-field validation strings into the form field descriptions the UI
 * renders. getPrimaryFields and getDateTimeField route every field they handle through
 * createFormField, which parses the validation string, derives visibility and required flags, and
 * builds a choice field when a choices list is given or a text field otherwise. Fields whose
 * FormBuilder property is null, or whose validation string does not parse, are dropped, so each
 * list keeps a fixed order but may be shorter. getPrimaryFields suspends once to read country and
 * language choices from the general config.
 */
package com.meltero.ada.destinationwidgetsui.content.viewModel

import android.text.InputType
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ConfigGeneral
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FormBuilder
import com.meltero.ada.destinationcontentkit.repository.ConfigGeneralRepository
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.util.countriesData
import com.meltero.ada.destinationwidgetsui.util.languagesData

object FormBuilderItemParser {
    suspend fun getPrimaryFields(formBuilder: FormBuilder, configGeneral: ConfigGeneralRepository): List<ContentViewItem.FormBuilder.FormField> {
        val brazeField = formBuilder.brazeAppGroup?.let {
            // The company field exists only when brazeAppGroup parses to B2B_APP_GROUP, and then
            // it is built from the literal validation text "Yes (required)"; any other app group
            // yields no company field.
            val isRequired =
                FormBuilder.FormBuilderBrazeAppGroup.fromString(it) == FormBuilder.FormBuilderBrazeAppGroup.B2B_APP_GROUP
            if (isRequired) createFormField(R.string.Company, "Yes (required)") else null
        }

        val firstNameField = formBuilder.firstName?.let {
            createFormField(R.string.First_Name, it)
        }

        val lastNameField = formBuilder.lastName?.let {
            createFormField(R.string.Last_Name, it)
        }

        val genderField = formBuilder.gender?.let {
            // The option titles hold the resource ids converted to decimal text, and the
            // prefer-not-to-say option carries a null code.
            val formBuilderGender = listOf(
                FormBuilderGender(R.string.Male.toString(), "M"),
                FormBuilderGender(R.string.Female.toString(), "F"),
                FormBuilderGender(R.string.Prefer_not_to_say.toString(), null)
            )
            createFormField(R.string.Gender, it, choices = formBuilderGender)
        }

        val dateOfBirthField = formBuilder.dateOfBirth?.let {
            // No choices are passed, so this stays a text field, using a numeric keyboard and the
            // birthday flag.
            createFormField(R.string.formDateOfBirth, it, R.string.dobPlaceholder, inputType = InputType.TYPE_CLASS_NUMBER, isBirthdayField = true)
        }

        val emailField = formBuilder.eMail?.let {
            createFormField(R.string.Email, it, inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        }

        val phoneField = formBuilder.phone?.let {
            createFormField(R.string.phone, it, R.string.phonePlaceholder, inputType = InputType.TYPE_CLASS_PHONE)
        }

        val addressField = formBuilder.addressField?.let {
            // One address setting produces two fields, street and street number, sharing the same
            // validation; the pair is unpacked in that order in the result.
            createFormField(R.string.Street, it) to createFormField(R.string.StreetNumber, it)
        }

        val zipCodeField = formBuilder.zipCode?.let {
            createFormField(R.string.zipCode, it, inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)
        }

        val cityField = formBuilder.city?.let {
            createFormField(R.string.City, it)
        }

        // The config is read even when neither country nor language is set; a missing config or
        // missing data leaves empty choice lists, which still produce choice fields.
        val config = configGeneral.singleConfigGeneral()
        val countriesList = config?.countriesData?.items ?: listOf()
        val languagesList = config?.languagesData?.items ?: listOf()

        val countryField = formBuilder.country?.let {
            createFormField(R.string.Country, it, choices = countriesList)
        }

        val languageField = formBuilder.language?.let {
            createFormField(R.string.Language, it, choices = languagesList)
        }

        // listOfNotNull removes absent or unparseable fields while keeping this display order.
        return listOfNotNull(
            brazeField,
            firstNameField,
            lastNameField,
            genderField,
            dateOfBirthField,
            emailField,
            phoneField,
            addressField?.first,
            addressField?.second,
            zipCodeField,
            cityField,
            countryField,
            languageField
        )
    }

    fun getDateTimeField(formBuilder: FormBuilder): List<ContentViewItem.FormBuilder.FormField> {
        return formBuilder.datePicker?.let {
            // This return leaves getDateTimeField itself, so a "NO" setting yields an empty list
            // rather than an invisible field, unlike the primary fields.
            if (it == FormBuilder.FormBuilderFieldValidation.NO.type) return listOf()
            // The empty choices list makes this a choice field laid out as DATETIME.
            listOfNotNull(
                createFormField(
                    R.string.Travel_Dates,
                    it,
                    R.string.Choose,
                    choices = listOf<Any>(),
                    fieldType = SelectionFieldLayoutType.DATETIME
                )
            )
        } ?: listOf()
    }

    private fun createFormField(
        titleRes: Int,
        validationType: String,
        placeHolderRes: Int? = R.string.enter,
        choices: List<Any>? = null,
        inputType: Int? = InputType.TYPE_CLASS_TEXT,
        fieldType: SelectionFieldLayoutType = SelectionFieldLayoutType.TEXT,
        isBirthdayField: Boolean = false
    ): ContentViewItem.FormBuilder.FormField? {
        // An unrecognised validation string drops the field. A parsed NO gives an invisible,
        // optional field; YES_REQUIRED gives a visible, required one; any other parsed value gives
        // a visible, optional one.
        val validation = FormBuilder.FormBuilderFieldValidation.fromString(validationType) ?: return null
        val isVisible = validation != FormBuilder.FormBuilderFieldValidation.NO
        val isRequired = validation == FormBuilder.FormBuilderFieldValidation.YES_REQUIRED

        // Any non-null choices list, even an empty one, selects a choice field with the
        // chooseEllipsis placeholder, and the passed placeholder, input type and birthday flag are
        // not used; only null choices fall through to a text field.
        return choices?.let {
            ContentViewItem.FormBuilder.FormField.ChoiceField(
                fieldTitleRes = titleRes,
                fieldPlaceholderRes = R.string.chooseEllipsis,
                fieldIsVisible = isVisible,
                fieldIsRequired = isRequired,
                fieldItems = it,
                fieldType = fieldType
            )
        } ?: createPrimaryFieldText(
            titleRes = titleRes,
            placeHolderRes = placeHolderRes,
            isVisible = isVisible,
            isRequired = isRequired,
            inputType = inputType,
            isBirthdayField = isBirthdayField
        )

    }

    private fun createPrimaryFieldText(
        titleRes: Int,
        placeHolderRes: Int?,
        isVisible: Boolean,
        isRequired: Boolean,
        inputType: Int?,
        isBirthdayField: Boolean
    ): ContentViewItem.FormBuilder.FormField = ContentViewItem.FormBuilder.FormField.TextField(
        fieldTitleRes = titleRes,
        fieldPlaceholderRes = placeHolderRes,
        fieldIsVisible = isVisible,
        fieldIsRequired = isRequired,
        fieldInputType = inputType,
        isBirthdayField = isBirthdayField
    )

    /**
     * titleRes holds text rather than an Int id, and code may be null.
     */
    data class FormBuilderGender(
        val titleRes: String,
        val code: String?
    )

    /**
     * Passed to choice fields as their layout type.
     */
    enum class SelectionFieldLayoutType {
        TEXT, DATETIME
    }
}
