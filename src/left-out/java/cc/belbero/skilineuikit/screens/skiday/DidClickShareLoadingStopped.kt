/*
 * State update that turns loading off once share handling ends.
 */
package cc.belbero.skilineuikit.screens.skiday

internal object DidClickShareLoadingStopped : (SkidayFragmentViewModel.State) -> Unit
{
	override fun invoke(state: SkidayFragmentViewModel.State)
	{
		state.loading = false
	}
}
