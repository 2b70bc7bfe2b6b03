/*
 * Sets loading to true only when finished is exactly false, so both null and true clear it.
 */
package cc.belbero.skilineuikit.screens.skiday

internal class RefreshTicketStateUpdate(private val finished: Boolean?) : (SkidayFragmentViewModel.State) -> Unit {
    override fun invoke(state: SkidayFragmentViewModel.State) {
        state.loading = finished == false
    }
}
