/*
 * Feeds a RecyclerView from a list of raw content items. setItems stores them, and a coroutine on
 * the main dispatcher maps them to view models, may wait for the binding factory to preload
 * bindings, and then applies a DiffUtil diff once the list is not laying out or scrolling. View
 * holders come from a factory that shares the RecyclerView's recycled view pool. Each bind gives
 * the holder a configuration whose callback forwards clicks and can ask for a new remap. remapJob
 * and pendingPreloadCallback let a newer remap replace an older one without losing its completion
 * callback, and sticky views reuse the same bind and unbind lifecycle.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationscreens.content.recycler.adapter.binding.ContentViewBindingFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.binding.ContentViewBindingFactoryCallback
import com.meltero.ada.destinationscreens.content.recycler.adapter.binding.ContentViewBindingFactoryImpl
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolder
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolderConfiguration
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolderFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolderFactoryImpl
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModelMapper
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class ContentViewAdapter(
    private val fragment: Fragment,
    private val supportsFiltering: Boolean,
    private val lifecycleScope: CoroutineScope,
    private val callback: Callback,
    private val viewHolderFactory: ContentViewHolderFactory = ContentViewHolderFactoryImpl(),
    private val viewBindingFactory: ContentViewBindingFactory = ContentViewBindingFactoryImpl(fragment.requireContext()),
) : RecyclerView.Adapter<ContentViewHolder<ContentViewModel>>(), ContentViewStickyProvider {

    /**
     * Set only between onAttachedToRecyclerView and onDetachedFromRecyclerView; creating view
     * holders throws while it is null.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Latest input from setItems; the remap reads it after its delay, so it maps the newest list.
     */
    private var rawItems: List<ContentViewItem> = emptyList()
    /**
     * Mapped models currently shown; getItemCount and every position lookup read this, and only
     * the private setItems replaces it, together with the diff dispatch.
     */
    private var items: List<ContentViewModel> = emptyList()

    private var remapJob: Job? = null

    /** Completion callback of a preload that is still waiting for its bindings. */
    private var pendingPreloadCallback: (() -> Unit)? = null

    /**
     * True while a remap coroutine runs; scheduleRemap returns early then, so requests arriving
     * meanwhile merge into the running one. In preload mode the coroutine ends once the preload is
     * requested, before the bindings are ready.
     */
    private val isRemapping: Boolean get() = remapJob?.isActive == true

    /**
     * Computes the diff against the old list before swapping the field, so the dispatched
     * notifications describe the change from what RecyclerView last saw.
     */
    private fun setItems(value: List<ContentViewModel>) {
        val diff = DiffUtil.calculateDiff(ContentViewAdapterDiffCallback(items, value))
        items = value
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Cancels any running remap first so isRemapping cannot block the new list, then remaps with
     * no delay and with preload on by default.
     */
    fun setItems(items: List<ContentViewItem>, preload: Boolean = true, callback: (() -> Unit)? = null) {
        cancelRemap()
        rawItems = items
        scheduleRemap(delayMs = 0L, preload = preload, callback = callback)
    }

    private fun scheduleRemap(
        delayMs: Long = REMAP_DELAY_MS,
        preload: Boolean = false,
        callback: (() -> Unit)? = null,
    ) {
        if (isRemapping) return

        // A remap that supersedes a pending preload takes over its completion callback.
        val remapCallback = callback ?: pendingPreloadCallback
        pendingPreloadCallback = null

        // Runs on the main thread because the list update touches adapter and RecyclerView state.
        remapJob = lifecycleScope.launch(Dispatchers.Main) {
            delay(delayMs)

            val mapper = ContentViewModelMapper()
            val models = mapper.map(rawItems)

            val itemUpdate = {
                val view = recyclerView
                if (view != null) {
                    // Applying a diff during a layout pass or a scroll is deferred; with no
                    // RecyclerView attached the update is applied at once.
                    if (!view.isComputingLayout && view.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        setItems(models)
                        remapCallback?.invoke()
                    } else {
                        // The current coroutine may still be active, so the reference is cleared
                        // to keep isRemapping from stopping the retry, which runs after
                        // REMAP_RESCHEDULE_DELAY_MS with the same preload flag and callback.
                        remapJob = null
                        scheduleRemap(REMAP_RESCHEDULE_DELAY_MS, preload, remapCallback)
                    }
                } else {
                    setItems(models)
                    remapCallback?.invoke()
                }
            }

            if (preload) {
                // Captures this job so the preload result can later tell whether cancelRemap or a
                // newer remap has replaced remapJob; pendingPreloadCallback lets such a newer
                // remap take over the callback.
                val delayedRemapJob = remapJob
                pendingPreloadCallback = remapCallback

                viewBindingFactory.preload(models, object : ContentViewBindingFactoryCallback {
                    override fun onBindingsPreloaded() {
                        // Stale result: a newer remap or setItems has replaced the job, and that
                        // remap now owns the callback.
                        if (delayedRemapJob != remapJob) return
                        pendingPreloadCallback = null
                        itemUpdate.invoke()
                    }
                })
            } else {
                // Mapping does not suspend, so cancellation during it is only noticed here.
                if (!isActive) return@launch

                itemUpdate.invoke()
            }
        }
    }

    private fun cancelRemap() {
        remapJob?.cancel()
        // Clearing the reference also makes a pending preload result fail its job check.
        remapJob = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder<ContentViewModel> {
        // Holders receive the shared recycled view pool, so creation needs an attached
        // RecyclerView and throws otherwise.
        return recyclerView?.recycledViewPool?.let { recycledViewPool ->
            viewHolderFactory.createViewHolder(viewType, viewBindingFactory, viewHolderFactory, recycledViewPool).also { viewHolder ->
                if (viewHolder.viewBinding.root.layoutParams == null) {
                    // Default to full width and wrapped height when no layout params are set
                    viewHolder.viewBinding.root.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }
            }
        } ?: throw IllegalStateException("Retrieving recycled view pool failed! No recyclerview available!")
    }

    override fun onBindViewHolder(holder: ContentViewHolder<ContentViewModel>, position: Int) {
        onBindViewHolder(holder, items[position])
    }

    private fun onBindViewHolder(holder: ContentViewHolder<ContentViewModel>, model: ContentViewModel) {
        // A new configuration on every bind; clicks go to the adapter's Callback, and remap
        // requests use the default 50 ms delay without preload, so a burst of requests merges into
        // one remap.
        holder.configuration = ContentViewHolderConfiguration(
            supportsFiltering = supportsFiltering,
            callback = object : ContentViewHolder.Callback {
                override fun onClick(deepLink: DeepLink) {
                    callback.onClick(deepLink)
                }

                override fun onRequestRemap() {
                    scheduleRemap()
                }
            },
        )
        // Lifecycle runs start, resume, then bind; onViewRecycled and unbindStickyViewHolder undo
        // it in reverse order.
        holder.onStart()
        holder.onResume()
        holder.bind(model)
    }

    override fun onViewRecycled(holder: ContentViewHolder<ContentViewModel>) {
        // The configuration is dropped first, so the holder cannot trigger clicks or remaps while
        // it is torn down.
        holder.configuration = null
        holder.onPause()
        holder.onStop()
        holder.unbind()
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The factory derives the type from the model at that position; the same type keys pool limits
     * and holder creation.
     */
    override fun getItemViewType(position: Int) = viewHolderFactory.getType(items[position])

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView

        // Caps the shared pool per view type with the factory's limits.
        viewHolderFactory.maxRecycledViewsCounts.forEach { (viewType, maxRecycledViewsCount) ->
            recyclerView.recycledViewPool.setMaxRecycledViews(viewType, maxRecycledViewsCount)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun getItemAtPosition(position: Int): ContentViewModel = items[position]

    @Suppress("UNCHECKED_CAST")
    override fun createStickyViewHolder(viewType: Int): ContentViewHolder<ContentViewModel> {
        // Reuses a pooled holder of the requested type when one exists, otherwise creates one as
        // onCreateViewHolder does but without the default layout params.
        return recyclerView?.recycledViewPool?.let { recyclerViewPool: RecyclerView.RecycledViewPool ->
            (recyclerViewPool.getRecycledView(viewType) as? ContentViewHolder<ContentViewModel>)
                ?: viewHolderFactory.createViewHolder(viewType, viewBindingFactory, viewHolderFactory, recyclerViewPool)
        } ?: throw IllegalStateException("Retrieving recycled view pool failed! No recyclerview available!")
    }

    override fun bindStickyViewHolder(
        viewHolder: ContentViewHolder<ContentViewModel>,
        item: ContentViewModel,
    ) {
        // Sticky binds take the model directly instead of a position, with the same configuration
        // and lifecycle as adapter binds.
        onBindViewHolder(viewHolder, item)
    }

    override fun unbindStickyViewHolder(viewHolder: ContentViewHolder<ContentViewModel>) {
        viewHolder.configuration = null
        viewHolder.onPause()
        viewHolder.onStop()
        viewHolder.unbind()
    }

    override fun recycleStickyViewHolder(
        viewHolder: ContentViewHolder<ContentViewModel>,
        item: ContentViewModel,
    ) {
        // Returns the holder to the shared pool so normal binding or the next sticky request can
        // reuse it; does nothing once detached, and the item is not used.
        recyclerView?.recycledViewPool?.putRecycledView(viewHolder)
    }

    /**
     * Receives deep links clicked inside any bound holder, sticky ones included.
     */
    interface Callback {
        @Suppress("MemberVisibilityCanBePrivate")
        fun onClick(deepLink: DeepLink)
    }

    private companion object {
        /**
         * Delay for remaps requested by holders, so close requests merge.
         */
        const val REMAP_DELAY_MS = 50L
        /**
         * Retry delay while RecyclerView is laying out or scrolling.
         */
        const val REMAP_RESCHEDULE_DELAY_MS = 250L
    }
}
