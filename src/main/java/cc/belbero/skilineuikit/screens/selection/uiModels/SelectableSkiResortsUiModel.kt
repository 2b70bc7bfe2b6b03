/*
 * Ski resort row that can be selected; as a sealed interface, its implementations must stay in
 * this package.
 */
package cc.belbero.skilineuikit.screens.selection.uiModels

sealed interface SelectableSkiResortsUiModel : SkiResortsUiModels, SelectableUiModel
