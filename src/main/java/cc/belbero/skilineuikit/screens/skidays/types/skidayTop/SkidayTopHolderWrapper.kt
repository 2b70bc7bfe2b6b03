/*
 * Plugs the skiday top-ranking row into the list framework. The wrapper claims SkidayTopUiModel
 * items and inflates the row layout. Its ViewHolder fills the rank icon, title, place and value
 * from the model, and opens the Top100 ranking route for that competition and resort when the row
 * is tapped.
 */
package cc.belbero.skilineuikit.screens.skidays.types.skidayTop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cc.belbero.skilinekit.deeplink.DeepLink
import cc.belbero.skilinekit.deeplink.Route
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.databinding.ListItemSkidayTopBinding
import cc.belbero.skilineuikit.screens.skidays.SKIDAY_TOP_HOLDER_TYPE
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

internal class SkidayTopHolderWrapper : ListItemHolderWrapper<SkidayTopUiModel, ListItemSkidayTopBinding> {

    override val type: Int = SKIDAY_TOP_HOLDER_TYPE

    /**
     * Matching is by runtime class alone, so every SkidayTopUiModel goes to this holder whatever
     * its rank.
     */
    override fun isActualType(item: Any): Boolean = item is SkidayTopUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SkidayTopUiModel, ListItemSkidayTopBinding> {
        // attachToRoot is false because the list attaches the row itself; the parent is passed
        // only so the root's layout params resolve.
        val viewBinding = ListItemSkidayTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    internal class ViewHolder(
        binding: ListItemSkidayTopBinding
    ) : ListItemViewHolder<SkidayTopUiModel, ListItemSkidayTopBinding>(binding) {

        override fun bind(item: SkidayTopUiModel) = with(viewBinding) {
            val backgroundDrawable = item.iconBackground(root)
            // When the ranking gives no drawable, a plain default color replaces the background,
            // so a reused row never keeps the previous item's icon.
            if (backgroundDrawable != null) {
                ivRankType.background = backgroundDrawable
            } else {
                ContextCompat.getColor(
                    viewBinding.root.context,
                    R.color.score_top100_default
                ).apply {
                    ivRankType.setBackgroundColor(this)
                }
            }
            tvTitle.text = item.titleText(root)
            tvPlace.text = item.placeText(root)
            tvValue.text = item.valueText(root)
            // The listener is set again on each bind so it captures this item's ids; with no
            // router in the environment a tap does nothing.
            root.setOnClickListener {
                BelberoUIKitEnvironment.current.belberoRouter?.handleDeepLink(
                    context = viewBinding.root.context,
                    deepLink = DeepLink(
                        route = Route.Top100Ranking(
                            id = item.competitionInstanceId,
                            resortId = item.resortId
                        )
                    )
                )
            }
        }
    }
}
