/*
 * Callback that reports a content item's like state whenever it changes.
 */
package com.meltero.ada.destinationwidgetsui.screens

interface LikeListener {
    fun onLikedStateChanged(contentId: String, isLiked: Boolean)
}
