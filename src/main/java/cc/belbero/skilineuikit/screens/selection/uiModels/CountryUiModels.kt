/*
 * Sealed marker for the row kinds of a country list.
 */
package cc.belbero.skilineuikit.screens.selection.uiModels

sealed interface CountryUiModels
