/*
 * Handles a failed graph fetch by stopping loading, then posting the exception as a one-shot
 * error.
 */
package cc.belbero.skilineuikit.screens.skiday

import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.networking.data.FindTicketGraphsResponse
import com.meltero.ada.destinationfoundationkit.SingleEvent

internal suspend fun SkidayFragmentViewModel.handleFetchGraphFailure(result: Result<FindTicketGraphsResponse>)
{
	updateState(FetchGraphFailureLoadingStopped)
	// Callers must pass a Result.Failure; any other result makes this cast throw.
	errorEvent.postValue(SingleEvent((result as Result.Failure).exception))
}
