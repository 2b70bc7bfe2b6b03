package com.meltero.ada.destinationscreens.content.recycler.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Samples the recycler view state for sticky view updates.
 */
internal interface ContentViewStickySampler {

    /**
     * Samples the current recycler view state.
     *
     * @param recyclerView the recycler view to sample from
     * @param dx the horizontal scroll amount
     * @param dy the vertical scroll amount
     */
    fun sample(recyclerView: RecyclerView, dx: Int, dy: Int)

    /**
     * Detaches the sampler. No other methods should be called afterwards.
     */
    fun unbind()
}
