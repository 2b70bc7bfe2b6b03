/*
 * Declares how ViewBindings are preloaded for a list of items, reported through a callback, then
 * fetched by layout id and recycled together with their item.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.binding

import androidx.viewbinding.ViewBinding
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel

interface ContentViewBindingFactory {
    fun preload(items: List<ContentViewModel>, callback: ContentViewBindingFactoryCallback)

    operator fun get(layoutId: Int): ViewBinding
    fun recycle(binding: ViewBinding, item: ContentViewModel)
}
