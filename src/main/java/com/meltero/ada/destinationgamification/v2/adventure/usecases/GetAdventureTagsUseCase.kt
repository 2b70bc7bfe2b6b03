/*
 * Assembles the chip group shown on an adventure. The order is an optional status chip, then one
 * chip per tag in list order, then a level-count chip. Returns null instead of an empty group.
 */
package com.meltero.ada.destinationgamification.v2.adventure.usecases

import cc.belbero.skilineuikit.stdListElements.Chip
import cc.belbero.skilineuikit.stdListElements.ChipGroup

import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureTag
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureStatusRemote
import com.meltero.ada.destinationresources.R

private const val ADVENTURE_TAGS_ID = 0

object GetAdventureTagsUseCase {

  operator fun invoke(tags: List<AdventureTag>, levelsCount: Int, status: AdventureStatusRemote?): ChipGroup? {
    val chips: MutableList<Chip> = mutableListOf()

    // A null status or NOT_STARTED adds no status chip, so tag chips come first.
    status?.let {
      when (it) {
        AdventureStatusRemote.COMPLETED -> chips.add(Chip(
          XMLText.Resource(R.string.Finished),
          cc.belbero.skilineuikit.R.color.belbero_white,
          cc.belbero.skilineuikit.R.color.belbero_primary_color
        ))
        AdventureStatusRemote.IN_PROGRESS -> chips.add(Chip(
          XMLText.Resource(R.string.In_progress),
          cc.belbero.skilineuikit.R.color.belbero_white,
          cc.belbero.skilineuikit.R.color.score_top100_default
        ))
        AdventureStatusRemote.NOT_STARTED -> {
          // NO OP
        }
      }
    }

    tags.forEach {
      chips.add(Chip(
        XMLText.Text(it.frontendTitle?.getLocalized() ?: "-"),
        cc.belbero.skilineuikit.R.color.belbero_white,
        cc.belbero.skilineuikit.R.color.skiui_red_invalid
      ))
    }

    // A single level gets no chip. For example, levelsCount 3 adds a "levels" chip with the number
    // 3.
    if (levelsCount > 1) {
      chips.add(Chip(
        XMLText.ResourceWithNumberArg(R.string.levels, levelsCount),
        cc.belbero.skilineuikit.R.color.belbero_black,
        cc.belbero.skilineuikit.R.color.belbero_grey
      ))
    }

    // For example, a not-started adventure with no tags and one level yields null.
    return if (chips.isNotEmpty()) ChipGroup(ADVENTURE_TAGS_ID, chips) else null
  }
}
