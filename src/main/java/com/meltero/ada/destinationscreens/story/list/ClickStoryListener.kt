/*
 * Wraps a callback so a row click reports only that story's id.
 */
package com.meltero.ada.destinationscreens.story.list

internal class ClickStoryListener(val clickListener: (id: String) -> Unit) {
    fun onClick(item: StoryItem) = clickListener(item.id)
}
