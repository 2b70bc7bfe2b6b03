/*
 * Shows a CrossSellingListUiModel as a row with a title, an optional underlined "show more" label
 * and a nested list of cross-selling items. Each ViewHolder lazily creates its own nested adapter,
 * fixed-width item wrapper and padding decorations. These are attached to the inner RecyclerView
 * only on the first bind. Every bind then submits the model's items to that adapter, which
 * compares them with CrossSellingDiffCallback.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.ListItemCrossSelingListBinding
import cc.belbero.skilineuikit.screens.skiday.list.crossSeling.CrossSellingDiffCallback
import cc.belbero.skilineuikit.screens.skiday.list.crossSeling.FixedWidthCrossSellingHolderWrapper
import cc.belbero.skilineuikit.screens.skiday.uiModels.CrossSellingListUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.CrossSellingListUiModel.CrossSellingUiModel
import com.meltero.ada.destinationbaseui.listViewDecoration.ContainerPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.JamesListItemDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.ItemPaddingDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.SimpleLinearPaddingDecoration
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class CrossSellingListHolderWrapper : ListItemHolderWrapper<CrossSellingListUiModel, ListItemCrossSelingListBinding> {

    override fun isActualType(item: Any): Boolean = item is CrossSellingListUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<CrossSellingListUiModel, ListItemCrossSelingListBinding> = ViewHolder(
        ListItemCrossSelingListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override val type: Int = SKI_DAY_CROSS_SELLING_LIST

    class ViewHolder(
        binding: ListItemCrossSelingListBinding
    ) : ListItemViewHolder<CrossSellingListUiModel, ListItemCrossSelingListBinding>(binding) {

        init {
            // The underline is added once in init, since paint flags persist on the view across
            // rebinds.
            viewBinding.tvShowMore.paintFlags = viewBinding.tvShowMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        /**
         * The dimension is truncated to whole pixels. With a single wrapper in the list, every
         * nested item is shown with that one fixed width.
         */
        private val contentAdapterHolderWrappers: MutableList<FixedWidthCrossSellingHolderWrapper> by lazy {
            val width = binding.root.resources.getDimension(R.dimen.cross_selling_list_item_width).toInt()
            return@lazy mutableListOf(FixedWidthCrossSellingHolderWrapper(width))
        }

        /**
         * Both values come from dimensions read once per holder, on first use.
         */
        private val horizontalAdapterDecorator: SimpleLinearPaddingDecoration by lazy {
            SimpleLinearPaddingDecoration(
                binding.root.resources.getDimension(R.dimen.list_padding),
                binding.root.resources.getDimension(R.dimen.cross_selling_list_item_padding)
            )
        }

        /**
         * The same padding is applied above and below each nested item.
         */
        private val verticalItemDecorator: ItemPaddingDecoration by lazy {
            ItemPaddingDecoration(
                ContainerPadding(
                    bottomPadding = binding.root.resources.getDimension(R.dimen.cross_selling_list_item_padding),
                    topPadding = binding.root.resources.getDimension(R.dimen.cross_selling_list_item_padding)
                )
            )
        }

        /**
         * It is created lazily on first bind and kept for the holder's lifetime, so every item
         * this holder shows reuses it.
         */
        private val adapter: JamesListAdapter<CrossSellingUiModel, ListItemViewHolder<CrossSellingUiModel, ViewBinding>> by lazy {
            JamesListAdapter(
                CrossSellingDiffCallback(),
                ListItemAdapterDelegateImpl(contentAdapterHolderWrappers)
            )
        }

        override fun bind(item: CrossSellingListUiModel): Unit = with(viewBinding) {
            tvTitle.text = item.title

            // When the flag is false the label is hidden and takes no space.
            tvShowMore.isVisible = item.displayShowMode

            // The missing adapter marks the first bind. Without this guard, every rebind of a
            // recycled holder would add another decoration and stack the padding.
            if (viewBinding.rvItems.adapter == null) {
                rvItems.addItemDecoration(
                    JamesListItemDecoration(
                        listOf(
                            horizontalAdapterDecorator,
                            verticalItemDecorator
                        )
                    )
                )
                rvItems.adapter = adapter
            }
            // This runs on every bind, so a recycled holder bound to a different model replaces
            // the nested contents, and the diff callback works out the changes.
            adapter.submitList(item.items)
        }
    }
}
