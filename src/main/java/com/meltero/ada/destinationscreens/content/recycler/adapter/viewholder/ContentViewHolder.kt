/*
 * Base view holder for one ContentViewModel subtype that is also its own LifecycleOwner, so each
 * row has a lifecycle apart from the screen's. The lifecycle moves only when outside code calls
 * onCreate through onStop, which forward events to a LifecycleRegistry;
 * ContentViewHolderFactoryImpl calls onCreate as soon as it builds a holder. Settings come from
 * the mutable configuration: while it is null, supportsFiltering is false and callback is null.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel

abstract class ContentViewHolder<T : ContentViewModel>(
    val viewBinding: ViewBinding
) : RecyclerView.ViewHolder(viewBinding.root), LifecycleOwner {

    var configuration: ContentViewHolderConfiguration? = null

    /**
     * Starts in INITIALIZED, so lifecycle-aware observers stay inactive until onStart is called.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle = lifecycleRegistry

    val supportsFiltering: Boolean
        get() = configuration?.supportsFiltering ?: false

    val callback: Callback?
        get() = configuration?.callback

    fun onCreate() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    fun onStart() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    fun onResume() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    /**
     * bindingAdapter is null when the holder is not attached to an adapter, and this property
     * treats that as recycled.
     */
    val isRecycled: Boolean
        get() = bindingAdapter == null

    abstract fun bind(item: T)

    abstract fun unbind()

    interface Callback {
        fun onClick(deepLink: DeepLink)
        fun onRequestRemap()
    }
}
