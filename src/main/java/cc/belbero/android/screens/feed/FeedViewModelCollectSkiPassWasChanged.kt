/*
 * Resyncs the feed ten seconds after a ski pass change event arrives on the bus.
 */
package cc.belbero.android.screens.feed

import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.bus.events.SkiPassWasChanged
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

private suspend fun FeedViewModel.collectSkiPassWasChanged(bus: JamesEventBus) {
    bus.subscribe(SkiPassWasChanged::class)
        .collectLatest {
            // collectLatest cancels this wait whenever a newer event arrives, so a burst of
            // changes leads to a single sync.
            delay(10_000)
            Timber.i("Event triggered. Syncing feed")
            syncFeed()
        }
}
