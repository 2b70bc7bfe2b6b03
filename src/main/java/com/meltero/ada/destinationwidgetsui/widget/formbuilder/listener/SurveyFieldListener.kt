/*
 * Bundles two optional callbacks, one for a checked choice with its position and one for text
 * changes.
 */
package com.meltero.ada.destinationwidgetsui.widget.formbuilder.listener

import com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter.SurveyChoiceItem

class SurveyFieldListener(
    val onCheck: ((position: Int, SurveyChoiceItem) -> Unit)? = null,
    val onTextChange: ((question: String) -> Unit)? = null,
)
