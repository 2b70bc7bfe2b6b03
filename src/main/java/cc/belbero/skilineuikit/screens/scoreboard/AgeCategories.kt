/*
 * Defines the eight fixed age-range choices. Each one pairs a display label, a number and an
 * AgeCategoryEnum value, and all are exposed in ascending-age order through ageRanges.
 */
package cc.belbero.skilineuikit.screens.scoreboard

import cc.belbero.api.competition.AgeCategoryEnum
import cc.belbero.skilineuikit.screens.selection.uiModels.SimpleTextUiModel

private val ageFrom0to12 = SimpleTextUiModel("0 - 12", 1, AgeCategoryEnum.C_0_12)
private val ageFrom13to14 = SimpleTextUiModel("13 - 14", 2, AgeCategoryEnum.C_13_14)
private val ageFrom15to16 = SimpleTextUiModel("15 - 16", 3, AgeCategoryEnum.C_15_16)
private val ageFrom17to18 = SimpleTextUiModel("17 - 18", 4, AgeCategoryEnum.C_17_18)
private val ageFrom19to21 = SimpleTextUiModel("19 - 21", 5, AgeCategoryEnum.C_19_21)
private val ageFrom22to30 = SimpleTextUiModel("22 - 30", 6, AgeCategoryEnum.C_22_30)
private val ageFrom31to55 = SimpleTextUiModel("31 - 55", 7, AgeCategoryEnum.C_31_55)
private val ageFrom56to99 = SimpleTextUiModel("56 - 99", 8, AgeCategoryEnum.C_56_99)

/**
 * The private entries can only be reached through this list, and its order follows the order
 * written here; the numbers passed run from 1 to 8 in that same order.
 */
val ageRanges = listOf(
    ageFrom0to12,
    ageFrom13to14,
    ageFrom15to16,
    ageFrom17to18,
    ageFrom19to21,
    ageFrom22to30,
    ageFrom31to55,
    ageFrom56to99
)
