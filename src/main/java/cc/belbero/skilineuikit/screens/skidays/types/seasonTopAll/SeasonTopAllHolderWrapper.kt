/*
 * Renders a SeasonTopAllUiModel as a list row and opens the top-100 ranking for that competition
 * instance when the row is tapped. The list framework uses isActualType to choose this wrapper,
 * createHolder to inflate the row, and bind to push each item's text and colours into the views.
 * Every colour, background and string is resolved by the model from the row's root view, so the
 * same model can be bound to any holder.
 */
package cc.belbero.skilineuikit.screens.skidays.types.seasonTopAll

import android.view.LayoutInflater
import android.view.ViewGroup
import cc.belbero.skilinekit.deeplink.DeepLink
import cc.belbero.skilinekit.deeplink.Route
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.databinding.ListItemSeasonTopAllBinding
import cc.belbero.skilineuikit.screens.skidays.SEASON_TOP_ALL_HOLDER_TYPE
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class SeasonTopAllHolderWrapper :
    ListItemHolderWrapper<SeasonTopAllUiModel, ListItemSeasonTopAllBinding> {

    class ViewHolder(
        binding: ListItemSeasonTopAllBinding,
    ) : ListItemViewHolder<SeasonTopAllUiModel, ListItemSeasonTopAllBinding>(binding) {

        override fun bind(item: SeasonTopAllUiModel) = with(viewBinding) {
            clContainer.background = item.containerBackground(root)
            llDescriptionBackground.backgroundTintList = item.descriptionBackground(root)
            tvSeason.apply {
                text = item.season
                backgroundTintList = item.seasonBackground(root)
            }
            tvDescription.apply {
                setTextColor(item.descriptionColor(root))
            }
            tvAppeal.text = item.appealText(root)
            tvPlace.text = item.placeText(root)
            tvValue.text = item.valueText(root)
            // differenceText is null unless the difference is negative, and the empty-string
            // fallback clears any text this view showed for an earlier item.
            tvDifference.text = item.differenceText(root) ?: ""

            root.setOnClickListener {
                val router = BelberoUIKitEnvironment.current.belberoRouter
                // When no router is set, the tap does nothing; the listener captures this item's
                // competitionInstanceId, so the link always targets the ranking of the row that
                // was bound.
                router?.handleDeepLink(
                    root.context,
                    DeepLink(
                        Route.Top100Ranking(id = item.competitionInstanceId),
                    ),
                )
            }
        }
    }

    override val type: Int = SEASON_TOP_ALL_HOLDER_TYPE

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SeasonTopAllUiModel, ListItemSeasonTopAllBinding> {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false so the parent only supplies layout parameters, leaving the list to
        // add the row itself.
        val binding = ListItemSeasonTopAllBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun isActualType(item: Any): Boolean {
        return item is SeasonTopAllUiModel
    }
}
