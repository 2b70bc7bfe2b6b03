/*
 * Fills the screen state from one skiing day: the resort name as title, a day-and-month subtitle
 * in the default locale, and one-shot events that enable sharing and refreshing.
 */
package cc.belbero.skilineuikit.screens.skiday

import cc.belbero.skilinekit.extensions.getSeasonString
import cc.belbero.skilinekit.model.SkiingDayEntity
import com.meltero.ada.destinationfoundationkit.SingleEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class CreateItemsStateUpdate(private val skiingDay: SkiingDayEntity, private val isUserItem: Boolean, private val isRefreshEnabled: Boolean) : (SkidayFragmentViewModel.State) -> Unit
{
	override fun invoke(state: SkidayFragmentViewModel.State)
	{
		state.title = skiingDay.resortName
		state.subTitle = SimpleDateFormat("d. MMM", Locale.getDefault())
			.format(skiingDay.date) ?: ""
		if (isUserItem)
		{
			state.shareMenuEnabled = SingleEvent(true)
		}
		// Refresh needs both the flag and a day in today's season, so a day from an earlier season
		// never gets refresh.
		if (isRefreshEnabled && skiingDay.date.getSeasonString() == Date().getSeasonString())
		{
			state.refreshEnabled = SingleEvent(true)
		}
	}
}
