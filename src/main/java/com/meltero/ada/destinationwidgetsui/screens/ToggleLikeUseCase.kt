/*
 * Like toggling and read tracking for one content item; onDestroy ends its observation.
 */
package com.meltero.ada.destinationwidgetsui.screens

interface ToggleLikeUseCase {
    fun isLiked(): Boolean
    fun toggleLike(userNotLoggedIn: () -> Unit)
    suspend fun startTracking(wordCount: Int, imageCount: Int)
    fun onContentScrolled(scrolledHeight: Double, contentHeight: Int, parentHeight: Int)
    fun onDestroy()
}
