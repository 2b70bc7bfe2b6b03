/*
 * State mutator for use with updateState: shows the privacy view only when not loading and ski
 * calendar media is not public.
 */
package cc.belbero.android.screens.feed

internal class PrivacyViewVisibilityUpdater(private val isLoading: Boolean, private val isSkiCalendarMediaPublic: Boolean) :
    (FeedViewModel.State) -> Unit {
    override fun invoke(state: FeedViewModel.State) {
        state.showPrivacyView = !isLoading && !isSkiCalendarMediaPublic
    }
}
