/*
 * Renders one scoreboard row. The wrapper tells the list framework that it handles ScoreUiModel
 * items under view type 0, and it inflates a score row binding for each new holder. The holder's
 * bind method fills in the rank, name, avatar, flag image, date, meters and difference text. It
 * then picks a card background and a rank badge background from the item's coloring. Colors and
 * drawables come from the holder view's context, are resolved lazily at most once per holder, and
 * are reused on later binds.
 */
package cc.belbero.skilineuikit.screens.scoreboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.ListItemScoreBinding
import cc.belbero.skilineuikit.ranking.getBronzeGradient
import cc.belbero.skilineuikit.ranking.getGoldGradient
import cc.belbero.skilineuikit.ranking.getSilverGradient
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat

private const val SCORE_HOLDER_TYPE = 0

class ScoreHolderWrapper : ListItemHolderWrapper<ScoreUiModel, ListItemScoreBinding> {
    /**
     * The match is by runtime class alone, so every ScoreUiModel is handled here whatever its
     * coloring.
     */
    override fun isActualType(item: Any): Boolean = item is ScoreUiModel
    override val type: Int = SCORE_HOLDER_TYPE

    /**
     * Inflates with attachToParent set to false, because the list adds the row view to the parent
     * itself.
     */
    override fun createHolder(parent: ViewGroup): ListItemViewHolder<ScoreUiModel, ListItemScoreBinding> =
        ViewHolder(ListItemScoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(binding: ListItemScoreBinding) :
        ListItemViewHolder<ScoreUiModel, ListItemScoreBinding>(binding) {
        // Taken once from the inflated root, and every lazy resource below resolves against it.
        private val context: Context = viewBinding.root.context
        // Each lazy is resolved on first use by a row with that coloring, so a holder that only
        // shows default rows never loads the gold, silver or bronze resources.
        private val goldBackgroundColor by lazy { ContextCompat.getColor(context, R.color.score_gold_background) }
        private val goldRankColor by lazy { getGoldGradient(context) }
        private val silverBackgroundColor by lazy { ContextCompat.getColor(context, R.color.score_silver_background) }
        private val silverRankColor by lazy { getSilverGradient(context) }
        private val bronzeBackgroundColor by lazy { ContextCompat.getColor(context, R.color.score_bronze_background) }
        private val bronzeRankColor by lazy { getBronzeGradient(context) }
        private val primaryBackgroundColor by lazy { ContextCompat.getColor(context, R.color.belbero_primary_color_16) }
        private val primaryRankColor by lazy { ContextCompat.getDrawable(context, R.drawable.background_score_rank_primary) }
        private val primaryRankTextColor by lazy { ContextCompat.getColor(context, R.color.belbero_white) }
        private val defaultBackgroundColor by lazy { ContextCompat.getColor(context, R.color.belbero_grey_light) }
        private val defaultRankColor by lazy { ContextCompat.getDrawable(context, R.drawable.background_score_rank) }
        private val defaultRankTextColor by lazy { ContextCompat.getColor(context, R.color.belbero_black) }

        override fun bind(item: ScoreUiModel) {
            viewBinding.apply {
                rank.text = "${item.rank}"
                name.text = item.name
                // Clears any picture left from a previously bound row, so a recycled holder whose
                // new item has no icon URL falls back to initials instead of showing a stale
                // photo.
                userIcon.pictureUri = null

                if (item.iconUrl != null) {
                    userIcon.pictureUri = item.iconUrl
                } else {
                    userIcon.initials = item.initials
                }

                // The country field holds a flag image URL that was built in
                // ScoreUiModel.fromRemote from the user's country code.
                Glide.with(root).load(item.country).into(country)
                date.text = item.date
                meters.text = item.meters
                difference.text = item.difference

                // Only the PRIMARY row gets the white rank text. Gold, silver and bronze rows use
                // the same black text as default rows, for example rank 2 gets black text on the
                // silver badge.
                rank.setTextColor(
                    if (item.coloring == ScoreUiModel.Coloring.PRIMARY) {
                        primaryRankTextColor
                    } else {
                        defaultRankTextColor
                    }
                )

                // Every branch sets both the card color and the badge background, so nothing from
                // the previously bound row's coloring carries over.
                when (item.coloring) {
                    ScoreUiModel.Coloring.GOLD -> {
                        root.setCardBackgroundColor(goldBackgroundColor)
                        rankBackground.background = goldRankColor
                    }

                    ScoreUiModel.Coloring.SILVER -> {
                        root.setCardBackgroundColor(silverBackgroundColor)
                        rankBackground.background = silverRankColor
                    }

                    ScoreUiModel.Coloring.BRONZE -> {
                        root.setCardBackgroundColor(bronzeBackgroundColor)
                        rankBackground.background = bronzeRankColor
                    }

                    ScoreUiModel.Coloring.PRIMARY -> {
                        root.setCardBackgroundColor(primaryBackgroundColor)
                        rankBackground.background = primaryRankColor
                    }

                    ScoreUiModel.Coloring.DEFAULT -> {
                        root.setCardBackgroundColor(defaultBackgroundColor)
                        rankBackground.background = defaultRankColor
                    }
                }
            }
        }
    }
}
