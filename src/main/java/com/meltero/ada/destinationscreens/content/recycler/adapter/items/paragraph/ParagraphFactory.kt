/*
 * Supplies paragraph items to the content list, either as a binding or as a ready view holder. A
 * binding is built in one of two ways: createSync inflates the layout on the caller's thread, and
 * createAsync uses AsyncLayoutInflater and then passes the bound view to its callback through a
 * UIJobScheduler job. createViewHolder never inflates. It takes the binding stored under layoutId
 * in the binding factory and wraps it in a ParagraphViewHolder.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.items.paragraph

import android.view.LayoutInflater
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.content.UIJobScheduler
import com.meltero.ada.destinationscreens.content.recycler.adapter.binding.ContentViewBindingFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.binding.ContentViewBindingFactoryItem
import com.meltero.ada.destinationscreens.content.recycler.adapter.binding.ContentViewBindingFactoryItemConfiguration
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolderFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolderFactoryItem
import com.meltero.ada.destinationscreens.databinding.ItemContentParagraphBinding

object ParagraphFactory : ContentViewBindingFactoryItem<ItemContentParagraphBinding>,
    ContentViewHolderFactoryItem<ParagraphViewHolder> {

    /**
     * Builds a new configuration on every access. The pool size of 12 also caps the recycled views
     * in maxRecycledViewsCount.
     */
    override val configuration: ContentViewBindingFactoryItemConfiguration
        get() = ContentViewBindingFactoryItemConfiguration(bindingPoolSize = 12)

    override val maxRecycledViewsCount: Int get() = configuration.bindingPoolSize
    override val layoutId get() = R.layout.item_content_paragraph

    /**
     * The generated single-argument inflate attaches to no parent, so the root view keeps its own
     * layout parameters until the RecyclerView adds it.
     */
    override fun createSync(inflater: LayoutInflater) = ItemContentParagraphBinding.inflate(inflater)

    override fun createAsync(
        asyncInflater: AsyncLayoutInflater,
        callback: (Int, ItemContentParagraphBinding) -> Unit,
    ) {
        // The null parent matches createSync. resid is passed on so the receiver can file the
        // binding under its layout id, and the third lambda argument is ignored.
        asyncInflater.inflate(layoutId, null) { view, resid, _ ->
            UIJobScheduler.submitJob {
                callback(resid, ItemContentParagraphBinding.bind(view))
            }
        }
    }

    /**
     * The binding is looked up by layoutId. The cast throws ClassCastException if the factory
     * holds a binding of a different type under that id.
     */
    override fun createViewHolder(
        bindingFactory: ContentViewBindingFactory,
        holderFactory: ContentViewHolderFactory,
        recycledViewPool: RecyclerView.RecycledViewPool,
    ) =
        ParagraphViewHolder(bindingFactory[layoutId] as ItemContentParagraphBinding)
}
