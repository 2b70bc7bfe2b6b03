/*
 * Declares a file-private limit of five checklist items.
 */
package com.meltero.ada.destinationgamification.adventure.mapper

private const val MAX_CHECKLIST_COUNT = 5
