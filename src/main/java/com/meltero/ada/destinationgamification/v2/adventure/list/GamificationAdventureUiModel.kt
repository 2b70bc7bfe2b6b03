/*
 * Describes one adventure as a list row, carrying its status, its badge, award and level counts,
 * its progress and whether it is liked.
 */
package com.meltero.ada.destinationgamification.v2.adventure.list

import cc.belbero.skilineuikit.stdListElements.StdElement
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureStatusRemote

/**
 * The Int id overrides StdElement's id, separate from the String adventureId; completionDate is
 * nullable.
 */
internal data class GamificationAdventureUiModel(
    override val id: Int,
    val adventureId: String,
    val title: String,
    val imageUrl: String,
    val status: AdventureStatusRemote,
    val numberOfBadges: Int,
    val numberOfCompletedBadges: Int,
    val numberOfAwards: Int,
    val numberOfCompletedAwards: Int,
    val numberOfLevels: Int,
    val progressPercentage: Int,
    val completionDate: String?,
    val liked: Boolean
): StdElement
