/*
 * A parcelable country row that can be selected and filtered. isSelected and click are declared
 * outside the constructor, so they are neither parceled nor part of equals.
 */
package cc.belbero.skilineuikit.screens.selection.uiModels

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryUiModel(
    override val id: Int,
    val name: String,
    val code: String
) : SelectableCountryUiModel, FilterableUiModel, Parcelable {
    @IgnoredOnParcel
    override var isSelected: Boolean = false

    @IgnoredOnParcel
    override var click: ((SelectableUiModel) -> Unit)? = null

    override fun copyModel(): SelectableUiModel {
        // The copy starts unselected and without a click handler.
        return this.copy()
    }

    /**
     * The match ignores case, and a null or empty text matches every country.
     */
    override fun filter(text: String?): Boolean = name.contains(text ?: "", true)
}
