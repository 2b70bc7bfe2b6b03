/*
 * Keeps a copy of a sticky item in containerView in step with a RecyclerView's scrolling. On each
 * onScrolled, or a direct sample call, it reads the first visible item. sampleAttachment then
 * decides whether to create and attach a sticky holder or to remove it, and samplePosition shifts
 * the container up when a pushing item reaches it. Attachment is read from whether containerView
 * has children, while lastTopPosition and the bound holder and model pair last between samples.
 * Only a LinearLayoutManager is handled; with any other manager, sample does nothing.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolder
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel

internal class ContentViewStickySamplerImpl(
    private val provider: ContentViewStickyProvider,
    private val containerView: ViewGroup
) : RecyclerView.OnScrollListener(), ContentViewStickySampler {

    /**
     * Index of the first visible item at the last sample; it starts at -1 so the first sample
     * counts as a change.
     */
    private var lastTopPosition: Int = -1
    /**
     * Set by bind and cleared by unbind, so the holder and model handed back for recycling are the
     * ones that were bound.
     */
    private var contentViewHolder: ContentViewHolder<ContentViewModel>? = null
    private var contentViewModel: ContentViewModel? = null

    /**
     * The container counts as attached as soon as any child view has been added, whether or not it
     * is visible yet.
     */
    private val isAttached: Boolean
        get() = containerView.childCount > 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        sample(recyclerView, dx, dy)
    }

    override fun sample(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            val topPosition = layoutManager.findFirstVisibleItemPosition()
            val topView = recyclerView.findViewHolderForAdapterPosition(topPosition)?.itemView
            if (topView != null) {
                val topContentViewModel = provider.getItemAtPosition(topPosition)

                val hasTopPositionChanged = topPosition != lastTopPosition
                lastTopPosition = topPosition

                // The isAttached property is read again for each argument, so samplePosition sees
                // the view that sampleAttachment just added or removed.
                sampleAttachment(dy, topPosition, topView, topContentViewModel, hasTopPositionChanged, isAttached)
                samplePosition(recyclerView, topPosition, topView, topContentViewModel, isAttached)
            }
        }
    }

    /**
     * When nothing is attached, the first matching case picks a sticky item to show. When
     * something is attached, it is removed once a different pushing item reaches the top.
     */
    private fun sampleAttachment(
        sampleDy: Int,
        topPosition: Int,
        topView: View,
        topContentViewModel: ContentViewModel,
        hasTopPositionChanged: Boolean,
        isAttached: Boolean
    ) {
        if (!isAttached) {
            var foundType: Int? = null
            var foundViewModel: ContentViewModel? = null

            // The top item is sticky and is already partly scrolled off the top, so it is shown
            // itself.
            if (topContentViewModel.isSticky && topView.top < 0) {
                foundType = provider.getItemViewType(topPosition)
                foundViewModel = topContentViewModel
            } else if (topView.top + topView.height - sampleDy < 0) {
                // This case applies when the top view's bottom minus dy is above the top edge. For
                // example, top -70, height 80 and dy 20 give -10, so the next item is checked
                // instead; there is none past the last index.
                if (topPosition + 1 >= provider.getItemCount()) return

                val nextTopContentViewModel = provider.getItemAtPosition(topPosition + 1)
                if (nextTopContentViewModel.isSticky) {
                    foundType = provider.getItemViewType(topPosition + 1)
                    foundViewModel = nextTopContentViewModel
                }
            } else if (sampleDy < 0 && hasTopPositionChanged && !topContentViewModel.isPushing) {
                // While scrolling up onto a new top item, this walks back to the nearest earlier
                // sticky item and stops at a pushing item.
                for (i in topPosition - 1 downTo 0) {
                    val nextTopContentViewModel = provider.getItemAtPosition(i)
                    if (nextTopContentViewModel.isSticky) {
                        foundType = provider.getItemViewType(i)
                        foundViewModel = nextTopContentViewModel
                        break
                    } else if (nextTopContentViewModel.isPushing) {
                        break
                    }
                }
            } else if (sampleDy == 0 && !topContentViewModel.isPushing) {
                // With dy 0, as on a direct sample call, this runs the same backward search
                // without needing a position change.
                for (i in topPosition - 1 downTo 0) {
                    val nextTopContentViewModel = provider.getItemAtPosition(i)
                    if (nextTopContentViewModel.isSticky) {
                        foundType = provider.getItemViewType(i)
                        foundViewModel = nextTopContentViewModel
                        break
                    } else if (nextTopContentViewModel.isPushing) {
                        break
                    }
                }
            }

            if (foundType != null && foundViewModel != null) {
                val viewHolder = provider.createStickyViewHolder(foundType)
                bind(viewHolder, foundViewModel)

                // The view is added hidden; samplePosition shows it only once the container has a
                // height, which may be on a later sample.
                containerView.visibility = View.INVISIBLE
                containerView.addView(viewHolder.itemView)
            }
        } else if (topContentViewModel.isPushing &&
            topContentViewModel.id != contentViewModel?.id) {
            // A different pushing item at the top ends the current sticky item, so the views are
            // removed and its holder is recycled.
            containerView.removeAllViews()
            unbind()
        }
    }

    private fun samplePosition(
        recyclerView: RecyclerView,
        topPosition: Int,
        topView: View,
        topContentViewModel: ContentViewModel,
        isAttached: Boolean
    ) {
        // Until the added view has been laid out, the height stays 0 and the container stays
        // invisible.
        if (!isAttached || containerView.height <= 0) return

        var currentPosition = topPosition
        var currentView = topView
        var currentViewModel = topContentViewModel
        var translation = 0
        do {
            // This walks down the visible items until one starts below the container, the list
            // ends, or an item has no holder.
            if (currentView.top > containerView.height) {
                break
            } else if (currentViewModel.isPushing &&
                currentViewModel.id != contentViewModel?.id) {
                // This gives the upward push. With a container height of 60 and a pushing item
                // whose top is 40, the translation is -20.
                translation = currentView.top - containerView.height
                break
            }

            currentPosition += 1
            if (currentPosition >= provider.getItemCount()) break

            currentView = recyclerView.findViewHolderForAdapterPosition(currentPosition)?.itemView ?: break
            currentViewModel = provider.getItemAtPosition(currentPosition)
        } while (true)

        // If no pushing item overlaps the container, the translation goes back to 0.
        containerView.translationY = translation.toFloat()
        containerView.visibility = View.VISIBLE
    }

    private fun bind(contentViewHolder: ContentViewHolder<ContentViewModel>, contentViewModel: ContentViewModel) {
        provider.bindStickyViewHolder(contentViewHolder, contentViewModel)
        this.contentViewHolder = contentViewHolder
        this.contentViewModel = contentViewModel
    }

    /**
     * When nothing is bound, no provider call is made; recycling needs the model that was stored
     * by bind.
     */
    override fun unbind() {
        contentViewHolder?.let {
            provider.unbindStickyViewHolder(it)
            contentViewModel?.let { viewModel ->
                provider.recycleStickyViewHolder(it, viewModel)
            }
        }
        contentViewHolder = null
        contentViewModel = null
    }
}
