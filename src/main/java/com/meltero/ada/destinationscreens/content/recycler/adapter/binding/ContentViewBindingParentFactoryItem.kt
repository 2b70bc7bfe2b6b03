/*
 * Lets a factory item expose the child factory items that it holds.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.binding

interface ContentViewBindingParentFactoryItem {
    val childFactories: List<ContentViewBindingFactoryItem<*>>
}
