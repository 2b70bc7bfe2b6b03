/*
 * Gates a survey on the ski-day screen: it passes when the insight has no config, and otherwise
 * only for a center position inside both its time window and its lift range.
 */
package cc.belbero.skilineuikit.screens.skiday

import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayLiftUiModel
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerInsight
import com.meltero.ada.destinationsurvey.useCases.SurveyPredicate

internal class CenterSurveyPredicate(private val model: SkidayFragmentViewModel):
	SurveyPredicate
{
	override suspend fun invoke(insight: CustomerInsight): Boolean
	{
		insight.config?.let {config ->
			val liftCount =
				synchronized(model.chunkedItems) {
					// Only lift items in entry 0 are counted, under its lock; a null entry counts
					// as 0 lifts.
					model.chunkedItems[0]?.count { it is SkiDayLiftUiModel } ?: 0
				}
			return config.isPositionCenter && config.inTime() && config.inRangeOfLifts(liftCount)
		}
		return true
	}
}
