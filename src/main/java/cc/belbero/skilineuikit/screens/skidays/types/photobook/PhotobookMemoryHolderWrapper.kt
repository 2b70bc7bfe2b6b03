/*
 * Builds and binds list rows for photobook memory items. isActualType selects the items this
 * wrapper handles, createHolder inflates the row, and bind makes a tap anywhere on the row start
 * an activity for the item's id. The type value tells this row kind apart from the other wrappers.
 */
package cc.belbero.skilineuikit.screens.skidays.types.photobook

import android.view.LayoutInflater
import android.view.ViewGroup
import cc.belbero.skilineuikit.databinding.ListItemPhotobookMemoryBinding
import cc.belbero.skilineuikit.screens.photobook.RemotionPhotobookFragment
import cc.belbero.skilineuikit.screens.skidays.PHOTOBOOK_MEMORY_HOLDER_TYPE
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class PhotobookMemoryHolderWrapper :
    ListItemHolderWrapper<PhotobookMemoryUiModel, ListItemPhotobookMemoryBinding> {

    override fun isActualType(item: Any) = item is PhotobookMemoryUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<PhotobookMemoryUiModel, ListItemPhotobookMemoryBinding> {
        // The final false stops the row from being attached to parent here; parent only supplies
        // its layout params.
        val viewBinding = ListItemPhotobookMemoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(viewBinding)
    }

    override val type: Int = PHOTOBOOK_MEMORY_HOLDER_TYPE

    class ViewHolder(viewBinding: ListItemPhotobookMemoryBinding) :
        ListItemViewHolder<PhotobookMemoryUiModel, ListItemPhotobookMemoryBinding>(viewBinding) {
        override fun bind(item: PhotobookMemoryUiModel) {
            val context = viewBinding.root.context
            // The listener is replaced on each bind, so a recycled row opens the id of the item it
            // now shows.
            viewBinding.root.setOnClickListener {
                context.startActivity(RemotionPhotobookFragment.intent(context, item.id))
            }
        }
    }
}
