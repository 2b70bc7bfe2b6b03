/*
 * Builds award UI models for an adventure level by pairing each remote award with its CMS entry
 * from the award repository. The adventure's type decides whether progress is shown as actions or
 * points. The CMS accent color becomes the card tint.
 */
package com.meltero.ada.destinationgamification.v2.adventure.usecases

import android.graphics.Color
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventure
import com.meltero.ada.destinationcontentkit.repository.GamificationAwardRepository
import com.meltero.ada.destinationgamification.v2.myrewards.list.MyRewardsAwardUiModel
import com.meltero.ada.destinationgamification.v2.util.imageUrl
import com.meltero.ada.destinationgamificationapi.v2.model.AwardRemote

class GetLevelAwardsUseCase(
    private val awardRepository: GamificationAwardRepository
) {
    /**
     * The repository is queried once per award, so output keeps the order of remoteAwards and
     * drops awards with no CMS entry. A null adventure counts as non-linear and gives an empty
     * subtitle.
     */
    suspend operator fun invoke(
        adventure: GamificationAdventure?,
        remoteAwards: List<AwardRemote>,
    ): List<MyRewardsAwardUiModel> =
        remoteAwards.mapNotNull { award ->
            val cmsAward = awardRepository.single(award.id) ?: return@mapNotNull null
            // For a linear adventure, 3 completed of 5 needed actions shows "3" and "/5".
            // Otherwise achieved and needed points are used, and null progress shows "0".
            val isLinear = adventure?.getAdventureType() == GamificationAdventure.Type.LINEAR
            // The id is the hash of the award id string, while contentId keeps the string itself.
            MyRewardsAwardUiModel(
                id = award.id.hashCode(),
                contentId = award.id,
                stepId = award.stepId,
                title = cmsAward.frontendTitle?.getLocalized().orEmpty(),
                subtitle = adventure?.frontendTitle?.getLocalized().orEmpty(),
                current = (if (isLinear) award.completedActions else award.achievedPoints)?.toString() ?: "0",
                ofMaximum = "/${if (isLinear) award.neededActions else award.neededPoints}",
                percent = award.getCompletedPercentage(isLinear),
                backgroundTint = try {
                    // parseColor throws on an unparsable accent color. Catching it gives a null
                    // tint instead of failing the whole list.
                    Color.parseColor(cmsAward.accentColor)
                } catch (e: Exception) {
                    null
                },
                iconUrl = awardRepository.imageUrl(award, cmsAward),
            )
        }
}
