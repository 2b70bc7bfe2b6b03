/*
 * Shows one reward award as a row in the list framework and opens its detail screen when tapped.
 * The framework asks isActualType to choose this wrapper and calls createHolder to inflate the
 * row. It then calls bind on the nested ViewHolder for each item, which may be a reused row. bind
 * sets the texts, the card tint, the icon and the animated progress, and a click that starts
 * ContainerActivity on the award detail destination.
 */
package com.meltero.ada.destinationgamification.v2.myrewards.list

import android.content.res.ColorStateList
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.databinding.ListItemMyRewardsAwardBinding
import com.meltero.ada.destinationgamification.v2.award.AwardDetailFragmentArgs
import com.meltero.ada.destinationgamification.v2.item.AwardData
import com.meltero.ada.destinationrouting.screen.ContainerActivity

class MyRewardAwardHolderWrapper(
    override val type: Int
) : ListItemHolderWrapper<MyRewardsAwardUiModel, ListItemMyRewardsAwardBinding> {
    /**
     * Matches by runtime type only, so any MyRewardsAwardUiModel is routed here whatever its type
     * value.
     */
    override fun isActualType(item: Any): Boolean {
        return item is MyRewardsAwardUiModel
    }


    /**
     * Passing false inflates with the parent's layout params but does not attach the view, leaving
     * attachment to the list.
     */
    override fun createHolder(parent: ViewGroup): ListItemViewHolder<MyRewardsAwardUiModel, ListItemMyRewardsAwardBinding> {
        return ViewHolder(
            ListItemMyRewardsAwardBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    class ViewHolder(binding: ListItemMyRewardsAwardBinding) :
        ListItemViewHolder<MyRewardsAwardUiModel, ListItemMyRewardsAwardBinding>(binding) {

        /**
         * Read once, before any bind changes the tint, so later rows with a null backgroundTint
         * can go back to the layout's own card color.
         */
        private val originalBackgroundColor: ColorStateList = viewBinding.cvBackground.cardBackgroundColor

        override fun bind(item: MyRewardsAwardUiModel) {
            viewBinding.apply {
                tvTitle.text = item.title
                tvSubTitle.text = item.subtitle
                tvCurrentPoints.text = item.current
                tvMaximumPoints.text = item.ofMaximum

                //Background
                if(item.backgroundTint != null) {
                    cvBackground.setCardBackgroundColor(ColorStateList.valueOf(item.backgroundTint))
                } else {
                    // Needed because holders are reused: without it, an untinted item would keep
                    // the color of the previous item bound to this row.
                    cvBackground.setCardBackgroundColor(originalBackgroundColor)
                }

                //Image
                ivAward.setImageUrl(item.iconUrl, null)

                //Progress
                //Reset progress first
                lpiProgress.setProgress(0)
                // The progress was first set to 0 so the animation starts from zero, not from a
                // reused row's old value. The animated overload exists from API 24 (N), and older
                // versions set the value without animation.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    lpiProgress.setProgress(item.percent, true)
                } else {
                    lpiProgress.setProgress(item.percent)
                }

                //On Click Listener
                root.setOnClickListener {
                    // Opens the gamification v2 graph directly at award detail, passing contentId
                    // and stepId inside AwardData as that fragment's navigation arguments.
                    ContainerActivity.startActivity(
                        context = root.context,
                        navigationGraphId = R.navigation.navigation_gamification_version_2,
                        startDestinationId = R.id.fragment_award_detail,
                        bundle = AwardDetailFragmentArgs(AwardData(item.contentId, item.stepId)).toBundle()
                    )
                }
            }
        }
    }
}
