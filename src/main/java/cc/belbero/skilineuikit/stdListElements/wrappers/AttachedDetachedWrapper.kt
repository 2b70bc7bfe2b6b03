/*
 * Supplies list holders for AttachedDetachedNotifier items that report when their row enters or
 * leaves the window. The wrapper matches items by type and inflates a row whose height comes from
 * notifierHeight. It then hands both callbacks to each holder. The holder stores the item id on
 * bind and passes that id to attached or detached as the framework attaches or detaches the view.
 */
package cc.belbero.skilineuikit.stdListElements.wrappers

import android.view.LayoutInflater
import android.view.ViewGroup
import cc.belbero.skilineuikit.databinding.ListItemAttachedDetachedBinding
import cc.belbero.skilineuikit.stdListElements.AttachedDetachedNotifier
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class AttachedDetachedWrapper(
    override val type: Int,
    private val attached: (Int) -> Unit,
    private val detached: (Int) -> Unit,
): ListItemHolderWrapper<AttachedDetachedNotifier, ListItemAttachedDetachedBinding> {
    /**
     * Read only when a holder is created, so changing it affects rows inflated afterward, not rows
     * that already exist.
     */
    var notifierHeight: Int = 0

    override fun isActualType(item: Any): Boolean {
        return item is AttachedDetachedNotifier
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<AttachedDetachedNotifier, ListItemAttachedDetachedBinding> {
        val binding = ListItemAttachedDetachedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Inflating with the parent but without attaching gives the root layout params from that
        // parent; they are assigned back so the new height takes effect.
        with(binding.root.layoutParams) {
            height = notifierHeight
            binding.root.layoutParams = this
        }
        return ViewHolder(binding, attached, detached)
    }

    class ViewHolder(
        binding: ListItemAttachedDetachedBinding,
        private val attached: (Int) -> Unit,
        private val detached: (Int) -> Unit,
    ): ListItemViewHolder<AttachedDetachedNotifier, ListItemAttachedDetachedBinding>(binding) {
        /**
         * Stays -1 until bind runs, so a callback fired before the first bind receives -1.
         */
        private var notifyId: Int = -1

        override fun bind(item: AttachedDetachedNotifier) {
            notifyId = item.id
        }

        /**
         * The callback runs before the superclass handling, and detachFromWindow below follows the
         * same order.
         */
        override fun attachToWindow() {
            attached(notifyId)
            super.attachToWindow()
        }

        override fun detachFromWindow() {
            detached(notifyId)
            super.detachFromWindow()
        }
    }
}
