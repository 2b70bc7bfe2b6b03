/*
 * Describes a form submission as JSON for Gson: each top-level field maps to the snake_case key in
 * its SerializedName annotation, and two nested types carry the extra form fields and the customer
 * details.
 */
package com.meltero.ada.destinationformbuilderapi.formbuilder

import com.google.gson.annotations.SerializedName

/**
 * surveyAnswer is typed Any?, so Gson accepts any JSON value for it rather than a fixed shape.
 */
data class FormBuilderPostData(
    @SerializedName("cf_space_id")
    val cfSpaceId: String?,
    @SerializedName("cf_environment")
    val cfEnvironment: String?,
    @SerializedName("james_channel")
    val jamesChannel: String?,
    @SerializedName("braze_app_group")
    val brazeAppGroup: String?,
    @SerializedName("support_email")
    val supportEmail: String?,
    @SerializedName("survey_title")
    val surveyTitle: String?,
    @SerializedName("survey_id")
    val surveyId: String?,
    @SerializedName("company")
    val company: String?,
    @SerializedName("datepicker_day")
    val datepickerDay: String?,
    @SerializedName("datepicker_time")
    val datepickerTime: String?,
    @SerializedName("survey_question")
    val surveyQuestion: String?,
    @SerializedName("survey_answer")
    val surveyAnswer: Any?,
    @SerializedName("newsletter")
    val newsletter: Boolean,
    @SerializedName("additional_fields")
    val additionalFields: List<AdditionalField>?,
    @SerializedName("customer")
    val customer: FormBuilderCustomer,
) {
    /**
     * Has no SerializedName annotations, so Gson uses the property names, including entry_id, as
     * the JSON keys unchanged.
     */
    data class AdditionalField(
        val label: String?,
        val value: String?,
        val entry_id: String?,
    )

    /**
     * Also keyed by its own snake_case property names; every property is nullable, so each may be
     * absent.
     */
    data class FormBuilderCustomer(
        val email: String?,
        val first_name: String?,
        val last_name: String?,
        val gender: String?,
        val dob: String?,
        val street: String?,
        val street_number: String?,
        val zip: String?,
        val home_city: String?,
        val country: String?,
        val phone: String?,
        val language: String?,
    )
}
