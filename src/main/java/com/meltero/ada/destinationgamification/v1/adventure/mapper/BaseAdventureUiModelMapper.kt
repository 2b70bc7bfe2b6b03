package com.meltero.ada.destinationgamification.v1.adventure.mapper

/**
 * Upper bound for checklist entries, private to this file.
 */
private const val MAX_CHECKLIST_COUNT = 5
