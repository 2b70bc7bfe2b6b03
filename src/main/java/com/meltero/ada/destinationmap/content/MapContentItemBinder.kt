/*
 * Applies a partial rebind to one row of a map list. If the row is a favourite-resort binding and
 * the first payload is ItemPayloadFavorite, only the saved icon's selected state is updated from
 * the item at position. Any other binding falls back to the full default bind.
 */
package com.meltero.ada.destinationmap.content

import androidx.databinding.ViewDataBinding
import com.meltero.ada.destinationwidgetsui.databinding.ItemMapFavoriteResortBinding
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem
import com.meltero.ada.destinationwidgetsui.util.setSelectedState

internal class MapContentItemBinder(
    private val payloads: MutableList<Any>,
    private val position: Int,
    private val getItem: (Int) -> MapItem?,
    private val bindDefault: () -> Unit
) : (ViewDataBinding) -> Unit {

    override fun invoke(bind: ViewDataBinding) {
        if (bind is ItemMapFavoriteResortBinding) {
            // Expects at least one payload; other payload types leave a favourite row untouched.
            if (payloads[0] is ItemPayloadFavorite) {
                val item = getItem(position) as MapItem.MapContentItem
                bind.ivSaved.setSelectedState(item.isChecked)
            }
        } else {
            // Falls back to the adapter's superclass binding.
            bindDefault()
        }
    }
}
