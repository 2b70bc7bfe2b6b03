/*
 * State update that turns loading off once a graph fetch ends.
 */
package cc.belbero.skilineuikit.screens.skiday

internal object FetchGraphLoadingStopped : (SkidayFragmentViewModel.State) -> Unit
{
	override fun invoke(state: SkidayFragmentViewModel.State)
	{
		state.loading = false
	}
}
