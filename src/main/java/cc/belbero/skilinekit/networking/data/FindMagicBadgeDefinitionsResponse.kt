/*
 * Wraps the badge definition entities found by a lookup as one immutable list.
 */
package cc.belbero.skilinekit.networking.data

import cc.belbero.skilinekit.model.BadgeDefinitionEntity

data class FindMagicBadgeDefinitionsResponse(
    val badgeDefinitions: List<BadgeDefinitionEntity>
)
