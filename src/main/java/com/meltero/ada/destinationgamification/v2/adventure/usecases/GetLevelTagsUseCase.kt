/*
 * Builds a level's summary line from its action count, badge count and maximum points, each as a
 * localized resource text.
 */
package com.meltero.ada.destinationgamification.v2.adventure.usecases

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureLevelRemote
import com.meltero.ada.destinationresources.R

class GetLevelTagsUseCase {
    /**
     * Null values are filtered out before joining, so 4 actions and 120 points with no badge count
     * render two parts joined by " · ".
     */
    operator fun invoke(levelRemote: AdventureLevelRemote): XMLText = XMLText.Multiple(
        texts = listOf(
            levelRemote.numberOfActions?.let {
                XMLText.ResourceWithStringArg(R.string.___Activities, it.toString())
            },
            levelRemote.numberOfBadges?.let {
                XMLText.ResourceWithStringArg(R.string.___Badges, it.toString())
            },
            levelRemote.maxPoints?.let {
                XMLText.ResourceWithStringArg(R.string.___points, it.toString())
            },
        ).filterNotNull(),
        separator = " · ",
    )
}
