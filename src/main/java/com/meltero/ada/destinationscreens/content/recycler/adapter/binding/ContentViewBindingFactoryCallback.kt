/*
 * A single callback that a factory calls once preloading has finished.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.binding

interface ContentViewBindingFactoryCallback {
    fun onBindingsPreloaded()
}
