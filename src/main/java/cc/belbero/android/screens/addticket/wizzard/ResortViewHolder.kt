/*
 * Binds a resort row. The item is set as the layout's model, Glide loads imageUrl into the logo
 * view with a lifetime tied to the row, and the binding is applied at once so a recycled row drops
 * the previous resort.
 */
package cc.belbero.android.screens.addticket.wizzard

import androidx.recyclerview.widget.RecyclerView

import cc.belbero.android.databinding.ViewholderResortBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ResortViewHolder(
    private val binding: ViewholderResortBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun configure(
        model: ResortsItem.ResortItem,
    ) {
        binding.setModel(model)

        Glide.with(itemView)
            .setDefaultRequestOptions(RequestOptions())
            .load(model.imageUrl)
            .into(binding.imageViewResortLogo)

        binding.executePendingBindings()
    }

}
