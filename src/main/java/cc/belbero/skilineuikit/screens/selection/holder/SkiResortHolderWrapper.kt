/*
 * Renders a SkiResortUiModel as a list row with a title, an optional subtitle, a remote image
 * loaded through Glide with rounded corners, and the selection state. Each holder reads the corner
 * radius once when it is created and reuses it on every bind. A full bind sets text, image,
 * selection and click listener. A partial bind whose first payload is a SkiResortUiModel redraws
 * only the selection and leaves the image alone.
 */
package cc.belbero.skilineuikit.screens.selection.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.ListItemSkiResortBinding
import cc.belbero.skilineuikit.extensions.setBackgroundCompat
import cc.belbero.skilineuikit.screens.selection.uiModels.SkiResortUiModel
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class SkiResortHolderWrapper : ListItemHolderWrapper<SkiResortUiModel, ListItemSkiResortBinding> {
    override val type = SKI_RESORT_HOLDER_TYPE

    override fun isActualType(item: Any) = item is SkiResortUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SkiResortUiModel, ListItemSkiResortBinding> {
        val binding = ListItemSkiResortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(binding: ListItemSkiResortBinding) : ListItemViewHolder<SkiResortUiModel, ListItemSkiResortBinding>(
        binding
    ) {
        private val resources = binding.root.context.resources
        /**
         * getDimension returns pixels as a float, and toInt truncates it because RoundedCorners
         * takes an integer; for example, 12.75 px becomes 12.
         */
        private val imageCornerRadius = resources.getDimension(R.dimen.resort_list_image_corner_radius).toInt()

        override fun bind(item: SkiResortUiModel) {
            viewBinding.tvTitle.text = item.title
            viewBinding.tvSubTitle.run {
                // GONE removes the subtitle's space entirely when the resort is not marked as the
                // user's own, unlike the INVISIBLE selection marker.
                visibility = if (item.showAsYourResort) View.VISIBLE else View.GONE
            }
            // Loading into the same ImageView on rebind makes Glide cancel any pending request for
            // the previous item's image, so a recycled row does not show a stale picture.
            Glide.with(viewBinding.root)
                .load(item.imageUrl)
                .transform(RoundedCorners(imageCornerRadius))
                .into(viewBinding.ivResort)
            bindSelection(item)
            viewBinding.root.setOnClickListener { item.click?.invoke(item) }
        }

        override fun bind(item: SkiResortUiModel, payloads: List<Any>) {
            // A model payload only updates the selection state
            when (val payload = payloads.firstOrNull()) {
                is SkiResortUiModel -> bindSelection(payload)
                else -> super.bind(item, payloads)
            }
        }

        private fun bindSelection(item: SkiResortUiModel) {
            // INVISIBLE keeps the marker's space, so only its visibility changes between states.
            viewBinding.ivSelected.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
            // This row uses the radius-12 drawable from the destination resources; it is fully
            // qualified because the imported R is the kit's own. A null background clears a
            // highlight left on a recycled row.
            viewBinding.root.setBackgroundCompat(
                if (item.isSelected)
                    ContextCompat.getDrawable(
                        viewBinding.root.context,
                        com.meltero.ada.destinationresources.R.drawable.background_rounded_corners_12
                    )
                else
                    null
            )
        }
    }
}
