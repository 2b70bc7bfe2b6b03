/*
 * Maps a Contentful entry of content type "form" onto a data class through the TransformQuery
 * annotations. The entry's system id goes into id, and ten nullable text fields hold the title,
 * recipient, subject, four input labels, a text-area label and a submit label.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel("form")
data class Form(
    @ContentfulSystemField("id")
    var id: String,

    @ContentfulField
    var title: String?,

    @ContentfulField
    var recipient: String?,

    @ContentfulField
    var subject: String?,

    @ContentfulField
    var input1Label: String?,

    @ContentfulField
    var input2Label: String?,

    @ContentfulField
    var input3Label: String?,

    @ContentfulField
    var input4Label: String?,

    @ContentfulField
    var textAreaLabel: String?,

    @ContentfulField
    var formSubmitLabel: String?
) {
    /**
     * Gives reflective creation a constructor with no arguments. Every field starts as an empty
     * string rather than null, so a field the entry never sets reads as "".
     */
    constructor() : this("", "", "", "", "", "", "", "", "", "")
}
