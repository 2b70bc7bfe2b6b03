/*
 * Turns a competition entity into display-ready values once, at construction: the name resolved
 * for the device locale, and both dates formatted as day, full month name and year.
 */
package cc.belbero.skilineuikit.screens.competions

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
         * Built on first use and shared by every instance, so the default locale is read once at
         * that moment.
         */
        private val dateFormatter by lazy { SimpleDateFormat("d. MMMM yyyy", Locale.getDefault()) }
    }
}
