/*
 * State update that turns loading off when graph loading is cleared.
 */
package cc.belbero.skilineuikit.screens.skiday

internal object FetchGraphLoadingCleared : (SkidayFragmentViewModel.State) -> Unit
{
	override fun invoke(state: SkidayFragmentViewModel.State)
	{
		state.loading = false
	}
}
