/*
 * State update that turns loading on when a graph fetch begins.
 */
package cc.belbero.skilineuikit.screens.skiday

internal object FetchGraphLoadingStart : (SkidayFragmentViewModel.State) -> Unit
{
	override fun invoke(state: SkidayFragmentViewModel.State)
	{
		state.loading = true
	}
}
