/*
 * Binds a Braze banner card: Glide loads its image, and if the card has a non-empty url, a tap
 * logs the click on the card and passes the url to onClickHandler.
 */
package cc.belbero.android.screens.feed.viewholder

import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.databinding.ViewholderFeedBrazeAdBinding
import cc.belbero.android.screens.feed.GlideProvider
import com.braze.models.cards.BannerImageCard

class FeedBrazeAdViewHolder(
    private val binding: ViewholderFeedBrazeAdBinding,
    private val glideProvider: GlideProvider
) : RecyclerView.ViewHolder(
    binding.root
) {

    init {
        binding.holder = this
    }

    fun configure(
        brazeAd: BannerImageCard,
        onClickHandler: (String) -> Unit
    ) {
        // Clears any listener from an earlier card, so a recycled row showing a card without a url
        // stays unclickable.
        binding.root.setOnClickListener(null)
        if (brazeAd.imageUrl.isEmpty()) {
            return
        }

        binding.executePendingBindings()

        glideProvider.glide { glide ->
            glide.load(brazeAd.imageUrl).into(binding.imageView)
        }

        brazeAd.url?.takeIf { it.isNotEmpty() }?.let { url ->
            binding.root.setOnClickListener {
                brazeAd.logClick()
                onClickHandler(url)
            }
        }

    }
}
