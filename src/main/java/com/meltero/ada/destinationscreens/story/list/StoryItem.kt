/*
 * Display data for one story row; only id and liked are never null.
 */
package com.meltero.ada.destinationscreens.story.list

data class StoryItem(
    val id: String,
    val title: String?,
    val subTitle: String?,
    val excerpt: String?,
    val url: String?,
    val liked: Boolean
)
