/*
 * Holds one survey choice's title and whether it is checked, which can change.
 */
package com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter

data class SurveyChoiceItem(val title: String, var isCheck: Boolean = false)
