/*
 * Narrows a list of UI models to those matching search text.
 */
package cc.belbero.skilineuikit.screens.selection.data

interface FilterableDataProvider<UiModel> {
    suspend fun filter(text: String)
}
