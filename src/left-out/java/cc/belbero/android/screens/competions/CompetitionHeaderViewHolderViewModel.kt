/*
 * Builds the display strings for a competition header: the name resolved for the default locale,
 * formatted start and end dates, and the icon URL.
 */
package cc.belbero.android.screens.competions

import cc.belbero.skilinekit.model.CompetitionEntity

import java.text.SimpleDateFormat
import java.util.Locale

class CompetitionHeaderViewHolderViewModel(competition: CompetitionEntity) {

	val name = competition.name.resolve(Locale.getDefault())
	val startDate = dateFormatter.format(competition.startDate)
	val endDate = dateFormatter.format(competition.endDate)
	val iconUrl = competition.imageUrl

	companion object {
		/**
		 * Shared by all instances and created on first use. It writes the day, the full month name
		 * and a four-digit year in the default locale as it was at creation.
		 */
		private val dateFormatter by lazy { SimpleDateFormat("d. MMMM yyyy", Locale.getDefault()) }
	}

}
