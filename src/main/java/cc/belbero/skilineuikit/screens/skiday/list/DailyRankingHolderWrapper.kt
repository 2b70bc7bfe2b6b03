/*
 * Builds and binds list rows for daily ranking entries. The wrapper claims
 * SkiDayDailyRankingUiModel items and inflates the ranking row layout into a ViewHolder, whose
 * bind fills four text views and wires a row click. Ranking and title are resolved through the
 * row's resources, while meters and difference are shown as given. A click sends a Top100Ranking
 * deep link, built from the item's id and resort id, to the environment's router.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.view.LayoutInflater
import android.view.ViewGroup
import cc.belbero.skilinekit.deeplink.DeepLink
import cc.belbero.skilinekit.deeplink.Route
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.databinding.ListItemSkidayRankingBinding
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayDailyRankingUiModel
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

internal class DailyRankingHolderWrapper : ListItemHolderWrapper<SkiDayDailyRankingUiModel, ListItemSkidayRankingBinding> {

    override fun isActualType(item: Any): Boolean {
        // This is an `is` check, so subclasses of the ranking model match too.
        return item is SkiDayDailyRankingUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SkiDayDailyRankingUiModel, ListItemSkidayRankingBinding> {
        val binding = ListItemSkidayRankingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override val type: Int = SKI_DAY_RANKING_HOLDER_TYPE

    class ViewHolder(binding: ListItemSkidayRankingBinding) : ListItemViewHolder<SkiDayDailyRankingUiModel, ListItemSkidayRankingBinding>(binding) {

        override fun bind(item: SkiDayDailyRankingUiModel) {
            viewBinding.tvRanking.text = item.ranking.text(viewBinding.root.resources)
            viewBinding.tvMeters.text = item.meters
            viewBinding.tvDifference.text = item.difference
            viewBinding.tvTop100.text = item.title.text(viewBinding.root.resources)
            // The listener is set on every bind so a recycled row navigates for its current item.
            // If the router is null, the safe call makes the click do nothing.
            viewBinding.root.setOnClickListener {
                BelberoUIKitEnvironment.current.belberoRouter?.handleDeepLink(
                    context = viewBinding.root.context,
                    deepLink = DeepLink(
                        route = Route.Top100Ranking(
                            item.id,
                            item.resortId
                        )
                    )
                )
            }
        }
    }
}
