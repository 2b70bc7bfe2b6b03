/*
 * Snapshot of the option list and the selected option's id, or null when none is selected.
 */
package com.meltero.ada.destinationwidgetsui.singlechoice

internal data class SingleChoiceState(
    val options: List<SingleChoiceOptionUiModel>,
    val selectedId: String?,
)
