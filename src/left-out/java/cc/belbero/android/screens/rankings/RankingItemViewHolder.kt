/*
 * Binds one ranking row. The constructor hands the holder to the layout binding. configure runs
 * for each bound item: it sets the view model, loads the profile photo with Glide, and paints text
 * and background colors from the item's Background and from whether the row is the user's own
 * entry.
 */
package cc.belbero.android.screens.rankings

import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.R
import cc.belbero.android.databinding.ViewholderRankingItemBinding
import cc.belbero.skilinekit.foundation.getColorCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class RankingItemViewHolder(
        val binding: ViewholderRankingItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Passes this holder into the binding once, as a variable under a fixed id, so the layout
        // can use it for every item bound later.
        binding.setVariable(24, this)
    }

    fun configure(viewModel: RankingItemViewModel) {
        binding.viewModel = viewModel
        Glide.with(binding.root)
                .setDefaultRequestOptions(
                        RequestOptions()
                                .placeholder(R.drawable.profile_placeholder)
                                .error(R.drawable.profile_placeholder)
                )
                .load(viewModel.userImageUrl)
                .into(binding.profileImageView)
        val context = binding.root.context
        binding.rankContainer.setBackgroundColor(context.getColorCompat(viewModel.background.darkColor))
        // Both branches set all three text colors and the root background, so a recycled row never
        // keeps another item's colors.
        if (viewModel.myRankingItem) {
            binding.rankTextView.setTextColor(context.getColorCompat(android.R.color.white))
            binding.profileTextView.setTextColor(context.getColorCompat(android.R.color.white))
            binding.detailTextView.setTextColor(context.getColorCompat(android.R.color.white))

            // WHITE's dark color is white. For the user's own entry ranked, say, 5th, the rank
            // cell is therefore repainted shipGray to match the row and its white text.
            if (viewModel.background == RankingItemViewModel.Background.WHITE) {
                binding.rankContainer.setBackgroundColor(context.getColorCompat(R.color.shipGray))
            }

            binding.root.setBackgroundColor(context.getColorCompat(R.color.shipGray))
        } else {
            binding.rankTextView.setTextColor(context.getColorCompat(viewModel.background.rankLabelColor))
            binding.profileTextView.setTextColor(context.getColorCompat(R.color.mediumGray))
            binding.detailTextView.setTextColor(context.getColorCompat(R.color.mediumGray))

            binding.root.setBackgroundColor(context.getColorCompat(viewModel.background.lightColor))
        }

        // Applies the new view model immediately instead of on the next frame, so the row shows
        // current data when it is laid out.
        binding.executePendingBindings()
    }
}
