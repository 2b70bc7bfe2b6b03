/*
 * Maps a Contentful entry of content type "survey" onto mutable, defaulted fields marked by
 * TransformQuery annotations. These fields hold a title, description, question, an open-answer
 * flag and up to six localized multiple-choice answers. The raw surveyType string is turned into
 * the SurveyType enum on each read of type.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel(Survey.contentTypeId)
class Survey {

    @TransformQuery.ContentfulSystemField("id")
    var id = ""

    @TransformQuery.ContentfulField
    var title: LocalizedString? = LocalizedString()

    @TransformQuery.ContentfulField
    var description: LocalizedString? = LocalizedString()

    @TransformQuery.ContentfulField
    var surveyType: String? = null

    @TransformQuery.ContentfulField
    var question: LocalizedString? = LocalizedString()

    @TransformQuery.ContentfulField
    var openAnswer: Boolean? = null

    @TransformQuery.ContentfulField
    var multipleChoiceAnswer1: LocalizedString? = LocalizedString()

    @TransformQuery.ContentfulField
    var multipleChoiceAnswer2: LocalizedString? = LocalizedString()

    @TransformQuery.ContentfulField
    var multipleChoiceAnswer3: LocalizedString? = LocalizedString()

    @TransformQuery.ContentfulField
    var multipleChoiceAnswer4: LocalizedString? = LocalizedString()

    @TransformQuery.ContentfulField
    var multipleChoiceAnswer5: LocalizedString? = LocalizedString()

    @TransformQuery.ContentfulField
    var multipleChoiceAnswer6: LocalizedString? = LocalizedString()

    /**
     * Recomputed on every read, so changing surveyType changes the result at once.
     */
    val type: SurveyType?
        get() = SurveyType.fromStyle(surveyType)

    enum class SurveyType(val style: String) {
        MULTIPLE_CHOICE ("Multiple Choice");

        companion object {
            /**
             * Compares style with each constant's label by exact, case-sensitive match. For
             * example, "Multiple Choice" gives MULTIPLE_CHOICE, while null, "multiple choice" or
             * any other text gives null.
             */
            fun fromStyle(style: String?): SurveyType? {
                for (value in values()) {
                    if (value.style == style) return value
                }
                return null
            }
        }
    }

    companion object {
        const val contentTypeId = "survey"
    }
}
