/*
 * Sealed marker for the row kinds of a ski resort list.
 */
package cc.belbero.skilineuikit.screens.selection.uiModels

sealed interface SkiResortsUiModels
