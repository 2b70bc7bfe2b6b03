/*
 * Display state for one skiing-day preview: resort shows a placeholder and the graph model stays
 * null until update supplies loaded entities.
 */
package cc.belbero.skilineuikit.views.skiingDay

import cc.belbero.skilinekit.model.SkiingDayEntity
import cc.belbero.skilinekit.model.TicketGraphEntity
import cc.belbero.skilineuikit.views.skiingDay.skiingDayGraphView.SkiingDayGraphViewModel

class SkiingDayPreviewViewModel(val skiingDayId: Long) {

	// state
	var isLoading: Boolean = false

	// data
	var skiingDayGraphViewModel: SkiingDayGraphViewModel? = null
	var resort: String = "--"

	fun update(ticketGraph: TicketGraphEntity, skiingDay: SkiingDayEntity) {
		this.resort = skiingDay.resortName
		// Each call builds a new graph model and replaces the previous one.
		this.skiingDayGraphViewModel = SkiingDayGraphViewModel.create(ticketGraph, true)
	}

}
