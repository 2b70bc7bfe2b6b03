/*
 * Creates a new ControlledRunner for ski-day list items on every call, so each caller gets a
 * runner of its own.
 */
package cc.belbero.skilineuikit.screens.skiday

import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayListItem
import com.meltero.ada.destinationfoundationkit.util.ControlledRunner

internal object ControlledRunnerFactory : () -> ControlledRunner<List<SkiDayListItem>>
{
	override fun invoke() = ControlledRunner<List<SkiDayListItem>>()
}
