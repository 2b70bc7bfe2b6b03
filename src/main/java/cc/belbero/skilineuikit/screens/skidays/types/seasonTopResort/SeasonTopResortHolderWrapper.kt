/*
 * Shows one season top-resort entry as a row in the ski-days list. The framework asks isActualType
 * whether an item belongs to this wrapper, then createHolder to inflate the row, and
 * ViewHolder.bind to fill it. bind takes each background, colour and text from the model's
 * methods, passing the row's root view so they can reach resources. Tapping the row asks the
 * shared router to open the top-100 ranking for that competition instance and resort.
 */
package cc.belbero.skilineuikit.screens.skidays.types.seasonTopResort

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cc.belbero.skilinekit.deeplink.DeepLink
import cc.belbero.skilinekit.deeplink.Route
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.databinding.ListItemSeasonTopResortBinding
import cc.belbero.skilineuikit.screens.skidays.SEASON_TOP_RESORT_HOLDER_TYPE

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.bumptech.glide.Glide

class SeasonTopResortHolderWrapper : ListItemHolderWrapper<SeasonTopResortUiModel, ListItemSeasonTopResortBinding> {

    /**
     * Accepts only items whose runtime type is SeasonTopResortUiModel and returns false for
     * anything else.
     */
    override fun isActualType(item: Any): Boolean =
        item is SeasonTopResortUiModel

    /**
     * Passing false keeps the inflated row out of the parent; the parent only supplies layout
     * parameters, and the list attaches the row itself.
     */
    override fun createHolder(parent: ViewGroup)
        : ListItemViewHolder<SeasonTopResortUiModel, ListItemSeasonTopResortBinding> =
        ListItemSeasonTopResortBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let(::ViewHolder)

    override val type: Int = SEASON_TOP_RESORT_HOLDER_TYPE

    class ViewHolder(
        binding: ListItemSeasonTopResortBinding
    ) : ListItemViewHolder<SeasonTopResortUiModel, ListItemSeasonTopResortBinding>(binding) {

        /**
         * Every field is set on each bind, so a reused holder keeps nothing from the item it
         * showed before.
         */
        override fun bind(item: SeasonTopResortUiModel): Unit = with(viewBinding) {
            clContainer.background = item.containerBackground(root)
            llDescriptionBackground.backgroundTintList = item.descriptionBackground(root)
            tvSeason.run {
                text = item.season
                backgroundTintList = item.seasonBackground(root)
            }
            tvDescription.run {
                text = item.descriptionText(root)
                setTextColor(item.descriptionColor(root))
            }
            // A null URL hides the logo with GONE so it takes no space. Otherwise Glide loads the
            // image and the logo is made visible, so rows that were hidden earlier show it again.
            item.resortIconUrl?.let {
                Glide.with(itemView)
                    .load(it)
                    .into(viewBinding.ivResortLogo)
                ivResortLogo.visibility = View.VISIBLE
            } ?: run { ivResortLogo.visibility = View.GONE }
            tvAppeal.text = item.appealText(root)
            tvResortName.text = item.resortName.orEmpty()

            tvPlace.text = item.placeText(root)
            tvValue.text = item.valueText(root)
            // The model returns null when the difference is zero or positive, and orEmpty then
            // clears the text.
            tvDifference.text = item.differenceText(root).orEmpty()
            // If no belberoRouter is set, the tap does nothing.
            root.setOnClickListener {
                // The listener is replaced on every bind and captures this item, so a tap always
                // routes to the resort currently shown.
                BelberoUIKitEnvironment.current.belberoRouter?.handleDeepLink(
                    root.context, DeepLink(Route.Top100Ranking(item.competitionInstanceId, item.resortId))
                )
            }
        }
    }
}
