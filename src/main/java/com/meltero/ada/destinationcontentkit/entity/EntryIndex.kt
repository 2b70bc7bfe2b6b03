/*
 * Holds an entry id with its EContentType; both fields are mutable.
 */
package com.meltero.ada.destinationcontentkit.entity

data class EntryIndex (
    var id:String,
    var contentType:EContentType
)
