/*
 * A selectable, parcelable text row with an id and an optional parcelable extra. Selection and
 * click are declared outside the constructor, so they are neither parceled nor compared by equals.
 */
package cc.belbero.skilineuikit.screens.selection.uiModels

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleTextUiModel<T : Parcelable>(
    val text: String,
    override val id: Int,
    val extra: T? = null
) : SelectableUiModel, Parcelable {
    @IgnoredOnParcel
    override var isSelected: Boolean = false

    @IgnoredOnParcel
    override var click: ((SelectableUiModel) -> Unit)? = null

    /**
     * The copy starts unselected and without a click handler.
     */
    override fun copyModel(): SelectableUiModel = this.copy()
}
