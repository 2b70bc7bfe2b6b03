/*
 * Binds one ranking row to a RankingItemViewModel: configure stores the model on the binding,
 * loads the profile photo with Glide, colors the row from the model's Background and from whether
 * it is the viewer's own entry, then flushes the bindings. At construction the holder also puts
 * itself into the binding as a layout variable.
 */
package cc.belbero.skilineuikit.screens.rankings

import androidx.recyclerview.widget.RecyclerView
import cc.belbero.skilinekit.foundation.getColorCompat
import cc.belbero.skilineuikit.BR
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.ViewholderRankingItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class RankingItemViewHolder(
    val binding: ViewholderRankingItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.setVariable(BR.holder, this)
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

        with(binding.root.context) {

            // This is set on every bind before the branch because recycled rows keep their earlier
            // colors; the own-row branch may override it.
            binding.rankContainer.setBackgroundColor(
                getColorCompat(viewModel.background.getDarkColor())
            )


            when {
                viewModel.myRankingItem -> {
                    binding.rankTextView.setTextColor(getColorCompat(android.R.color.white))
                    binding.profileTextView.setTextColor(getColorCompat(android.R.color.white))
                    binding.detailTextView.setTextColor(getColorCompat(android.R.color.white))

                    // For example, the viewer's entry at rank 7 is WHITE, so its rank box turns
                    // shipGray like the rest of the row, while at rank 1 it keeps darkGold.
                    if (viewModel.background == RankingItemViewModel.Background.WHITE) {
                        binding.rankContainer.setBackgroundColor(getColorCompat(R.color.shipGray))
                    }

                    binding.root.setBackgroundColor(getColorCompat(R.color.shipGray))
                }
                else -> {
                    binding.rankTextView.setTextColor(getColorCompat(viewModel.background.getRankLabelColor()))
                    binding.profileTextView.setTextColor(getColorCompat(R.color.mediumGray))
                    binding.detailTextView.setTextColor(getColorCompat(R.color.mediumGray))
                    binding.root.setBackgroundColor(getColorCompat(viewModel.background.getLightColor()))
                }
            }
        }


        // Applies the binding now rather than on the next frame, so the reused row is measured
        // with the new data.
        binding.executePendingBindings()
    }
}
