/*
 * Per-holder settings read by ContentViewHolder, defaulting to no filtering and no callback.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder

data class ContentViewHolderConfiguration(
    val supportsFiltering: Boolean = false,
    val callback: ContentViewHolder.Callback? = null
)
