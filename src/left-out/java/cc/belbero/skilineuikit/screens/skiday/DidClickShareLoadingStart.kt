/*
 * State update that turns loading on when a share click starts.
 */
package cc.belbero.skilineuikit.screens.skiday

internal object DidClickShareLoadingStart : (SkidayFragmentViewModel.State) -> Unit
{
	override fun invoke(state: SkidayFragmentViewModel.State)
	{
		state.loading = true
	}
}
