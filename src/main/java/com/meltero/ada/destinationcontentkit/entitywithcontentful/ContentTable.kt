/*
 * Maps a Contentful contentTable entry with localized titles, a localized table-extension map and
 * linked segment entries. TableData and TableCell describe a table as rows of string cells.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedLinkedTreeMap
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel(ContentTable.contentTypeId)
data class ContentTable(
    @field:ContentfulSystemField("id")
    var id: String,

    @field:ContentfulField
    var title: LocalizedString?,

    @field:ContentfulField
    var frontendTitle: LocalizedString?,

    @field:ContentfulField
    var tableExtension: LocalizedLinkedTreeMap?,

    @field:ContentfulField
    var cSegments: List<CDAEntry>?
) {
    /**
     * One row; each string in cells is one cell's text.
     */
    data class TableCell(
        val cells: List<String>
    )

    data class TableData(
        val rows: List<TableCell>?
    )

    companion object {
        const val contentTypeId = "contentTable"
    }

    /**
     * No-arg constructor with an empty id and empty localized values, leaving cSegments null.
     */
    constructor() : this("", LocalizedString(), LocalizedString(), LocalizedLinkedTreeMap(), null)
}
