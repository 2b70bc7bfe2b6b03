/*
 * Deferred action that, when run, posts a one-shot event through the view model to go to the Top
 * 100 screen for the given name and resort id.
 */
package cc.belbero.skilineuikit.screens.skiday

import com.meltero.ada.destinationfoundationkit.SingleEvent

internal class NavigateToTop100(private val viewModel: SkidayFragmentViewModel, private val name: String, private val resortId: Int) :
	() -> Unit
{
	override fun invoke()
	{
		viewModel._navigateTo.postValue(SingleEvent(SkidayFragmentViewModel.Navigation.Top100(name, resortId)))
	}
}
