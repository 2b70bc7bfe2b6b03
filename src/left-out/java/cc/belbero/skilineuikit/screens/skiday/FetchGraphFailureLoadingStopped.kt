/*
 * State update that turns loading off after a failed graph fetch.
 */
package cc.belbero.skilineuikit.screens.skiday

internal object FetchGraphFailureLoadingStopped : (SkidayFragmentViewModel.State) -> Unit
{
	override fun invoke(state: SkidayFragmentViewModel.State)
	{
		state.loading = false
	}
}
