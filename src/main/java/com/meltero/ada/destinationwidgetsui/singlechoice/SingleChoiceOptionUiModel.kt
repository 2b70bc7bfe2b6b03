/*
 * Immutable data for one option row, plus a transient onSelect callback; select passes the option
 * itself to that callback.
 */
package com.meltero.ada.destinationwidgetsui.singlechoice

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleChoiceOptionUiModel(
    val id: String,
    val title: String,
    val isSelected: Boolean = false,
    val description: String? = null,
    val showRadioButtons: Boolean = true,
) : Parcelable {

    /**
     * Not written to the parcel, so a restored copy comes back with a null callback.
     */
    @IgnoredOnParcel
    var onSelect: ((SingleChoiceOptionUiModel) -> Unit)? = null

    fun select() {
        onSelect?.invoke(this)
    }
}
