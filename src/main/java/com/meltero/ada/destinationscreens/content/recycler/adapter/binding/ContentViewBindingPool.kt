/*
 * Declares a store of ViewBindings kept per layout id, where each binding is either available or
 * consumed.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.binding

import androidx.annotation.AnyThread
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

interface ContentViewBindingPool {
    @AnyThread
    fun getAvailableBindingsSize(layoutId: Int): Int

    @AnyThread
    fun getConsumedBindingsSize(layoutId: Int): Int

    @AnyThread
    fun addBinding(binding: ViewBinding, @LayoutRes layoutId: Int)

    /**
     * Returns null when no binding is available for the layout id.
     */
    @AnyThread
    fun consumeBinding(@LayoutRes layoutId: Int): ViewBinding?

    @AnyThread
    fun consumeBinding(binding: ViewBinding, @LayoutRes layoutId: Int): ViewBinding

    /**
     * This moves a consumed binding back to the available set.
     */
    @AnyThread
    fun recycle(binding: ViewBinding, @LayoutRes layoutId: Int)
}
