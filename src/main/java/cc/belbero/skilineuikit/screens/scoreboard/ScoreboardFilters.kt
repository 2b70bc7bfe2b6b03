package cc.belbero.skilineuikit.screens.scoreboard

import androidx.fragment.app.Fragment
import cc.belbero.api.competition.AgeCategoryEnum
import cc.belbero.api.competition.GenderEnum
import cc.belbero.skilineuikit.screens.selection.uiModels.SimpleTextUiModel
import com.meltero.ada.destinationresources.R

/**
 * The age filter choices, one per age category, shown as "from - to" (C_13_14 is "13 - 14").
 */
internal fun Fragment.getAgeRanges(): List<SimpleTextUiModel<AgeCategoryEnum>> =
    AgeCategoryEnum.values().mapIndexed { index, age ->
        SimpleTextUiModel(age.name.removePrefix("C_").replace("_", " - "), index, age)
    }

/**
 * The gender filter choices: female and male.
 */
internal fun Fragment.getGenders(): List<SimpleTextUiModel<GenderEnum>> = listOf(
    SimpleTextUiModel(getString(R.string.Female), 0, GenderEnum.FEMALE),
    SimpleTextUiModel(getString(R.string.Male), 1, GenderEnum.MALE),
)
