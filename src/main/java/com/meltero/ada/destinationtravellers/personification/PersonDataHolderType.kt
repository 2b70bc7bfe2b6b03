/*
 * View type ids that the person list holder wrappers in this package report.
 */
package com.meltero.ada.destinationtravellers.personification

internal const val PERSON_DATA_TYPE = 0
internal const val PERSON_DATA_EDIT_TYPE = 1
