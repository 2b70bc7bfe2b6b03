/*
 * Holds the country and date range chosen for filtering competitions; null means unset.
 */
package cc.belbero.skilineuikit.gamification

import android.util.Range
import cc.belbero.skilineuikit.screens.selection.uiModels.CountryUiModel
import java.util.Date

data class AllCompetitionsFilter(
	val country: CountryUiModel? = null,
	val dateRange: Range<Date>? = null
)
