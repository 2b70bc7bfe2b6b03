/*
 * Refreshes the liked state of the items in every cached grid after the like list changes, and
 * posts a new grid only where the items changed.
 */
package com.meltero.ada.destinationwidgetsui.screens.content

import androidx.lifecycle.MutableLiveData

import com.meltero.ada.destinationwidgetsui.widget.content.ContentGrid

fun HashMap<String, MutableLiveData<ContentGrid?>>.updateLikes(likes: List<String>) {
    forEach { (_, value) ->
        value.value?.let { grid ->
            if (grid.items == null || grid.items?.isEmpty() == true) return@forEach

            val new = grid.items?.mapNotNull {
                val copiedItem = it.copyItem(likes.contains(it.itemId))

                // If this is a favorite grid we don't want to show
                // not liked items
                if (grid.isFavoriteGrid && !copiedItem.isLikedGrid) return@mapNotNull null

                copiedItem
            }

            // The grid is posted only when the rebuilt list differs by equality, so a grid whose
            // like flags and membership are unchanged does not notify its observers again.
            if (grid.items != new) value.postValue(grid.copy(items = new))
        }
    }
}
