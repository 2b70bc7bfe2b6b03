/*
 * Adapts paged map entries to a RecyclerView whose view types are layout resource ids:
 * getItemViewType asks each entry for its layout, onCreateViewHolder inflates that id, and binding
 * then acts on whichever entry and binding classes meet. Paging placeholders are null and get the
 * loading layout. Partial updates arrive as payloads, and changeLikeStatus produces the favourite
 * payload after flipping the flag on the loaded item itself.
 */
package com.meltero.ada.destinationmap.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import com.meltero.ada.destinationbaseui.extensions.messageFromError
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationwidgetsui.BR
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemGenericErrorTopBinding
import com.meltero.ada.destinationwidgetsui.databinding.ItemMapFavoriteResortBinding
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem
import com.meltero.ada.destinationwidgetsui.util.setSelectedState

/**
 * Pages the map's content list: each item is drawn with the layout it names, a tap opens it and
 * the favourite layout's saved icon likes it.
 */
internal class MapContentItemAdapter(
    private val onContentClicked: (MapItem.MapContentItem) -> Unit,
    private val onLikeItem: (MapItem.MapContentItem) -> Unit,
) : PagingDataAdapter<MapItem, BindingViewHolder>(MapContentItemDiffCallback) {

    override fun getItemViewType(position: Int): Int =
        getItem(position)?.getListItemViewId() ?: R.layout.item_map_content_loading

    /**
     * Because viewType is a layout id, any layout an entry names inflates here with no further
     * mapping; it is left unattached because RecyclerView adds it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        )

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Null for a placeholder; no branch below matches null, so that row stays as inflated.
        val item = getItem(position)
        holder.bind { binding ->
            if (binding is ItemGenericErrorTopBinding && item is MapItem.Error) {
                binding.errorText.text = binding.root.context.messageFromError(item.error)
            }
            if (item is MapItem.MapContentItem) {
                binding.setVariable(BR.viewItem, item)
                binding.root.setOnClickListener { onContentClicked(item) }
                // Only the favourite layout carries the saved icon; other content layouts get just
                // the tap listener and the variable.
                if (binding is ItemMapFavoriteResortBinding) {
                    binding.ivSaved.setSelectedState(item.isChecked)
                    binding.ivSaved.setOnClickListener { onLikeItem(item) }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // An empty payload list means a full bind, as when a change arrives without a payload.
            onBindViewHolder(holder, position)
        } else {
            // Hands the payloads to MapContentItemBinder together with getItem and a lambda that
            // performs the full bind.
            holder.bind { binding -> MapContentItemBinder(payloads, position, ::getItem) { onBindViewHolder(holder, position) }(binding) }
        }
    }

    fun changeLikeStatus(id: String, isLiked: Boolean) {
        // Scans every loaded entry, so each entry with this id is updated. The flag is set on the
        // shared item object itself, and the row is then notified with the favourite payload
        // instead of being fully rebound.
        snapshot().forEachIndexed { index, item ->
            if (item is MapItem.MapContentItem && item.id == id) {
                item.isChecked = isLiked
                notifyItemChanged(index, ItemPayloadFavorite)
            }
        }
    }
}
