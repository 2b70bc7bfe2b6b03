/*
 * Maps Contentful entries of type "formBuilder" onto a mutable class. The annotated fields are
 * filled from the entry, while surveyId and termsAndConditionsText are left for local storage to
 * fill. Many string fields carry one of three validation labels, which
 * FormBuilderFieldValidation.fromString turns into enum values, and
 * FormBuilderBrazeAppGroup.fromString does the same for brazeAppGroup. surveyId stays null until
 * updateSurveyId runs after survey has been set.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedCDARichDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

/**
 * Takes the content type id from the companion constant, so the annotation and any code that reads
 * contentTypeId share one value.
 */
@ContentfulEntryModel(FormBuilder.contentTypeId)
class FormBuilder {

    // Contentful fields

    @ContentfulSystemField("id")
    var id: String = ""

    @ContentfulField
    var title: LocalizedString? = LocalizedString()

    @ContentfulField
    var description: LocalizedString? = LocalizedString()

    @ContentfulField
    var datePickerText: LocalizedString? = LocalizedString()

    @ContentfulField
    var additionalFormFieldsTitle: LocalizedString? = LocalizedString()

    @ContentfulField
    var buttonText : LocalizedString? = LocalizedString()

    @ContentfulField
    var termsAndConditions: LocalizedCDARichDocument? = LocalizedCDARichDocument()

    @ContentfulField
    var additionalFormFields: List<CDAEntry>? = null

    @ContentfulField
    var checkboxNewsletterSignUp: Boolean? = null

    /**
     * The question mark comes after the trailing comment, so the declared type is still String?,
     * and the listed values are the ones FormBuilderFieldValidation recognises.
     */
    @ContentfulField
    var datePicker: String // "Yes (required)", "Yes (optional)", "No"
    ?= null

    @ContentfulField
    var firstName: String? // "Yes (required)", "Yes (optional)", "No"
     = null

    @ContentfulField
    var lastName: String? // "Yes (required)", "Yes (optional)", "No"
     = null

    @ContentfulField
    var gender: String? // "Yes (required)", "Yes (optional)", "No"
     = null

    @ContentfulField
    var addressField: String? // "Yes (required)", "Yes (optional)", "No"
     = null

    @ContentfulField
    var city: String? // "Yes (required)", "Yes (optional)", "No"
     = null

    @ContentfulField
    var zipCode: String? // "Yes (required)", "Yes (optional)", "No"
     = null

    @ContentfulField
    var country: String? // "Yes (required)", "Yes (optional)", "No"
     = null

    @ContentfulField
    var phone: String? // "Yes (required)", "Yes (optional)", "No"
     = null

    @ContentfulField
    var eMail: String? // "Yes (required)", "Yes (optional)", "No"
     = null

    @ContentfulField
    var dateOfBirth: String? // "Yes (required)", "Yes (optional)", "No"
     = null

    @ContentfulField
    var language: String? // "Yes (required)", "Yes (optional)", "No"
     = null

    @ContentfulField
    var supportEmail: String? = null

    @ContentfulField
    var brazeAppGroup: String? = null

    @ContentfulField
    var cSegments: List<CDAEntry>? = null

    @ContentfulField
    var survey: CDAEntry? = null

    // local db fields

    var surveyId: String? = null

    /**
     * Has no Contentful annotation, so the transform leaves it at its empty default until other
     * code assigns it.
     */
    var termsAndConditionsText : LocalizedRichTextDocument? = LocalizedRichTextDocument()

    enum class FormBuilderFieldValidation(val type: String) {
        YES_REQUIRED("Yes (required)"),
        YES_OPTIONAL("Yes (optional)"),
        NO("No");

        companion object {
            /**
             * Returns the first constant whose label equals text, ignoring case only. For example,
             * "yes (REQUIRED)" gives YES_REQUIRED, while "Yes" or " No" (with a leading space)
             * gives null.
             */
            fun fromString(text: String): FormBuilderFieldValidation? {

                return values().firstOrNull {
                    it.type.compareTo(text, ignoreCase = true) == 0
                }
            }
        }
    }

    enum class FormBuilderBrazeAppGroup(val type: String) {
        PRIMARY_APP_GROUP("Primary App Group"),
        B2C_APP_GROUP("B2C App Group (interim)"),
        B2B_APP_GROUP("B2B App Group");

        companion object {
            /**
             * Matches the whole label without regard to case, so "b2b app group" gives
             * B2B_APP_GROUP. "B2C App Group" without "(interim)" matches nothing and gives null.
             */
            fun fromString(text: String): FormBuilderBrazeAppGroup? {
                return values().firstOrNull {
                    it.type.compareTo(text, ignoreCase = true) == 0
                }
            }
        }
    }

    companion object {
        /**
         * The annotation on the class needs a compile-time constant here, which is why this is
         * const.
         */
        const val contentTypeId: String = "formBuilder"
    }

    /**
     * Copies the linked survey entry's id into surveyId for local storage, or writes null when
     * survey is null, so call it after survey has been populated.
     */
    fun updateSurveyId() {
        surveyId = survey?.id()
    }
}
