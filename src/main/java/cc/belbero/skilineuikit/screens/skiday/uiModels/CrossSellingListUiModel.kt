/*
 * Holds a titled group of cross-selling entries and a display flag for the ski day list; each
 * entry's description and image are optional.
 */
package cc.belbero.skilineuikit.screens.skiday.uiModels

data class CrossSellingListUiModel(
    val title: String,
    val displayShowMode: Boolean,
    val items: List<CrossSellingUiModel>
) : SkiDayListItem {

    data class CrossSellingUiModel(
        val id: String,
        val title: String,
        val description: String?,
        val imageUrl: String?
    )
}
