/*
 * Deferred action that, when run, posts a one-shot event through the view model to go to the
 * scoreboard for the given name.
 */
package cc.belbero.skilineuikit.screens.skiday

import com.meltero.ada.destinationfoundationkit.SingleEvent

internal class NavigateToScoreboard(private val viewModel: SkidayFragmentViewModel, private val name: String) :
	() -> Unit
{
	override fun invoke()
	{
		viewModel._navigateTo.postValue((SingleEvent(SkidayFragmentViewModel.Navigation.Scoreboard(name))))
	}
}
