/*
 * A parcelable ski resort row with a title, an optional image URL and a showAsYourResort flag.
 * Selection and click are declared outside the constructor, so they are not parceled and do not
 * affect equality.
 */
package cc.belbero.skilineuikit.screens.selection.uiModels

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkiResortUiModel(
    override val id: Int,
    val title: String,
    val imageUrl: String?,
    val showAsYourResort: Boolean = false
) : SelectableSkiResortsUiModel, FilterableUiModel, Parcelable {
    @IgnoredOnParcel
    override var isSelected: Boolean = false

    @IgnoredOnParcel
    override var click: ((SelectableUiModel) -> Unit)? = null

    override fun copyModel(): SelectableUiModel {
        // The copy keeps all constructor values, but starts unselected and without a click
        // handler.
        return this.copy()
    }

    /**
     * The match ignores case, and a null or empty text keeps every resort.
     */
    override fun filter(text: String?): Boolean = title.contains(text ?: "", true)
}
