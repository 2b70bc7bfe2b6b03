/*
 * Search row used in both ski resort and country lists.
 */
package cc.belbero.skilineuikit.screens.selection.uiModels

class SearchUiModel(
    var query: String? = null,
    var onChange: (suspend (String) -> Unit)? = null
) :
    SkiResortsUiModels,
    CountryUiModels
