/*
 * Selectable rows share a selection flag, a click handler, an id and a copy method.
 */
package cc.belbero.skilineuikit.screens.selection.uiModels

sealed interface SelectableUiModel {
    var isSelected: Boolean

    var click: ((SelectableUiModel) -> Unit)?

    val id: Int

    fun copyModel(): SelectableUiModel
}
