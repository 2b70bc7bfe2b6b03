/*
 * Holds one quote record with optional title, text and source, plus its table and id column names.
 */
package com.meltero.ada.destinationcontentkit.entity

data class Quote(
        val id: String,
        val title: String?,
        val quoteText: String?,
        val source: String?,
        val revision: Double
) {
    companion object {
        const val TABLE_NAME = "quote"
        const val ID = "id"
    }
}
