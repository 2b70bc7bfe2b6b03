/*
 * Defines one file-private string key for opening-hours requests, compiled into class
 * FilterMenuFragmentKt.
 */
@file:JvmName("FilterMenuFragmentKt")

package com.meltero.ada.destinationwidgetsui.widget.filter.menu

private const val OPENING_HOURS_REQUEST_CODE = "request_opening_hours"
