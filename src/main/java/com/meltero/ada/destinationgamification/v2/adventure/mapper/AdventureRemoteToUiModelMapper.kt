/*
 * Turns a remote adventure into the adventure list's UI model. It takes the localized title and
 * image URL from the gamification adventure content repository, and the liked flag from the like
 * repository's liked content ids. It returns null when the title, image or status is missing.
 * Missing counts default to 0. checkCondition accepts every item.
 */
package com.meltero.ada.destinationgamification.v2.adventure.mapper

import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entityMapper.UiEntityMapper
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationAdventureUiModel
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureRemote
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureTypeRemote

internal class AdventureRemoteToUiModelMapper(
    private val likeRepository: LikeRepository
) : UiEntityMapper<AdventureRemote, GamificationAdventureUiModel> {

    override suspend fun mapItem(
        item: AdventureRemote,
        contentRepositories: ContentRepositories
    ): GamificationAdventureUiModel? {
        val repository = contentRepositories.gamificationAdventure
        // Null if the repository has no entry for this id, or the entry has no title, or
        // localizing the title gives null.
        val adventureLocalized =
            repository.single(item.id)?.frontendTitle?.getLocalized() ?: return null
        // Only the first media asset's URL is used; with no assets, the item maps to null.
        val image = repository.mediaAssets(item.id).firstOrNull()?.url ?: return null
        val status = item.status ?: return null
        val completionDate = item.completionDate
        // With no completion date, both values stay null and the UI model gets a null completion
        // date; otherwise the parsed date is reduced to its three-letter month text.
        val dateTime = completionDate?.let { DateFormatter.parseGracefully(it) }
        val threeLetterMonth = dateTime?.let { DateFormatter.threeLetterMonth(it) }
        // The numeric id is item.id's hash code, while adventureId keeps the original id.
        return GamificationAdventureUiModel(
            id = item.id.hashCode(),
            adventureId = item.id,
            title = adventureLocalized,
            imageUrl = image,
            status = status,
            numberOfBadges = item.numberOfBadges ?: 0,
            numberOfCompletedBadges = item.numberOfCompletedBadges ?: 0,
            numberOfAwards = item.numberOfAwards ?: 0,
            numberOfCompletedAwards = item.numberOfCompletedAwards ?: 0,
            numberOfLevels = item.numberOfLevels ?: 0,
            progressPercentage = item.getCompletedPercentage(item.type == AdventureTypeRemote.LINEAR),
            completionDate = threeLetterMonth,
            liked = likeRepository.likedContentIds.contains(item.id)
        )
    }

    override suspend fun checkCondition(item: AdventureRemote) = true
}
