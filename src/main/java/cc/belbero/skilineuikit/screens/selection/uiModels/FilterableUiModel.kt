/*
 * Contract for models that report whether they match a search text.
 */
package cc.belbero.skilineuikit.screens.selection.uiModels

interface FilterableUiModel {
    fun filter(text: String?): Boolean
}
