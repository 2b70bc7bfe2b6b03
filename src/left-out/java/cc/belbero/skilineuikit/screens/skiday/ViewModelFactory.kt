/*
 * Creates the view models for the ski-day and media screens, giving each the shared services it
 * needs from one environment object. A ViewModelProvider calls create with the wanted class, the
 * when picks the matching constructor, and the result is cast to T.
 */
package cc.belbero.skilineuikit.screens.skiday

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.screens.media.MediaViewModel

class ViewModelFactory(private val environment: BelberoUIKitEnvironment) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a request for a supertype, so asking for ViewModel itself
        // yields a SkidayFragmentViewModel, while any unlisted class throws.
        return when {
            modelClass.isAssignableFrom(SkidayFragmentViewModel::class.java) -> SkidayFragmentViewModel(
                environment.appDatabase,
                environment.mediaRepository,
                environment.magicTicketWebservice,
                environment.authTokenRepository,
                environment.eventBus
            )
            modelClass.isAssignableFrom(MediaViewModel::class.java)          -> MediaViewModel(
                environment.appDatabase,
                environment.mediaRepository,
                environment.skiMovieRepository,
                environment.sync
            )
            else -> throw IllegalArgumentException("Unknown ViewModel class. Maybe forgot to register it in ViewModelFactory?")
        } as T
    }
}
