/*
 * Lists the gender filter choices in genders in the order All, Female, Male.
 */
package cc.belbero.skilineuikit.screens.scoreboard

import cc.belbero.api.competition.GenderEnum
import cc.belbero.skilineuikit.screens.selection.uiModels.SimpleTextUiModel

/**
 * All carries a null enum value, so the type argument is written out, because null alone cannot
 * infer it.
 */
private val allGendersUiModel = SimpleTextUiModel<GenderEnum>("All", 1, null)
private val femaleUiModel = SimpleTextUiModel("👩🏻‍🦱  Female", 3, GenderEnum.FEMALE)
private val maleUiModel = SimpleTextUiModel("👨🏻‍🦰 Male", 2, GenderEnum.MALE)

val genders = listOf(
    allGendersUiModel,
    femaleUiModel,
    maleUiModel
)
