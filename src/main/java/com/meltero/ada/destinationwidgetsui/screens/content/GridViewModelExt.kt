package com.meltero.ada.destinationwidgetsui.screens.content

import androidx.lifecycle.MutableLiveData

import com.meltero.ada.destinationwidgetsui.widget.content.ContentGrid

fun HashMap<String, MutableLiveData<ContentGrid?>>.updateLikes(likes: List<String>) {
    forEach { (_, value) ->
        value.value?.let { g ->
            if (g.items == null || g.items?.isEmpty() == true) return@forEach

            val new = g.items?.mapNotNull {
                val copiedItem = it.copyItem(likes.contains(it.itemId))

                // If this is a favorite grid we don't want to show
                // not liked items
                if (g.isFavoriteGrid && !copiedItem.isLikedGrid) return@mapNotNull null

                copiedItem
            }

            // A new value is posted only when the mapped list differs, which avoids needless
            // observer updates.
            if (g.items != new) value.postValue(g.copy(items = new))
        }
    }
}
