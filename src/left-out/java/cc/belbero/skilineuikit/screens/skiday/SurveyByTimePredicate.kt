/*
 * Lets a survey show when its insight has no config; otherwise only when it is placed at the top
 * and inside its time window.
 */
package cc.belbero.skilineuikit.screens.skiday

import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerInsight
import com.meltero.ada.destinationsurvey.useCases.SurveyPredicate

internal object SurveyByTimePredicate : SurveyPredicate
{
	override suspend fun invoke(insight: CustomerInsight): Boolean
	{
		insight.config?.run {
			return isPositionTop && inTime()
		}
		return true
	}
}
