/*
 * Describes one binding type: its layout resource id, its pool settings, and ways to inflate it
 * synchronously or asynchronously, with an Int and the binding passed to a callback.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.binding

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.viewbinding.ViewBinding

interface ContentViewBindingFactoryItem<T : ViewBinding> {
    @get:LayoutRes
    val layoutId: Int

    val configuration: ContentViewBindingFactoryItemConfiguration

    fun createSync(inflater: LayoutInflater): T
    fun createAsync(asyncInflater: AsyncLayoutInflater, callback: (Int, T) -> Unit)
}
