/*
 * Supplies the grid row's binding and view holder to the shared factories. The grid layout is
 * inflated synchronously or asynchronously, and one configured size of three serves as both the
 * binding pool size and the maximum recycled view count. createViewHolder fetches a binding by
 * layout id from the binding factory and wraps it in a GridViewHolder that shares the factories
 * and pool. The big and small cell factories are exposed as child factories; the constructor
 * defaults them to ContentBigFactory and ContentSmallFactory.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.items.grid

import android.view.LayoutInflater
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.content.UIJobScheduler
import com.meltero.ada.destinationscreens.content.recycler.adapter.binding.ContentViewBindingFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.binding.ContentViewBindingFactoryItem
import com.meltero.ada.destinationscreens.content.recycler.adapter.binding.ContentViewBindingFactoryItemConfiguration
import com.meltero.ada.destinationscreens.content.recycler.adapter.binding.ContentViewBindingParentFactoryItem
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.griditems.ContentBigFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.griditems.ContentSmallFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolderFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolderFactoryItem
import com.meltero.ada.destinationscreens.databinding.ItemContentGridItemContentBigBinding
import com.meltero.ada.destinationscreens.databinding.ItemContentGridItemContentSmallBinding
import com.meltero.ada.destinationscreens.databinding.ItemContentGridXBinding

class GridFactory(
    contentBigFactory: ContentViewBindingFactoryItem<ItemContentGridItemContentBigBinding> =
        ContentBigFactory,
    contentSmallFactory: ContentViewBindingFactoryItem<ItemContentGridItemContentSmallBinding> =
        ContentSmallFactory,
) : ContentViewBindingFactoryItem<ItemContentGridXBinding>,
    ContentViewHolderFactoryItem<GridViewHolder>,
    ContentViewBindingParentFactoryItem {

    override val layoutId: Int = R.layout.item_content_grid_x

    /**
     * Inflates directly with no parent ViewGroup.
     */
    override fun createSync(inflater: LayoutInflater): ItemContentGridXBinding =
        ItemContentGridXBinding.inflate(inflater)

    /**
     * Inflates with no parent, then creates the binding in a UIJobScheduler job rather than inside
     * the inflater callback. The callback receives the resource id the inflater reports together
     * with the binding.
     */
    override fun createAsync(
            asyncInflater: AsyncLayoutInflater,
            callback: (layoutId: Int, binding: ItemContentGridXBinding) -> Unit
    ) {
        asyncInflater.inflate(layoutId, null) { view, resid, parent ->
            UIJobScheduler.submitJob {
                val binding = ItemContentGridXBinding.bind(view)
                callback(resid, binding)
            }
        }
    }

    override val configuration: ContentViewBindingFactoryItemConfiguration =
        ContentViewBindingFactoryItemConfiguration(
            3
        )
    /**
     * Derived from the same configuration, so the binding pool size and recycled view limit cannot
     * drift apart.
     */
    override val maxRecycledViewsCount: Int = configuration.bindingPoolSize

    override fun createViewHolder(
        bindingFactory: ContentViewBindingFactory,
        holderFactory: ContentViewHolderFactory,
        recycledViewPool: RecyclerView.RecycledViewPool,
    ): GridViewHolder {
        // The cast throws ClassCastException if the factory returns a binding of another type for
        // this layout id.
        val binding = bindingFactory.get(layoutId)as ItemContentGridXBinding
        return GridViewHolder(
            binding = binding,
            holderFactory = holderFactory,
            bindingFactory = bindingFactory,
            recycledViewPool = recycledViewPool
        )
    }

    override val childFactories: List<ContentViewBindingFactoryItem<out ViewDataBinding>>

    /**
     * Filled from the constructor parameters, so replacing either cell factory changes what this
     * parent reports as its children.
     */
    init {
        childFactories = listOf(
            contentBigFactory,
            contentSmallFactory,
        )
    }

}
