/*
 * Supplies list rows for cross-selling items, with each row's width forced to the pixel value
 * passed at construction. createHolder inflates the row and overrides its width. The nested
 * holder's bind then fills in the title and description, and loads the image with Glide.
 */
package cc.belbero.skilineuikit.screens.skiday.list.crossSeling

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams

import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.ListItemCrossSellingBinding
import cc.belbero.skilineuikit.screens.skiday.uiModels.CrossSellingListUiModel.CrossSellingUiModel

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class FixedWidthCrossSellingHolderWrapper(private val itemWidth: Int) :
    ListItemHolderWrapper<CrossSellingUiModel, ListItemCrossSellingBinding> {
    override fun isActualType(item: Any): Boolean =
        item is CrossSellingUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<CrossSellingUiModel, ListItemCrossSellingBinding> {
        // Inflating with the parent but without attaching gives the root layout params from that
        // parent. The width override below edits those params, and the height stays as inflated.
        val binding = ListItemCrossSellingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding
            .root
            .updateLayoutParams<ViewGroup.LayoutParams> {
                width = itemWidth
            }
        return ViewHolder(binding)
    }

    override val type: Int = 0


    class ViewHolder(binding: ListItemCrossSellingBinding) :
        ListItemViewHolder<CrossSellingUiModel, ListItemCrossSellingBinding>(binding) {
        override fun bind(item: CrossSellingUiModel) {
            viewBinding.tvTitle.text = item.title
            viewBinding.tvDescription.text = item.description

            // Glide ties the request to the image view. CenterCrop runs before RoundedCorners, so
            // the corners are rounded on the already cropped bitmap. The radius dimension is read
            // as a float in pixels and truncated to an Int.
            Glide.with(viewBinding.ivImage)
                .load(item.imageUrl)
                .transform(
                    CenterCrop(),
                    RoundedCorners(viewBinding.ivImage.context.resources.getDimension(R.dimen.control_main_radius).toInt())
                ).into(viewBinding.ivImage)
        }
    }
}
